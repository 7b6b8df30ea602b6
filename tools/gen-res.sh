#!/bin/bash
# Compiles src/main/res and every unpacked AAR's res with Debian's aapt (v1) against framework-res.apk (API 29);
# writes R.java for the app and every library package, and the resource apk that Robolectric reads.
# lifecycle-runtime, lifecycle-viewmodel and savedstate hold a single <id name=".."/> (a tag aapt v1 rejects):
# their res dirs are skipped and tools/res-shim declares those ids. com.google.android.gms.maps is left out of
# --extra-packages: the tree holds that R class itself.
# Usage: tools/gen-res.sh <build dir>
set -euo pipefail
cd "$(dirname "$0")/.."
BUILD=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
SHIMMED='^(lifecycle-runtime|lifecycle-viewmodel|savedstate)-[0-9.]+$'
OUT=$BUILD/generated-sources/aapt
rm -rf "$OUT"; mkdir -p "$OUT" "$BUILD/test-classes/com/android/tools"
S=(); P=()
for d in .aar/aar/*/; do
  d=${d%/}; n=$(basename "$d")
  [ -d "$d/res" ] || continue
  P+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  [[ $n =~ $SHIMMED ]] && continue
  S+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${S[@]}" -S tools/res-shim \
     --extra-packages "$(printf '%s\n' "${P[@]}" | grep -vx com.google.android.gms.maps | sort -u | paste -sd:)" \
     -J "$OUT" -F "$BUILD/resources.ap_"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_custom_package=com.qr.code.reader.barcode
P
