#!/usr/bin/env bash
# Puts the AARs' classes on Maven's class paths and makes R and the resource APK with aapt.
# Arguments: the build directory (target) and the framework-res.apk that aapt links against.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)

res_args=(-S "$root/src/main/res")
packages=()

unpack() { # list file, class folder
    tr ':' '\n' < "$1" | while read -r aar || [ -n "$aar" ]; do
        [ -n "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$target/aar/$name"
        mkdir -p "$dir" "$2"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        echo "$dir"
    done
    rm -rf "$2/META-INF" "$2/module-info.class"
}

main_dirs=$(unpack "$target/aars-main.txt" "$target/classes")
unpack "$target/aars-test.txt" "$target/test-classes" > /dev/null

for dir in $main_dirs; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -f "$dir/R.txt" ]; then
        package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
        # androidx.cardview's R is part of the sources.
        [ "$package" != "androidx.cardview" ] && packages+=("$package")
    fi
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
    -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/word-swipe.apk"
