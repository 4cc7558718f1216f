#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (run by maven-antrun-plugin in phase "initialize",
# after maven-dependency-plugin has copied the AARs to target/aar/{main,test}/*.aar and
# android-all 14 to target/android-framework.jar).
#
#  1. unpacks every AAR; puts the classes of classes.jar + libs/*.jar into target/classes
#     (main AARs) or target/test-classes (test AARs): target/classes is on every class path
#     (kotlinc, javac, surefire), and Maven cannot put an AAR there itself;
#  2. copies each AAR's res/ and rewrites the few aapt2-only constructs that aapt v1 rejects;
#  3. stages the app's res/ (res/navigation -> res/xml: aapt v1 knows no "navigation" type);
#  4. runs aapt v1 once: resources apk (target/android/resources.ap_) + R.java + R.txt;
#  5. compiles R: the app's R.java, plus for each library package (with a non-empty R.txt) a tiny R
#     whose nested classes extend the app's ones (static fields are inherited, so the AAR's
#     getstatic androidx/appcompat/R$attr.colorPrimary resolves to the app's value);
#  6. writes com/android/tools/test_config.properties, which Robolectric reads to find the
#     resources apk and the manifest.
#
# Needs: bash, unzip, perl, aapt (Debian packages: unzip perl aapt), a JDK.
set -euo pipefail

cd "$(dirname "$0")/.."
BASE=$(pwd)
T=$BASE/target
A=$T/android
AAPT=${AAPT:-aapt}
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
FRAMEWORK=$T/android-framework.jar        # API 34 resource table (android-all 14); aapt v1 cannot read 15's
APP_PKG=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$MANIFEST")

rm -rf "$A" && mkdir -p "$A/lib-res" "$A/gen" "$T/classes" "$T/test-classes"

# ---- 0. the two small Java tools; Parcelize for kotlin-maven-plugin: the published plugin jar is
#         built for the shaded kotlin-compiler-embeddable, kotlin-maven-plugin runs the unshaded
#         kotlin-compiler, so relocate org.jetbrains.kotlin.com.intellij back to com.intellij ------
"$JAVAC" -nowarn -d "$T/build-tools" "$BASE/tools/RelocateJar.java" "$BASE/tools/SwapResTypes.java"
"$JAVA" -cp "$T/build-tools" RelocateJar \
  "$T/kotlin-parcelize-compiler.jar" "$T/kotlin-parcelize-compiler-unshaded.jar" \
  org/jetbrains/kotlin/com/intellij/=com/intellij/

# ---- 0b. stage the app's sources: src/main/java and the stand-ins in stubs/app/java, less the
#          first-commit files that stay out of the build (README: "Left out of the build") -------
rm -rf "$T/src-main" && mkdir -p "$T/src-main"
cp -r "$BASE/src/main/java/." "$BASE/stubs/app/java/." "$T/src-main/"
while read -r f; do [ -n "$f" ] && rm -rf "$T/src-main/$f"; done < "$BASE/tools/excluded-sources.txt"

