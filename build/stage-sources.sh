#!/bin/bash
# The staged build: copies src/main/java and stubs/src/main/java to TARGET/staged-src and src/test/java to
# TARGET/staged-test, less each path listed in build/excluded-sources.txt (paths relative to those folders; a line is
# a file or a folder; '#' starts a comment).  usage: stage-sources.sh ROOT TARGET
set -e
root=$1; out=$2/staged-src; tout=$2/staged-test
rm -rf "$out" "$tout"; mkdir -p "$out" "$tout"
cp -r "$root/src/main/java/." "$root/stubs/src/main/java/." "$out/"
cp -r "$root/src/test/java/." "$tout/"
sed 's/#.*//; s/[[:space:]]*$//' "$root/build/excluded-sources.txt" | grep -v '^$' > "$2/excluded.txt"
(cd "$out" && xargs -d '\n' rm -rf -- < "$2/excluded.txt")
(cd "$tout" && xargs -d '\n' rm -rf -- < "$2/excluded.txt")
