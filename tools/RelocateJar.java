import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Renames packages inside the class files of a jar by rewriting the UTF8 entries of each
 * constant pool (class names, descriptors, signatures, string constants); other zip entries are
 * copied unchanged. tools/android-resources.sh compiles and runs it:
 *
 *   java -cp target/build-tools RelocateJar in.jar out.jar org/jetbrains/kotlin/com/intellij/=com/intellij/
 *
 * Used to turn kotlin-parcelize-compiler (built for the shaded kotlin-compiler-embeddable that
 * Gradle uses) into a plugin for the unshaded kotlin-compiler that kotlin-maven-plugin runs.
 * Dotted forms (a.b.c.) of each mapping are rewritten too.
 */
public class RelocateJar {
    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: RelocateJar in.jar out.jar from/=to/ ...");
            System.exit(2);
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            map.put(kv[0], kv[1]);
            map.put(kv[0].replace('/', '.'), kv[1].replace('/', '.'));
        }
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[0])));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Paths.get(args[1])))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    data = relocateClass(data, map);
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static byte[] relocateClass(byte[] bytes, Map<String, String> map) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());          // magic
        out.writeShort(in.readUnsignedShort()); // minor
        out.writeShort(in.readUnsignedShort()); // major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: { // Utf8: only ASCII prefixes are replaced, so work on the raw bytes
                    byte[] raw = new byte[in.readUnsignedShort()];
                    in.readFully(raw);
                    String s = new String(raw, StandardCharsets.ISO_8859_1);
                    for (Map.Entry<String, String> m : map.entrySet()) {
                        s = s.replace(m.getKey(), m.getValue());
                    }
                    byte[] nw = s.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(nw.length);
                    out.write(nw);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                case 15: copy(in, out, 3); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                case 5: case 6: copy(in, out, 8); i++; break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out); // the rest of the class refers to the pool by index only
        out.flush();
        return buf.toByteArray();
    }

    static void copy(InputStream in, OutputStream out, int n) throws IOException {
        out.write(in.readNBytes(n));
    }
}
