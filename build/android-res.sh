#!/bin/bash
# Compiles src/main/res, with the libraries' res folders as overlays, with Debian's aapt into the resource APK
# that Robolectric loads, and writes R.java for the app package, the project packages that import an R and
# each library package.  usage: android-res.sh ROOT TARGET
set -e
root=$1; t=$2
aars=$root/android-deps/target/aars
out=$t/android
fw=/usr/share/android-framework-res/framework-res.apk
stamp=$( (find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$root/build" -type f -printf '%p %T@\n' 2>/dev/null; \
  ls "$aars"; grep -rhoE '^import [a-z0-9_.]*\.R$' "$root/src/main/java" | sort -u) | md5sum)
[ -f "$out/stamp" ] && [ "$(cat "$out/stamp")" = "$stamp" ] && [ -f "$out/resources.ap_" ] && exit 0
rm -rf "$out"; mkdir -p "$out/libres" "$out/gen"
python3 "$root/build/pin-ids.py" "$root"
aapt dump resources "$fw" | grep -o 'android:attr/[A-Za-z0-9_]*' | sed 's#android:attr/##' | sort -u > "$out/api29-attrs.txt"
args=(); pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  python3 "$root/build/resfix.py" "$d/res" "$out/libres/$n" "$out/api29-attrs.txt"
  args+=(-S "$out/libres/$n"); pkgs+=("$pkg")
done
app_pkg=$(grep -o 'package="[^"]*"' "$root/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
own=$(grep -rhoE '^import (com\.talsaria|co\.solvilix|com\.truemoney)[a-z0-9_.]*\.R$' "$root/src/main/java" \
  | sed 's/^import //; s/\.R$//' | sort -u | grep -vx "$app_pkg")
extra=$(printf '%s\n' "${pkgs[@]}" $own | sort -u | grep -vx "$app_pkg" | paste -sd:)
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" "${assets[@]}" -I "$fw" -J "$out/gen" -F "$out/resources.ap_" \
  --extra-packages "$extra"
# androidx.core reads ColorStateListItem_android_lStar, an attribute API 29 lacks: alias it to app:lStar.
find "$out/gen" -name R.java -exec sed -i -E \
  's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*)([0-9]+);/&\n    public static int ColorStateListItem_android_lStar=\3;/' {} +
cp "$root/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
echo "$stamp" > "$out/stamp"
