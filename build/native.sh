#!/bin/bash
# Builds each JNI source ROOT/src/main/c/<name>.c with gcc for this machine into TARGET/native/lib<name>.so
# (the tests load them through -Djava.library.path=TARGET/native).  usage: native.sh ROOT TARGET
set -e
root=$1; out=$2/native
jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
for src in "$root"/src/main/c/*.c; do
  name=$(basename "$src" .c)
  gcc -shared -fPIC -O2 -Wall -I"$jh/include" -I"$jh/include/linux" -o "$out/lib$name.so" "$src"
done
