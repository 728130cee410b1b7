#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks each AAR (classes for kotlinc, javac and
# surefire; res for aapt), links the app's resources with Debian's aapt into R.java and a resource
# APK, builds the native stand-in stubs/yoc-lib, and writes the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/app-src
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools $t/assets
res_args=() pkgs=com.zendelia.funlife.jlys:com.zendelia.dratanex
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    case "$aar" in *refresh-*) # SmartRefreshLayout 2.0.x still names the support library
      [ -f $t/jetifier.cp ] || mvn -q -B -f build/jetifier.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$t/jetifier.cp"
      java -cp "$(cat $t/jetifier.cp)" build/Jetify.java "$aar" "$aar.x" && mv "$aar.x" "$aar";;
    esac
    mkdir -p "$d" && (cd "$d" && jar xf "../../../$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd $t/classes && jar xf "../../$j")
    done
    if [ -d "$d/res" ]; then
      # Edits that aapt (Android 10) needs before it accepts newer res folders.
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$pkgs" -F $t/resources.ap_
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $t/native && gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" \
  -o $t/native/libyoc-lib.so stubs/yoc-lib/yoc-lib.c
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_merged_assets=$PWD/$t/assets
android_custom_package=com.zendelia.funlife
PROPS
