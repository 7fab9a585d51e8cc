#!/usr/bin/env bash
# Run by Maven before compile (exec-maven-plugin): unpacks the AARs that maven-dependency-plugin
# copied and puts their classes on the class path, makes R for the app and each AAR package with Debian's aapt, and tells Robolectric where
# the app's resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $target/classes $target/test-classes/com/android/tools $target/generated-sources/r

res_args=(-S src/main/res)
packages=(app.base app.resources)
for file in "$aars"/*.aar; do
    aar=${file%.aar}/
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    case "$aar" in
        */monitor-*) unzip -qo "$aar"classes.jar -d $target/test-classes; continue ;;
    esac
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $target/classes
    done
    [ -d "$aar"res ] && res_args+=(-S "$aar"res)
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
    [ -n "$package" ] && [ -d "$aar"res ] && packages+=("$package")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I "$framework" \
    -J $target/generated-sources/r -F $target/resources.ap_ \
    --extra-packages "$extra"

root=$(pwd)
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
PROPS
