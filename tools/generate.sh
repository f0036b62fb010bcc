#!/bin/sh
# generate-sources (argument: the build dir, target by default): $T/src = src/main/java less the files in tools/not-yet-built.txt (symlinks);
# then Debian aapt v1 links app res + fixed AAR res -> $T/res/resources.ap_ + R.java (app + every library package)
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf "$T/src" && mkdir -p "$T/src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed 's/[[:space:]]*#.*//; /^$/d' "${NOT_YET_BUILT:-tools/not-yet-built.txt}" | sort > "$T/not-built.txt"
comm -23 "$T/all-sources.txt" "$T/not-built.txt" | while read -r f; do
  mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src/$f"; done
OUT=$T/generated-sources/r; APK=$T/res/resources.ap_
if [ -f $APK ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build/fixed build/order.txt -newer $APK | head -1)" ]; then
  echo "aapt: up to date"; exit 0; fi
mkdir -p $OUT $T/res
aapt package -f --auto-add-overlay -m -J $OUT \
  -M src/main/AndroidManifest.xml -S src/main/res $(cat build/order.txt) \
  --extra-packages $(cat build/pkgs.txt) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F $APK
