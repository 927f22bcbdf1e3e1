#!/bin/bash
# Unzips every AAR that copy-dependencies put in $1/aar-files to $1/aars/<name>/ (res, assets, manifest for aapt)
# and extracts its classes.jar and libs/*.jar into $1/classes (keeping META-INF/*.kotlin_module).
set -e
t=$1
mkdir -p "$t/aars" "$t/classes"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aars/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$t/classes"
  done
  touch "$d/.done"
done
# The jars' own manifests and signatures don't belong to the merged classes (removed here, not excluded by unzip,
# which warns for every jar that lacks them).
rm -f "$t"/classes/META-INF/MANIFEST.MF "$t"/classes/META-INF/*.SF "$t"/classes/META-INF/*.RSA "$t"/classes/META-INF/*.DSA
