#!/usr/bin/env bash
# Android resources for the Maven build: unpacks the AARs that Maven copied to TARGET/aars, puts
# their classes on the class path (TARGET/classes, or TARGET/test-classes for test-only ones),
# compiles every res folder with Debian's aapt2 and links them with src/main/AndroidManifest.xml
# into R.java files and the resource package that Robolectric loads.
set -euo pipefail
target=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aapt2=$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)
test_only=" monitor espresso-idling-resource "
classes_only=" support-fragment support-compat runtime viewmodel "

work=$target/aar-unpacked
flat=$target/res-flat
gen=$target/generated-sources/r
rm -rf "$work" "$flat" "$gen"
mkdir -p "$work" "$flat" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -q -o "$aar" -d "$dir"
  classes=$target/classes
  artifact=${name%-*}
  case "$test_only" in *" $artifact "*) classes=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
  done
  case "$classes_only" in *" $artifact "*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    mkdir -p "$flat/$name"
    "$aapt2" compile --dir "$dir/res" -o "$flat/$name.zip"
    [ "$pkg" != "androidx.cardview" ] && packages+=("$pkg")
  fi
done

# The app's own resources
"$aapt2" compile --dir "$root/src/main/res" -o "$flat/app.zip"

# androidx.cardview.R is first-commit code: its compiled resources keep the ids it gives.
stable=$target/stable-ids.txt
awk '/static final class/ {type=$5} /public static final int [a-zA-Z_]+ = [0-9]+;/ {
       gsub(";", "", $7); if (type != "styleable") printf "com.calmefen:%s/%s = 0x%08x\n", type, $5, $7 }' \
  "$root/src/main/java/androidx/cardview/R.java" > "$stable"

extra=$(IFS=:; echo "${packages[*]}")
libs=()
for z in "$flat"/*.zip; do [ "$(basename "$z")" != app.zip ] && libs+=("$z"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
"$aapt2" link -o "$target/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$gen" --auto-add-overlay --extra-packages "$extra" --stable-ids "$stable" \
  "${assets[@]}" "${libs[@]}" "$flat/app.zip"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.calmefen
PROPS
