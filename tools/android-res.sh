#!/usr/bin/env bash
# Android resource step, run by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin copied the AARs into $TARGET/aar-deps/{main,test}. It:
#   1. unpacks each AAR (classes.jar, libs/*.jar, res/, assets/, AndroidManifest.xml, R.txt) and
#      rewrites the few AGP-isms in library res that aapt v1 rejects (content stays the same);
#   2. compiles the app's res + every library's res in ONE aapt run -> target/android/resources.ap_
#      and R.java for the app package and for each library package whose R is used (--extra-packages);
#   3. extracts the AARs' classes into target/classes (main scope) or target/test-classes (test-only
#      AARs), which are already on every compile/test classpath Maven builds;
#   4. writes com/android/tools/test_config.properties (test classpath) for Robolectric's default
#      binary resources mode.
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

# Debian tools this step needs; installed here when missing and running as root.
need=()
command -v aapt  >/dev/null || need+=(aapt)
[ -f "$FRAMEWORK_RES" ]     || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v perl  >/dev/null || need+=(perl)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "[android-res] apt-get install ${need[*]}"
    apt-get update -qq >/dev/null
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
  else
    echo "[android-res] missing ${need[*]}: run apt-get install ${need[*]}" >&2; exit 1
  fi
fi

AAR_DIR=$TARGET/aar                                     # unpacked AARs
GEN=$TARGET/generated-sources/r                         # R.java (added as a source root by the pom)
OUT=$TARGET/android                                     # resources.ap_
CFG=$TARGET/generated-test-resources/android/com/android/tools
rm -rf "$AAR_DIR" "$GEN" "$OUT" "$CFG"
mkdir -p "$AAR_DIR" "$GEN" "$OUT/assets" "$CFG" "$TARGET/classes" "$TARGET/test-classes"

unpack() {  # $1 = .aar, $2 = where its classes go
  local aar=$1 dest=$2 d j
  d=$AAR_DIR/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
  [ -d "$d/res" ] || return 0
  # aapt v1 (Android 10) rejects some XML that AGP/aapt2 accept; rewrite it, defining the same things:
  #   <id name="x"/>                              -> <item type="id" name="x"/>
  #   <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>  (no re-declared format)
  #   "@id/x" in layouts etc.                     -> "@+id/x"  (aapt v1 needs ids declared before use)
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
  find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

res_args=() asset_args=() lib_pkgs=()
[ -d "$BASEDIR/src/main/res" ]    && res_args+=(-S "$BASEDIR/src/main/res")     # app first: first -S wins
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")

shopt -s nullglob
main_aars=("$TARGET"/aar-deps/main/*.aar)
for aar in "${main_aars[@]}"; do
  unpack "$aar" "$TARGET/classes"
  d=$AAR_DIR/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && lib_pkgs+=("$p")
done
for aar in "$TARGET"/aar-deps/test/*.aar; do           # test-only AARs (androidx.test:monitor, ...)
  [ -f "$TARGET/aar-deps/main/$(basename "$aar")" ] || unpack "$aar" "$TARGET/test-classes"
done

# Which R classes to generate (aapt v1 puts ALL ids in each): the AAR packages (from their manifests)
# whose R the libraries' bytecode uses (a library only uses its own R), plus those whose R the app's
# sources name. Not "android": that is the framework's R.
printf '%s\n' "${lib_pkgs[@]}" | sort -u > "$OUT/lib-packages.txt"
{
  for d in "$AAR_DIR"/*/; do
    [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class'
  done | { grep -aoE '[a-z][A-Za-z0-9_]*(/[A-Za-z0-9_]+)*/R\$[a-z]+' || true; } | sed 's#/R\$[a-z]*$##; s#/#.#g'
  while read -r p; do
    grep -rqE "(^|[^A-Za-z0-9_.])${p//./\\.}\.R([^A-Za-z0-9_]|\$)" "$BASEDIR/src" && echo "$p"
  done < "$OUT/lib-packages.txt"
  true
} | sort -u | grep -xF -f "$OUT/lib-packages.txt" | grep -vxF "$APP_PACKAGE" > "$OUT/r-packages.txt" || true
extra=$(paste -sd: "$OUT/r-packages.txt")

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

# Robolectric's default (binary) resources mode reads this from the test classpath.
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$( [ -d "$BASEDIR/src/main/assets" ] && echo "$BASEDIR/src/main/assets" || echo "$OUT/assets" )
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "[android-res] ${#main_aars[@]} AARs; R for $APP_PACKAGE + $(wc -l < "$OUT/r-packages.txt") library packages; $OUT/resources.ap_"
