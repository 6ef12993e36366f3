#!/usr/bin/env bash
# Packs the app's resources with aapt into $2, linked against the android-all jar $1. R.java keeps its ids
# through a values/public.xml written from it; the node_modules_* drawables and raw fonts that R names are
# taken from their npm packages and named the way React Native bundles assets.
set -eu
r=src/main/java/com/solnono/mobile/R.java
gen=target/res-gen
rm -rf $gen target/npm && mkdir -p $gen/values $gen/drawable $gen/raw target/npm
awk 'BEGIN { print "<resources>" }
  /final class/ { t = $5 }
  / int / { sub(/;/, "", $6); if (t == "style") gsub(/_/, ".", $4)
    print "  <public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' $r > $gen/values/public.xml
for pkg in @expo/vector-icons@14.1.0 expo-router@5.1.0 @react-navigation/elements@2.3.8; do
  dir=target/npm/node_modules/${pkg%@*}
  mkdir -p $dir
  tar xzf "target/npm/$(npm pack -q --pack-destination target/npm $pkg)" -C $dir --strip-components=1
done
(cd target/npm && find node_modules -name '*.png' -o -name '*.ttf') | while read -r f; do
  name=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  type=drawable; [ "${f##*.}" = ttf ] && type=raw
  if grep -q " $name =" $r; then cp "target/npm/$f" $gen/$type/$name.${f##*.}; fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $gen -I "$1" -F "$2"
