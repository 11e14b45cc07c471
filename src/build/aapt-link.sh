#!/bin/bash
# Called by exec-maven-plugin in generate-sources.
# $1 = project basedir, $2 = build directory (target), $3 = app package
# Expects target/aar-files/*.aar (dependency:copy-dependencies includeTypes=aar).
# 1. unpacks each AAR to target/aars/<name>/ and normalizes its res/ for aapt v1
# 2. extracts classes.jar (+ libs/*.jar) into target/classes (=> compile + test class path)
# 3. aapt v1 links app res + all AAR res -> target/resources.ap_ + R.java for app and libs
# 4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/assets"
SARGS=(); PKGS=()
# order: the file order of aar-files is alphabetical; resource overlay priority among libs
# rarely matters (each lib uses its own names); app res always first (highest priority).
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d="$T/aars/$n"; mkdir -p "$d"
  (cd "$d" && unzip -q -o "$a")
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -q -o "$d/classes.jar" -x 'META-INF/*' 2>/dev/null)
  # Kotlin finds a library's top-level functions (androidx.room.util.query ...) through its .kotlin_module
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && unzip -q -o "$j" -x 'META-INF/*' 2>/dev/null); done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # --- aapt v1 (Android 10) compatibility fixes ---
    # a) qualifiers >= v30 reference attrs/colors that API-29 framework-res lacks
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    # b) values: <id name=x/> shorthand, format= on android: attrs, fraction-valued <dimen>
    find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
      s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
      s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
      s/<dimen\s+name="([^"]+)">\s*(-?[0-9.]+%p?)\s*<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g'
    # c) layouts etc.: forward references @id/x to ids declared later in the same file
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    SARGS+=(-S "$d/res"); PKGS+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${SARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt-link: $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages, R.java files: $(find "$T/generated-sources/r" -name R.java | wc -l)"
