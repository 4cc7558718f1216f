import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps two resource type ids of package 0x7f in a resources apk made by aapt:
 * resources.arsc (type string pool, typeSpec/type chunk ids, every reference, attribute key
 * and style parent) and every compiled XML file (resource map, attribute and text values).
 *
 *   java -cp target/build-tools SwapResTypes in.ap_ out.ap_ 0x01 0x03
 *
 * Why: aapt v1 insists that "attr" is type 0x01 ("First type is not attr!"), while aapt2 puts
 * it elsewhere (e.g. 0x03 after anim and animator). The build gives aapt v1 a public.xml with
 * the two type ids exchanged, then swaps them back here (and in R.java / R.txt with perl).
 * Relative order of ids within a type is unchanged, so sorted styleable arrays, style bags and
 * XML attribute lists stay sorted.
 */
public class SwapResTypes {
    static int a, b;

    public static void main(String[] args) throws IOException {
        a = Integer.decode(args[2]);
        b = Integer.decode(args[3]);
        try (ZipFile in = new ZipFile(args[0]);
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Paths.get(args[1])))) {
            for (var it = in.entries(); it.hasMoreElements(); ) {
                ZipEntry e = it.nextElement();
                byte[] data;
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    table(buf);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) {
                    xml(buf, 0, data.length);
                }
                ZipEntry ne = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ne.setMethod(ZipEntry.STORED);
                    ne.setSize(data.length);
                    ne.setCompressedSize(data.length);
                    ne.setCrc(crc.getValue());
                }
                out.putNextEntry(ne);
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static int id(int v) {
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        if (t == a) return (v & 0xff00ffff) | (b << 16);
        if (t == b) return (v & 0xff00ffff) | (a << 16);
        return v;
    }

    /** Res_value at pos: size(2) res0(1) dataType(1) data(4) */
    static void value(ByteBuffer buf, int pos) {
        int type = buf.get(pos + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) { // (dynamic) reference / attribute
            buf.putInt(pos + 4, id(buf.getInt(pos + 4)));
        }
    }

    static void table(ByteBuffer buf) {
        int pos = buf.getShort(2) & 0xffff; // after ResTable_header
        while (pos < buf.limit()) {
            int type = buf.getShort(pos) & 0xffff, size = buf.getInt(pos + 4);
            if (type == 0x0200) pkg(buf, pos, size);
            pos += size;
        }
    }

    static void pkg(ByteBuffer buf, int start, int size) {
        if (buf.getInt(start + 8) != 0x7f) return;
        int typeStrings = start + buf.getInt(start + 8 + 4 + 256);
        // type names: string i names type i+1 -> swap the two string offsets
        int hdr = buf.getShort(typeStrings + 2) & 0xffff;
        int offA = typeStrings + hdr + 4 * (a - 1), offB = typeStrings + hdr + 4 * (b - 1);
        int sa = buf.getInt(offA);
        buf.putInt(offA, buf.getInt(offB));
        buf.putInt(offB, sa);
        int pos = start + (buf.getShort(start + 2) & 0xffff);
        while (pos < start + size) {
            int type = buf.getShort(pos) & 0xffff, csize = buf.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) { // typeSpec / type: id is the byte after the chunk header
                int t = buf.get(pos + 8) & 0xff;
                if (t == a) buf.put(pos + 8, (byte) b);
                else if (t == b) buf.put(pos + 8, (byte) a);
            }
            if (type == 0x0201) typeChunk(buf, pos);
            pos += csize;
        }
    }

    static void typeChunk(ByteBuffer buf, int start) {
        int headerSize = buf.getShort(start + 2) & 0xffff;
        if ((buf.get(start + 9) & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks not handled");
        int count = buf.getInt(start + 12), entriesStart = start + buf.getInt(start + 16);
        for (int i = 0; i < count; i++) {
            int off = buf.getInt(start + headerSize + 4 * i);
            if (off == -1) continue;
            int e = entriesStart + off;
            int esize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
            if ((flags & 0x0001) != 0) { // complex: parent, count, maps
                buf.putInt(e + 8, id(buf.getInt(e + 8)));
                int n = buf.getInt(e + 12);
                for (int m = 0, p = e + esize; m < n; m++, p += 12) {
                    buf.putInt(p, id(buf.getInt(p)));
                    value(buf, p + 4);
                }
            } else {
                value(buf, e + esize);
            }
        }
    }

    static void xml(ByteBuffer buf, int start, int end) {
        int pos = start + (buf.getShort(start + 2) & 0xffff);
        while (pos < end) {
            int type = buf.getShort(pos) & 0xffff, hsize = buf.getShort(pos + 2) & 0xffff, size = buf.getInt(pos + 4);
            if (type == 0x0180) { // resource map
                for (int p = pos + hsize; p < pos + size; p += 4) buf.putInt(p, id(buf.getInt(p)));
            } else if (type == 0x0102) { // start element
                int ext = pos + hsize;
                int attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
                int attrCount = buf.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) value(buf, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) { // CDATA
                value(buf, pos + hsize + 4);
            }
            pos += size;
        }
    }
}