# ---- 1. unpack AARs ---------------------------------------------------------------------------
unpack_aars() { # $1: dir with *.aar   $2: where their classes go
  local aar d j
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_aars "$T/aar/main" "$T/classes"
unpack_aars "$T/aar/test" "$T/test-classes"
# databinding-ktx 9.0.0 was built by Kotlin 2.2: its (empty: no top-level functions) module file makes
# Kotlin 2.0 fail with "Module was compiled with an incompatible version of Kotlin"
rm -f "$T/classes/META-INF/databindingKtx.kotlin_module"

# ---- 2. library resources, made digestible for aapt v1 -----------------------------------------
RES_ARGS=()
declare -A LIB_TYPES   # library package -> resource types its code uses (from the AAR's R.txt)
for d in "$T"/aar/main/*/; do
  d=${d%/}; name=$(basename "$d")
  pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then
    LIB_TYPES[$pkg]="${LIB_TYPES[$pkg]:-} $(awk '{print $2}' "$d/R.txt" | sort -u | tr '\n' ' ')"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$A/lib-res/$name"
    RES_ARGS+=(-S "$A/lib-res/$name")
  fi
done

# aapt2 "macros" (<macro name="x">value</macro>, used as @macro/x; Material >= 1.7) -> inline them
cat "$A"/lib-res/*/values*/*.xml 2>/dev/null \
  | perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' > "$A/macros.tsv"
find "$A/lib-res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  BEGIN { local $/ = "\n"; open(M, "<", "'"$A/macros.tsv"'") or die; while (<M>) { chomp; my ($n, $v) = split /\t/, $_, 2; $m{$n} = $v } }
  s#\s*<macro name="[^"]+">[^<]*</macro>##g;
  s#\@macro/([A-Za-z0-9_.]+)#exists $m{$1} ? $m{$1} : die "unknown macro $1 in $ARGV\n"#ge;'
# values: <id name="x"/> -> <item type="id" .../>; framework attrs re-declared with a format inside
# declare-styleable (constraintlayout) -> plain reference; <dimen>30%</dimen> -> <item type="dimen">
find "$A/lib-res" -path '*/values*' -name '*.xml' -print0 | xargs -0 perl -pi -e '
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
  s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="$1" type="dimen">$2</item>#g;'

# ---- 3. the app's resources ---------------------------------------------------------------------
cp -r "$APP_RES" "$A/app-res"
NAV_NAMES=()
if [ -d "$A/app-res/navigation" ]; then
  mkdir -p "$A/app-res/xml"
  for f in "$A"/app-res/navigation/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$A/app-res/xml/"; done
  rmdir "$A/app-res/navigation"
fi
# in every non-values XML (app and libraries): "@navigation/" -> "@xml/", and "@id/x" -> "@+id/x"
# (aapt v1 wants an id defined before it is referenced; aapt2 did not care)
find "$A/app-res" "$A/lib-res" -path '*/values*' -prune -o -name '*.xml' -print0 \
  | xargs -0 perl -pi -e 's#"\@navigation/#"\@xml/#g; s#"\@id/#"\@+id/#g'

# aapt v1 aborts with "First type is not attr!" unless attr is type 0x01. If public.xml pins attr to
# another type id TT (aapt2 numbering: anim=01 animator=02 attr=03 ...), give aapt v1 a public.xml
# with 01 and TT exchanged, and exchange them back in its outputs (step 4b).
ATTR_TYPE=$(perl -ne 'if (/<public\b[^>]*type="attr"[^>]*id="0x7f([0-9a-fA-F]{2})/) { print lc $1; exit }' "$A"/app-res/values*/*.xml)
if [ -n "$ATTR_TYPE" ] && [ "$ATTR_TYPE" != "01" ]; then
  find "$A/app-res" -path '*/values*' -name '*.xml' -print0 | xargs -0 perl -pi -e \
    's/(<public\b[^>]*id="0x7f)(01|'"$ATTR_TYPE"')/$1 . ($2 eq "01" ? "'"$ATTR_TYPE"'" : "01")/ie'
fi

# ---- 4. aapt v1: app resources first (they win), then every library as an overlay -----------------
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${ASSETS[@]}" \
  -S "$A/app-res" "${RES_ARGS[@]}" \
  -J "$A/gen" --output-text-symbols "$A" \
  -F "$A/resources.ap_"

# ---- 4b. swap the type ids back (see above) --------------------------------------------------------
if [ -n "$ATTR_TYPE" ] && [ "$ATTR_TYPE" != "01" ]; then
  "$JAVA" -cp "$T/build-tools" SwapResTypes "$A/resources.ap_" "$A/resources-swapped.ap_" 0x01 "0x$ATTR_TYPE"
  mv "$A/resources-swapped.ap_" "$A/resources.ap_"
  find "$A/gen" -name R.java -print0 | xargs -0 perl -pi -e \
    's/0x7f(01|'"$ATTR_TYPE"')([0-9a-f]{4})/"0x7f" . ($1 eq "01" ? "'"$ATTR_TYPE"'" : "01") . $2/ge'
  perl -pi -e 's/0x7f(01|'"$ATTR_TYPE"')([0-9a-f]{4})/"0x7f" . ($1 eq "01" ? "'"$ATTR_TYPE"'" : "01") . $2/ge' "$A/R.txt"
fi

# ---- 5. R classes ---------------------------------------------------------------------------------
APP_R=$A/gen/${APP_PKG//.//}/R.java
perl -pi -e 's/public static final class /public static class /' "$APP_R"   # let library R classes extend them
if [ ${#NAV_NAMES[@]} -gt 0 ]; then  # keep R.navigation.x for code written against aapt2's R
  perl -0pi -e 'my $n = "'"${NAV_NAMES[*]}"'"; my %w = map { $_ => 1 } split / /, $n;
    my ($xml) = /public static class xml \{(.*?)\n    \}/s; my $nav = "";
    while ($xml =~ /public static final int (\w+)=(0x[0-9a-f]+);/g) { $nav .= "        public static final int $1=$2;\n" if $w{$1} }
    s/\n}\s*$/\n    public static class navigation {\n$nav    }\n}\n/;' "$APP_R"
fi
perl -0pi -e 's#/\*.*?\*/##gs' "$APP_R"   # drop aapt's javadoc: 2.7 MB -> 0.6 MB, quicker javac
APP_TYPES=" $(perl -ne 'print "$1 " if /^    public static class (\w+) \{/' "$APP_R")"
for pkg in "${!LIB_TYPES[@]}"; do
  f=$A/gen/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $(echo ${LIB_TYPES[$pkg]} | tr ' ' '\n' | sort -u); do
      case "$APP_TYPES" in *" $t "*) echo "  public static final class $t extends $APP_PKG.R.$t {}";; esac
    done
    echo "}"; } > "$f"
done
find "$A/gen" -name R.java > "$A/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 -d "$T/classes" @"$A/r-sources.txt"

# ---- 6. tell Robolectric where the resources are ----------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-resources: $(ls "$T"/aar/main/*.aar | wc -l) AARs, R for $APP_PKG and ${#LIB_TYPES[@]} library packages"
