#!/bin/bash
# Downloads every AAR listed in tools/aar-pom.xml (one Maven run) and unpacks classes.jar, res/, R.txt,
# AndroidManifest.xml and libs/ into .aar/aar/<artifact>-<version>/, where pom.xml's system-scoped jars point.
# Skips the work when tools/aar-pom.xml has not changed since the last fetch.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=.aar
if [ -f $OUT/stamp ] && cmp -s tools/aar-pom.xml $OUT/stamp; then exit 0; fi
rm -rf $OUT; mkdir -p $OUT
mvn -B -q -f tools/aar-pom.xml initialize -Daars.out="$PWD/$OUT/aars"
for f in $OUT/aars/*.aar; do
  d=$OUT/aar/$(basename "$f" .aar); mkdir -p "$d"
  unzip -q -o "$f" -d "$d" 'classes.jar' 'R.txt' 'AndroidManifest.xml' 'res/*' 'libs/*' 2>/dev/null || true
  [ -f "$d/classes.jar" ] || { echo "no classes.jar in $f" >&2; exit 1; }
done
cp tools/aar-pom.xml $OUT/stamp
echo "unpacked $(ls $OUT/aar | wc -l) AARs"
