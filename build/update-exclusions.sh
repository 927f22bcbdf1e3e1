#!/bin/bash
# Developer tool (not run by the build): appends to build/excluded-sources.txt every staged file that fails to
# compile (Kotlin, javac, Dagger "unable to process"), until the build compiles; the README must give each its reason.
# Drop a file from the list first to try it again.  usage: build/update-exclusions.sh [REPO_DIR]; KAPT_PHASE=generate-sources to include kapt;
# KEEP=FILE lists files known to compile, excluded only when nothing else fails (without kapt: never; stops instead)
d=$(cd "${1:-$(dirname "$0")/..}" && pwd); cd "$d"
LOG=/tmp/iter-$(echo "$d" | md5sum | cut -c1-6).log; BAD=$LOG.bad
for i in $(seq 1 40); do
  rm -rf "$d/app/target/classes" "$d/app/target/test-classes" "$d/app/target/generated-sources" "$d/app/target/kaptStubs" "$d/app/target/maven-status"
  mvn -B -o test-compile -pl app -am -Dkapt.phase=${KAPT_PHASE:-none} > $LOG 2>&1 && { echo "GREEN after $i"; exit 0; }
  grep -oE "(file://)?$d/app/target/staged-(src|test)/[^:]+\.(kt|java)" $LOG | sed -E "s#^(file://)?$d/app/target/staged-(src|test)/##" | sort -u > $BAD

  for c in $(grep -oE "unable to process '[a-zA-Z0-9_.]+" $LOG | sed -E "s/.*'//" | sort -u); do
    case "$c" in
      *.*) f=$(echo "$c" | sed -E 's#\.([A-Z][A-Za-z0-9_]*).*#/\1#; s#\.#/#g')
           for e in kt java; do [ -f "$d/app/target/staged-src/$f.$e" ] && echo "$f.$e" >> $BAD; done ;;
      [A-Z]*) (cd "$d/app/target/staged-src" && find . \( -name "$c.kt" -o -name "$c.java" \) | sed 's#^\./##') >> $BAD ;;
    esac
  done
  if [ -n "${KEEP:-}" ] && grep -qvxFf "$KEEP" $BAD; then grep -vxFf "$KEEP" $BAD > $BAD.k; mv $BAD.k $BAD
  elif [ -n "${KEEP:-}" ] && [ "${KAPT_PHASE:-none}" = none ]; then echo "only kept files fail (kapt's output missing?): run with KAPT_PHASE=generate-sources"; exit 3; fi
  n=$(wc -l < $BAD)
  echo "iter $i: $n failing files"
  if [ "$n" = 0 ]; then echo "no file errors; see $LOG"; exit 1; fi
  cat $BAD >> build/excluded-sources.txt
done
