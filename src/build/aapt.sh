#!/bin/bash
# Makes R.java (for the app and every --extra-packages name) and resources.ap_ with Debian's aapt2,
# which keeps the anim (0x7f01) and attr (0x7f04) numbers that the code holds (aapt v1 cannot).
# Usage: aapt.sh AAR_DIR FRAMEWORK_RES EXTRA_PACKAGES R_DIR AP_FILE
set -e
aars=$1; framework=$2; extra=$3; rdir=$4; ap=$5
base=$(cd "$(dirname "$0")/../.." && pwd)
work=$(dirname "$ap"); mkdir -p "$work/compiled" "$rdir"
stamp="$work/.stamp"
if [ -f "$stamp" ] && [ -f "$rdir/com/syrorix/xilin/R.java" ] && \
   [ -z "$(find "$base/pom.xml" "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" "$aars" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
overlays=()
packages=""
for d in "$aars"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    z="$work/compiled/$n.zip"
    [ -f "$z" ] || aapt2 compile --legacy --dir "$d/res" -o "$z"
    overlays+=(-R "$z")
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
rm -f "$work/compiled/app.zip"
aapt2 compile --legacy --dir "$base/src/main/res" -o "$work/compiled/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$rdir"; mkdir -p "$rdir"
aapt2 link -o "$ap" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" -R "$work/compiled/app.zip" "${assets[@]}" \
  --java "$rdir" --extra-packages "$extra$packages" --no-version-vectors
touch "$stamp"
