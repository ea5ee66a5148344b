#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:copy-dependencies has copied the AARs to target/aar/{main,test}.
#  0. links the sources that build-sources.txt names into target/generated-sources/selected
#  1. unzips every AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  2. copies every AAR's res/ to target/aar/res/<aar>, dropping what API-29 aapt cannot link
#  3. aapt package: app res + library res -> resources.ap_ and R.java for the app and every library package
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=${4:?app package}
SOURCES_LIST=${5:-$BASEDIR/build-sources.txt}
MAX_API=29            # framework-res.apk is API 29

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
AAR_DIR="$TARGET/aar"
GEN="$TARGET/generated-sources/aapt"
SELECTED="$TARGET/generated-sources/selected"
APK="$TARGET/aapt/resources.ap_"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. build-sources.txt: one path under src/main/java (or stubs/android/...) a line; a folder stands for
#    the .kt/.java files directly in it, "folder/**" for all below it, a file for itself; "!path" leaves a file out.
rm -rf "$SELECTED"
mkdir -p "$SELECTED"
python3 - "$BASEDIR" "$SOURCES_LIST" "$SELECTED" <<'EOF'
import os, sys
base, listing, out = sys.argv[1:]
chosen, left_out = {}, set()   # destination (package path) -> source file
for raw in open(listing):
    line = raw.split('#', 1)[0].strip()
    if not line:
        continue
    if line.startswith('!'):
        left_out.add(line[1:].strip())
        continue
    deep = line.endswith('/**')
    # src/main/java paths are written as is; stand-ins as stubs/android/...
    stub = line.startswith('stubs/')
    root = os.path.join(base, 'stubs/android' if stub else 'src/main/java')
    path = os.path.join(base if stub else root, line[:-3] if deep else line)
    if os.path.isfile(path):
        found = [path]
    elif os.path.isdir(path):
        found = []
        for d, dirs, files in os.walk(path):
            found += [os.path.join(d, f) for f in files if f.endswith(('.kt', '.java'))]
            if not deep:
                break
    else:
        sys.exit(f'build-sources.txt: no such path {line}')
    for f in found:
        chosen[os.path.relpath(f, root)] = f
count = 0
for rel, f in sorted(chosen.items()):
    if rel in left_out or os.path.relpath(f, base) in left_out:
        continue
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(f, dst)
    count += 1
print(f'android-prep: {count} source files selected')
EOF

# classes/ is rebuilt from scratch: stale app classes there would tell the Hilt processor its root was
# already processed (kapt reads classes/ for the AAR classes unpacked below)
rm -rf "$AAR_DIR/x" "$AAR_DIR/res" "$GEN" "$TARGET/aapt" "$TARGET/classes"
mkdir -p "$AAR_DIR/x" "$AAR_DIR/res" "$GEN" "$TARGET/aapt" "$TARGET/classes" "$TARGET/test-classes"

# public android:attr names of the framework we link against
FW_ATTRS="$TARGET/aapt/framework-attrs.txt"
aapt dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"

unpack_classes() { # $1 = exploded aar dir, $2 = class output dir
  local x=$1 out=$2 j
  for j in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -d "$out"
  done
}

PACKAGES=()
RES_DIRS=()
for aar in "$AAR_DIR"/main/*.aar; do
  name=$(basename "$aar" .aar)
  x="$AAR_DIR/x/$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$x" 2>/dev/null || true
  unpack_classes "$x" "$TARGET/classes"
  # every library whose R.txt is non-empty gets an R class in its own package
  if [ -s "$x/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES+=("$pkg=$x/R.txt")
  fi
  if [ -d "$x/res" ]; then
    dst="$AAR_DIR/res/$name"
    mkdir -p "$dst"
    for d in "$x"/res/*/; do
      q=$(basename "$d")
      # drop folders qualified for an API above what framework-res knows (values-v31, drawable-v33, ...)
      v=$(printf '%s' "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then continue; fi
      cp -r "$d" "$dst/$q"
    done
    RES_DIRS+=("$dst")
  fi
done

for aar in "$AAR_DIR"/test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  x="$AAR_DIR/x/test-$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*' -d "$x" 2>/dev/null || true
  unpack_classes "$x" "$TARGET/test-classes"
done

# jar metadata that must not end up in the class output
rm -rf "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/classes/META-INF/versions" "$TARGET/classes/module-info.class" \
       "$TARGET/test-classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/versions" "$TARGET/test-classes/module-info.class"

# strip android:X attributes / <attr name="android:X"/> / <item name="android:X"> that API 29 does not define
if [ ${#RES_DIRS[@]} -gt 0 ]; then
  perl "$BASEDIR/scripts/strip-unknown-android-attrs.pl" "$FW_ATTRS" "$AAR_DIR/res/_compat" "${RES_DIRS[@]}"
  [ -d "$AAR_DIR/res/_compat" ] && RES_DIRS+=("$AAR_DIR/res/_compat")
fi

ARGS=(package -f -m --auto-add-overlay --no-crunch
      -M "$MANIFEST" -I "$FRAMEWORK_RES" -J "$GEN" -F "$APK"
      --output-text-symbols "$TARGET/aapt"
      -S "$APP_RES")
for r in "${RES_DIRS[@]}"; do ARGS+=(-S "$r/"); done
[ -d "$APP_ASSETS" ] && ARGS+=(-A "$APP_ASSETS")
aapt "${ARGS[@]}"
# R classes of the library packages, from the app's symbol table (R.txt) and each AAR's R.txt
python3 "$BASEDIR/scripts/gen-library-r.py" "$TARGET/aapt/R.txt" "$GEN" "$APP_PACKAGE" "${PACKAGES[@]}"

CFG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CFG"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$APP_PACKAGE"
} > "$CFG/test_config.properties"
echo "android-prep: ${#RES_DIRS[@]} library res dirs, apk $APK"
