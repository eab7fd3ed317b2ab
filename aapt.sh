#!/bin/sh
# Runs in generate-sources, after dependency:copy-dependencies put every AAR in target/aar/.
# Needs: apt-get install -y aapt android-framework-res   (package aapt also ships /usr/bin/aapt2)
set -e
cd "$(dirname "$0")/target"
FW=/usr/share/android-framework-res/framework-res.apk; JAR=${JAR:-jar}
rm -rf flat; mkdir -p classes flat generated-sources/r
LIBS=; PKGS=
for a in aar/*.aar; do
  d=${a%.aar}; n=${d##*/}
  mkdir -p $d && (cd $d && $JAR xf ../$n.aar)
  [ -f $d/classes.jar ] && (cd classes && $JAR xf ../$d/classes.jar)
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o flat/$n.zip; LIBS="$LIBS -R flat/$n.zip"; fi
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt2 compile --dir ../src/main/res -o flat/app.zip
aapt2 link -o app.ap_ -I $FW --manifest ../src/main/AndroidManifest.xml --auto-add-overlay $LIBS -R flat/app.zip \
  --java generated-sources/r --extra-packages "${PKGS#:}"
