#!/usr/bin/env bash
# Links the app's res with every AAR's res (Debian's aapt v1), then writes the R classes
# (gen-r.py) and Robolectric's test_config.properties.
# args: basedir builddir app-package ; env AAPT_FRAMEWORK (the -I jar/apk), AAPT_MAXV
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FW=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
AAR=$OUT/aar
WORK=$OUT/aapt
mkdir -p "$WORK"
# The AARs' res, rewritten for aapt v1 (res-filter.py), is made once per set of AARs.
STAMP=$(ls "$AAR" | md5sum | cut -c1-12)-$(cat "$BASE/build-tools/res-filter.py" "$0" | md5sum | cut -c1-8)
if [ "$(cat "$WORK/res.stamp" 2>/dev/null)" != "$STAMP" ]; then
  rm -rf "$WORK/res"; mkdir -p "$WORK/res"
  PUB=$WORK/public-attrs.txt
  aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' | sort -u > "$PUB"
  n=0
  for d in "$AAR"/*/; do
    # the legacy support libraries (which the sliding-up panel needs) clash with androidx's
    # attributes; their code runs on the androidx resources of the same names
    grep -q 'package="android\.support' "$d/AndroidManifest.xml" 2>/dev/null && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      n=$((n+1)); cp -r "$d/res" "$WORK/res/$(printf %03d $n)-$(basename "$d")"
    fi
  done
  MAXV=${AAPT_MAXV:-29} python3 "$BASE/build-tools/res-filter.py" "$PUB" "$WORK"/res/*/
  echo "$STAMP" > "$WORK/res.stamp"
fi
SARGS=(-S "$BASE/src/main/res")
for d in "$WORK"/res/*/; do SARGS+=(-S "$d"); done
rm -rf "$WORK/rjava"; mkdir -p "$WORK/rjava"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${SARGS[@]}" -A "$BASE/src/main/assets" \
  -I "$FW" -J "$WORK/rjava" -F "$OUT/resources.ap_" > "$WORK/aapt.log" 2>&1 || { grep -v 'nothing matches overlay' "$WORK/aapt.log"; exit 1; }
grep -v -e '^\s*$' -e 'nothing matches overlay' "$WORK/aapt.log" | head -50 || true
rm -rf "$OUT/generated-sources/r"
python3 "$BASE/build-tools/gen-r.py" "$WORK/rjava/${PKG//.//}/R.java" "$PKG" "$AAR" "$OUT/selected-src" "$OUT/generated-sources/r"
TC=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$TC"
cat > "$TC/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOP
