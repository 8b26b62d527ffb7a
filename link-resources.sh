#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar. Unpacks each AAR, puts
# its classes in target/classes (target/test-classes for androidx.test ones), then has Debian's
# aapt make R for the app and every library with resources, and target/resources.apk for
# Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$top/classes" "$top/test-classes" "$top/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$top"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    case ${dir##*/} in androidx.test*) dest=$top/test-classes ;; *) dest=$top/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$dest" && jar xf "$jar")
    done
    rm -rf "$dest/module-info.class" "$dest/META-INF/versions"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Old aapt rejects <id name="x"/>; the same id as an item is accepted.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    -J "$top/generated-sources/r" ${extra:+--extra-packages "$extra"} -F "$top/resources.apk"
