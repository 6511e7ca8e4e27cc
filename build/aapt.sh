#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, compiles the app's
# resources together with theirs with Debian's aapt (writing the libraries' R classes), and points
# Robolectric at the resulting resource package.
# Usage: aapt.sh AAR_DIR GENERATED_SOURCES CLASSES TEST_CLASSES
set -euo pipefail
aars=$1 gen=$2 classes=$3 test_classes=$4
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$gen" "$classes" "$test_classes"

unpack() { # AAR, classes folder
  local dir=${1%.aar}
  rm -rf "$dir" && unzip -qo "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  # The old aapt knows ids only in the <item type="id"> form.
  if [ -d "$dir/res/values" ]; then sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/*.xml; fi
}

res=() packages=()
for aar in "$aars"/*.aar; do
  unpack "$aar" "$classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in "$aars"/../test-aars/*.aar; do unpack "$aar" "$test_classes"; done

apk="$classes/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --custom-package com.drasabex.app.news.hljc \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
# The app's own R.java is checked in; aapt's copy of it is dropped.
rm -f "$gen/com/drasabex/app/news/hljc/R.java"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$apk
PROPS
