#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AAR dependencies on the class paths,
# compiles the Android resources with aapt into target/resources.ap_ and the R classes of the AARs,
# and tells Robolectric where the resource apk and the manifest are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$PWD/target MANIFEST=$PWD/src/main/AndroidManifest.xml GEN=target/generated-sources/r
rm -rf "$T/aar/unpacked" "$GEN" && mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=() packages=()
for scope in main test; do
  classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    dir=$T/aar/unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 knows neither <id name=...> nor the API 31 attribute android:lStar
      find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_"
# The hand-kept src/main/java/com/tordator/nahw/R.java is the app's R
rm -f "$GEN/com/tordator/nahw/R.java"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" "$MANIFEST" \
  > "$T/test-classes/com/android/tools/test_config.properties"
