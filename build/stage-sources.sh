#!/bin/bash
# The staged build: copies src/main/java to TARGET/staged-src, less each path listed in build/excluded-sources.txt
# (paths relative to src/main/java; a line is a file or a folder; '#' starts a comment).  usage: stage-sources.sh ROOT TARGET
set -e
root=$1; out=$2/staged-src
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
sed 's/#.*//; s/[[:space:]]*$//' "$root/build/excluded-sources.txt" | grep -v '^$' | (cd "$out" && xargs -d '\n' rm -rf --)
