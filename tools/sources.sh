#!/bin/bash
# Copies the sources that the build compiles into target/src-in: src/main/java and stubs/app,
# less every path listed in build-excluded.txt (first-commit files that can't compile yet).
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT=$BASE/target/src-in
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs/app" ]; then cp -r "$BASE/stubs/app/." "$OUT/"; fi
n=0
if [ -f "$BASE/build-excluded.txt" ]; then
  while IFS= read -r p; do
    case "$p" in ''|'#'*) continue ;; esac
    rm -f "$OUT/${p#src/main/java/}"; n=$((n+1))
  done < "$BASE/build-excluded.txt"
fi
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files in the build, $n left out"
