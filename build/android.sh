#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes and links
# the app's resources with theirs through Debian's aapt: R classes into target/generated-sources/r,
# the resource package into target/resources.ap_ (Robolectric reads it).
set -euo pipefail
target=$1
framework=$2
project=$(dirname "$target")
# target/sources is refilled by copy-sources after this script, so files taken out of the build go.
rm -rf "$target/aar" "$target/generated-sources/r" "$target/sources"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
overlays=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt (v1) reads neither <id name=".."/> nor a format on a redeclared android: attr.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
        overlays+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${overlays[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
