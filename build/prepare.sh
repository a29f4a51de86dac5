#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts no AAR on a class path) and makes the R classes with aapt.
# $1: the build directory (default target). Main AARs: classes into target/classes; test-only AARs: into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1 aar, $2 classes dir
    local aar=$1 ver art group dir
    ver=$(basename "$(dirname "$aar")")
    art=$(basename "$(dirname "$(dirname "$aar")")")
    group=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
    dir="$target/aars/$group-$art-$ver"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # exit 11: the jar holds nothing but META-INF
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    echo "$dir"
}

main=$(tr ':' '\n' < "$target/aars-main.txt" | grep -v '^$' || true)
all=$(tr ':' '\n' < "$target/aars-all.txt" | grep -v '^$' || true)
res_args=()
packages=()
for aar in $main; do
    dir=$(unpack "$aar" "$target/classes")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in $all; do
    grep -qxF "$aar" <<< "$main" && continue
    unpack "$aar" "$target/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/app-resources.ap_"
