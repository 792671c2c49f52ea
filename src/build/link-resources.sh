#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar, puts its classes.jar on the class path (target/classes, or target/test-classes for
# test libraries), links src/main/res with the libraries' res/ through Debian's aapt into R.java and
# the resource apk, and writes the config through which Robolectric finds that apk.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for kind in aar aar-test; do
  for file in $T/$kind/*.aar; do
    [ -f "$file" ] || continue
    dir=$T/$kind/$(basename "$file" .aar)
    [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
  done
  out=$T/classes; [ $kind = aar-test ] && out=$T/test-classes
  for jar in $T/$kind/*/classes.jar; do
    if [ "$jar" = $T/aar/refresh-layout-kernel/classes.jar ]; then
      java -cp $T/build-tools/asm.jar:$T/build-tools/asm-commons.jar src/build/Jetify.java "$jar" $out
    elif [ -f "$jar" ]; then
      unzip -qo "$jar" -d $out
    fi
  done
done
resdirs=() packages=()
for dir in $T/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elratix.elratix
PROPS
