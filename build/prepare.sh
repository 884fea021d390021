#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): unpacks the AARs, makes R and the resource package with
# Debian's aapt, and lays the source files that are in the build into target/generated-sources/app.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.galvolia.onetap.gp
# R packages the code imports (the app's own, and the Twitter Kit stand-in's), beside the manifest's.
OWN_R_PACKAGES="com.privilin.cloud.mobile.sdk com.privilin.hmcp com.ironsource.sdk.mediation com.talvato.widget.animation com.twitter.sdk.android.tweetui"

mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
unpack() { # $1 aar, $2 where its classes go
  local name dir
  name=$(basename "$1" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$dir/classes" -x 'META-INF/*'
      # a library built on the old support library gets the androidx names
      if grep -rlq 'android/support/' "$dir/classes"; then
        java -cp "$(ls "$T"/tools/asm*.jar | paste -sd:)" build/Jetify.java "$dir/classes"
      fi
    fi
    if [ -d "$dir/res" ]; then
      # aapt 1 reads no short <id name="x"/> in values, and no format on a redefined android: attr
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      # ids that layouts name with @id/ before any @+id/ (material)
      ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$dir"/res/layout* 2>/dev/null | grep -oE '[A-Za-z0-9_]+"$' | tr -d '"' | sort -u || true)
      if [ -n "$ids" ]; then
        mkdir -p "$dir/res/values"
        { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$dir/res/values/ids_forward.xml"
      fi
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/classes" ]; then cp -r "$dir/classes/." "$2/"; fi
}
for aar in "$T"/aars/main/*.aar; do [ -e "$aar" ] && unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -e "$aar" ] && [ ! -e "$T/aars/main/$(basename "$aar")" ] && unpack "$aar" "$T/test-classes"
done

# Resources: the app's, overlaid with every main AAR's; one R per package.
res_args=(-S src/main/res)
packages="$OWN_R_PACKAGES"
for aar in "$T"/aars/main/*.aar; do
  [ -e "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages $pkg"
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$(echo $packages | tr ' ' ':')" \
  -F "$T/resources.ap_"

# Robolectric loads the resource package through this file.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS

# The sources in the build: src/main/java less build/excluded.txt.
rm -rf "$T/generated-sources/app"; mkdir -p "$T/generated-sources/app"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | grep -v -x -F -f <(grep -v '^#' build/excluded.txt | sed '/^$/d') \
  | (cd src/main/java && xargs -r cp --parents -t "../../../$T/generated-sources/app")
