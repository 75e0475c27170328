#!/usr/bin/env bash
# Android steps of the Maven build (called by pom.xml in generate-sources):
# 1. unpacks each AAR that dependency:copy put in target/aar/{main,test}: its classes.jar (and
#    libs/*.jar) into target/classes or target/test-classes, its res/ into a folder of its own;
#    classes.jar first jetified (scripts/jetify.py) as Android's build does;
# 2. compiles src/main/res with every AAR's res/ through Debian's aapt into R.java (the app's
#    package plus each library package that reads its own R) and the resource APK;
# 3. writes com/android/tools/test_config.properties, by which Robolectric finds them.
set -euo pipefail
base=${1:-$(pwd)}
cd "$base"
target=target
framework=/usr/share/android-framework-res/framework-res.apk
extra=(com.ixsalio.libs)
res_args=(-S src/main/res)

unpack() { # aar-folder classes-folder
    local aar name dir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$target/aar-x/$name
        if [ ! -e "$dir/.jetified" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir" && mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
            [ -e "$dir/classes.jar" ] && python3 scripts/jetify.py "$dir/classes.jar"
            touch "$dir/.jetified"
            # aapt v1 reads <item type="id"> but not the newer <id> tag.
            [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
                -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        fi
        mkdir -p "$2"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" 
        done
        if [ "$2" = "$target/classes" ]; then
            [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
                extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
            fi
        fi
    done
    return 0
}

unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -F "$target/app.ap_"

config=$target/test-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$target/app.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.hobby2.talk
EOF
