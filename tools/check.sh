#!/usr/bin/env bash
# Compiles the given source files (default: every source file) outside the Maven build and
# lists the errors per file. Needs one `mvn generate-sources` first (AAR classes, class path).
#   tools/check.sh                 -> every file of src/main/java and stubs/
#   tools/check.sh FILE|DIR ...    -> those files (and what they reference)
#   R=1 tools/check.sh ...         -> makes R anew from src/main/res first
set -uo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"; cd "$base"
t="$base/target"
[ -f "$t/classpath.txt" ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$t/classpath.txt" >/dev/null
work=$(mktemp -d); trap 'rm -rf "$work"' EXIT
gen="$t/generated-sources/r"
if [ "${R:-0}" = 1 ]; then
  gen="$work/r"; mkdir -p "$gen"
  res=(); for d in "$t"/aar/*/res; do case "$d" in */monitor-*|*/espresso-*) ;; *) [ -n "$(ls -A "$d")" ] && res+=(-S "$d") ;; esac; done
  pk=$(for m in "$t"/aar/*/AndroidManifest.xml; do case "$m" in */monitor-*|*/espresso-*) ;; *) sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1 ;; esac; done | paste -sd:)
  aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pk" || exit 1
fi
if [ $# -eq 0 ]; then set -- src/main/java stubs; fi
find "$@" -name '*.java' > "$work/files"; find "$gen" -name R.java >> "$work/files"
cp="$t/classes:$(cat "$t/classpath.txt")"
javac -nowarn -source 8 -target 8 -encoding UTF-8 -Xmaxerrs 100000 -proc:none -implicit:none \
  -sourcepath "src/main/java:stubs:$gen" -cp "$cp" -d "$work/out" @"$work/files" > "$work/log" 2>&1
status=$?
grep -E '^[^ ].*\.java:[0-9]+: error:' "$work/log" | sed -E 's/:[0-9]+: error:.*//' | sed "s|$base/||" | sort | uniq -c | sort -k2
[ "${V:-0}" = 1 ] && cat "$work/log"
echo "errors: $(grep -cE '\.java:[0-9]+: error:' "$work/log")"
exit $status
