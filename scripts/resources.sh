#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class path (target/classes) and runs Debian's aapt
# over the app's and the AARs' resources: R.java for every package, and the .ap_ Robolectric reads.
# Arguments: the AAR folder, the R source folder, the classes folder, the .ap_ to write.
set -euo pipefail
aars=$1 rdir=$2 classes=$3 apk=$4
cd "$(dirname "$0")/.."
mkdir -p "$rdir" "$classes"
res=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$rdir" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$apk"
