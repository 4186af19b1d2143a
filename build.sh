#!/bin/sh
set -e
cd "$(dirname "$0")"
T=$PWD/target M=$PWD/src/main/AndroidManifest.xml C=$PWD/target/classes/com/android/tools S= P=
mvn -q dependency:copy-dependencies -DincludeTypes=aar
mkdir -p $C $T/r
for a in $T/dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $T/classes
    [ -d $d/res ] || continue
    sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || :
    S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -fm --auto-add-overlay -S src/main/res $S --extra-packages ${P#:} -M $M \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/res.apk
printf "android_merged_manifest=$M\nandroid_resource_apk=$T/res.apk\n" > $C/test_config.properties
python3 stubs/server/server.py &
trap "kill $!" EXIT
mvn -q test -DargLine="-Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file=stubs/hosts"
