#!/bin/bash
# Copies the sources that the build compiles into target/src-in: src/main/java and stubs/app,
# less every path listed in build-excluded.txt (or $EXCLUDED_LIST, and $EXTRA_EXCLUDE) (first-commit files that can't compile yet).
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT=${BUILD_DIR:-$BASE/target}/src-in
# classes too: a class left there from an earlier build would hide a missing source
rm -rf "$OUT" "${BUILD_DIR:-$BASE/target}/classes"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs/app" ]; then cp -r "$BASE/stubs/app/." "$OUT/"; fi
n=0
for list in "${EXCLUDED_LIST:-$BASE/build-excluded.txt}" ${EXTRA_EXCLUDE:-}; do
  [ -f "$list" ] || continue
  while IFS= read -r p; do
    case "$p" in ''|'#'*) continue ;; esac
    p=${p#src/main/java/}; rm -f "$OUT/${p#stubs/app/}"; n=$((n+1))
  done < "$list"
done
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n left out"
