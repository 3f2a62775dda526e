#!/bin/bash
# Android resources of the app (BUILD.md 3-5): merges the AARs' <application> children and
# permissions into the app's manifest (target/AndroidManifest.xml), merges assets (target/assets),
# runs Debian's aapt over the app's res/ and every AAR's res/: R classes (javadoc stripped) into
# target/generated-sources/r (compiled into target/r-classes, copied into target/classes on every
# build), the resource APK target/resources.ap_ that Robolectric loads.
# Usage: android-res.sh ROOT TARGET AAR_UNPACKED_DIR. Skipped when nothing changed.
set -euo pipefail
root=$1 t=$2 aars=$3
mkdir -p "$t/src/main" "$t/src/stubs"
stamp=$t/android-res.stamp
if [ -f "$stamp" ] \
   && [ -z "$(find "$0" "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$aars/.stamp" $( [ -d "$root/src/main/assets" ] && echo "$root/src/main/assets") -newer "$stamp" 2>/dev/null)" ]; then
  mkdir -p "$t/classes" && cp -r "$t/r-classes/." "$t/classes/"
  exit 0
fi

python3 - "$root/src/main/AndroidManifest.xml" "$aars" "$t/AndroidManifest.xml" <<'PY'
import sys, os, glob
import xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', TOOLS[1:-1])
app_manifest, aars, out = sys.argv[1:]
tree = ET.parse(app_manifest)
root = tree.getroot()
pkg = root.get('package')
app = root.find('application')
if app is None:
    app = ET.SubElement(root, 'application')
perms = {(e.tag, e.get(A + 'name')) for e in root if e.tag in ('uses-permission', 'permission')}
comps = {(e.tag, e.get(A + 'name')) for e in app}
def clean(e, libpkg):
    for k in list(e.attrib):
        if k.startswith(TOOLS):
            del e.attrib[k]
        else:
            e.set(k, e.get(k).replace('${applicationId}', pkg))
    n = e.get(A + 'name')
    if n and n.startswith('.') and e.tag in ('activity', 'service', 'receiver', 'provider', 'activity-alias'):
        e.set(A + 'name', libpkg + n)
    for c in e:
        clean(c, libpkg)
for m in sorted(glob.glob(os.path.join(aars, '*', 'AndroidManifest.xml'))):
    lib = ET.parse(m).getroot()
    libpkg = lib.get('package')
    for e in lib:
        if e.tag in ('uses-permission', 'permission'):
            clean(e, libpkg)
            key = (e.tag, e.get(A + 'name'))
            if key not in perms:
                perms.add(key)
                root.insert(list(root).index(app), e)
    la = lib.find('application')
    if la is None:
        continue
    for e in la:
        clean(e, libpkg)
        key = (e.tag, e.get(A + 'name'))
        if key not in comps:
            comps.add(key)
            app.append(e)
tree.write(out, encoding='utf-8', xml_declaration=True)
PY

rm -rf "$stamp" "$t/assets" "$t/generated-sources/r" "$t/resources.ap_"
mkdir -p "$t/assets" "$t/generated-sources/r"
res=(-S "$root/src/main/res")
extra=()
for d in "$aars"/*/; do
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$t/assets/"
extras=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$t/AndroidManifest.xml" "${res[@]}" -A "$t/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package cz.alrenex.a4e.cdw --extra-packages "$extras" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" 2>&1 | grep -v 'nothing matches overlay file\|for flavor watch' >&2 || true
[ -f "$t/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# strip aapt's javadoc comments (5x smaller R files, faster compiles)
find "$t/generated-sources/r" -name R.java -exec perl -0pi -e 's|/\*.*?\*/\n?||gs; s/\n\s*\n/\n/g' {} +
# compile the R classes once here (kotlinc and javac then read them as classes, not as 13 MB of source)
rm -rf "$t/r-classes" && mkdir -p "$t/r-classes"
find "$t/generated-sources/r" -name R.java > "$t/r-sources.txt"
javac -nowarn -encoding UTF-8 -source 11 -target 11 -d "$t/r-classes" @"$t/r-sources.txt"
touch "$stamp"
mkdir -p "$t/classes" && cp -r "$t/r-classes/." "$t/classes/"
