#!/usr/bin/env bash
# Makes R for the app and every library, and the resource package Robolectric reads (target/app.ap_),
# with one aapt run over src/main/res and the res of each AAR unpacked under target/aars.
# aapt is older than these libraries, so a few constructs in their res are rewritten first.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
out=target/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk
args=(-S src/main/res)
pkgs=()
for a in "$aars"/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || unzip -q -o "$a" -d "$d"

  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  rm -rf "$d/res/values-v31"
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$d/res")
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$out" && mkdir -p "$out"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$fw" \
  --extra-packages "$extra" -J "$out" -F target/app.ap_
# Maven puts no AAR on a class path: each AAR's classes go into target/classes, once.
for a in "$aars"/*.aar; do
  d="${a%.aar}"
  [ -f "$d/classes.jar" ] && [ ! -f "$d/.unpacked" ] && unzip -o -q "$d/classes.jar" -d target/classes && touch "$d/.unpacked"
done
exit 0
