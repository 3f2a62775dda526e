#!/bin/bash
# Unzips every AAR in $1/aar: classes.jar and libs/*.jar into $1/classes (the compile and test
# class path of the app module), res/ assets/ R.txt AndroidManifest.xml into $1/aar-unpacked/NAME.
# Skips the work when neither an AAR nor this script changed since the last run.
set -euo pipefail
t=$1
stamp=$t/aar-unpacked/.stamp
if [ -f "$stamp" ] && [ -z "$(find "$t/aar" "$0" -newer "$stamp")" ] \
   && [ "$(ls "$t/aar" | wc -l)" = "$(cat "$stamp")" ]; then exit 0; fi
rm -rf "$t/aar-unpacked" "$t/classes"
mkdir -p "$t/aar-unpacked" "$t/classes"
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar-unpacked/$name
  mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$t/classes"
    # Kotlin finds a library's top-level functions (koin-android, core-ktx, ...) through its module file.
    [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
  done
  rm -rf "$d/classes.jar" "$d/libs"
done
# aapt1 fixes (BUILD.md 4): no format= on android: attrs; forward @id references in non-values XML.
find "$t/aar-unpacked" -path '*/res/values*' -name '*.xml' -exec perl -pi -e 's{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g; s{(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g' {} +
find "$t/aar-unpacked" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +
ls "$t/aar" | wc -l > "$stamp"
