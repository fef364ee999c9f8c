# Unpacks each AAR (classes into target/classes, res for aapt), then makes R for the app and for
# every library package with Debian's aapt, and tells Robolectric where the manifest and resources are.
set -e
T=target; rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(); P=()
for a in $T/aars/*.aar; do
  n=$(basename $a .aar); d=$T/aar-x/$n; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] && { sed -i -E 's#<id name="([^"]*)"( ?/>|>[^<]*</id>)#<item type="id" name="\1"/>#g' $d/res/values*/*.xml; S+=(-S $d/res); }
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -f $d/R.txt ] && [ -s $d/R.txt ] && [ $p != androidx.lifecycle.viewmodel.savedstate ] && P+=($p)
done
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$EXTRA"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=fire.ting.fireting.chat
P
