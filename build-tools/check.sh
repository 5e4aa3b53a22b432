#!/usr/bin/env bash
# Developer check beside the Maven build: compiles ALL of src/main/java and stubs/ (not only the
# files of sources.txt) and lists the errors per file, so that work on files outside the build can
# be seen. Kotlin first (kotlinc), then javac with Kotlin's classes.
# usage: build-tools/check.sh [-o OUTDIR] [PATH_REGEX]   (PATH_REGEX filters the printed errors)
# Output: OUTDIR/kotlin.txt, OUTDIR/java.txt, OUTDIR/by-file.tsv (errors per file).
set -uo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
OUT=/tmp/check-$(whoami)-$$
[ "${1:-}" = -o ] && { OUT=$2; shift 2; }
FILTER=${1:-.}
CACHE=${CHECK_CACHE:-/tmp/mybook-check-cache}
mkdir -p "$CACHE" "$OUT"
# at most 4 checks at once on this machine
while :; do
  for i in 1 2 3 4; do
    exec {LOCK}>"$CACHE/slot.$i"
    flock -n $LOCK && break 2
    exec {LOCK}>&-
  done
  sleep 5
done
# library class path, made once per pom.xml
STAMP=$(md5sum < "$BASE/pom.xml" | cut -c1-12)
(
  flock 9
  if [ "$(cat "$CACHE/stamp" 2>/dev/null)" != "$STAMP" ]; then
    echo "check: preparing the library class path (once per pom.xml)" >&2
    rm -rf "$CACHE/mvn"
    (cd "$BASE" && mvn -B -q -o initialize dependency:build-classpath -Dbuild.dir="$CACHE/mvn" \
        -Dmdep.outputFile="$CACHE/cp.txt" -Dmdep.includeScope=compile >"$CACHE/mvn.log" 2>&1) \
      || { cat "$CACHE/mvn.log"; exit 1; }
    rm -rf "$CACHE/mvn/classes/ir" "$CACHE/mvn/classes/unnamed"
    (cd "$BASE" && mvn -B -q -o dependency:build-classpath -Dbuild.dir="$CACHE/mvn" -Dmdep.outputFile="$CACHE/kc-cp.txt" \
        -f build-tools/kotlinc-pom.xml >>"$CACHE/mvn.log" 2>&1) || { cat "$CACHE/mvn.log"; exit 1; }
    echo "$STAMP" > "$CACHE/stamp"
  fi
) 9>"$CACHE/prep.lock" || exit 1
LIBCP="$CACHE/mvn/classes:$(tr ':' '\n' < "$CACHE/cp.txt" | grep -v '\.aar$' | paste -sd:)"
KCP=$(tr ':' '\n' < "$CACHE/kc-cp.txt" | grep -v compose-compiler | paste -sd:)
KPLUGIN=$(tr ':' '\n' < "$CACHE/kc-cp.txt" | grep compose-compiler)
# resources: R classes for the whole tree
rm -rf "$OUT/selected-src" "$OUT/aar"
ln -s "$BASE/src/main/java" "$OUT/selected-src"; ln -s "$CACHE/mvn/aar" "$OUT/aar"
bash "$BASE/build-tools/aapt-link.sh" "$BASE" "$OUT" ir.zennetro.mybook > "$OUT/aapt.txt" 2>&1 \
  || { echo "check: aapt failed"; cat "$OUT/aapt.txt"; exit 1; }
# compile a copy of the sources, so that edits made during the check don't disturb it
rm -rf "$OUT/tree"; mkdir -p "$OUT/tree"
cp -r "$BASE/src/main/java" "$OUT/tree/java"; [ -d "$BASE/stubs" ] && cp -r "$BASE/stubs" "$OUT/tree/stubs"
# the files of left-out.txt stay out of the check
sed -n 's/^\([^#[:space:]][^#[:space:]]*\).*/\1/p' "$BASE/build-tools/left-out.txt" | sed -e "s#^src/main/java/#$OUT/tree/java/#" -e "s#^stubs/#$OUT/tree/stubs/#" > "$OUT/left-out.txt"
find "$OUT/tree/java" "$OUT/tree/stubs" "$OUT/generated-sources/r" -name '*.java' 2>/dev/null | grep -vxF -f "$OUT/left-out.txt" > "$OUT/java-files.txt"
find "$OUT/tree/java" "$OUT/tree/stubs" -name '*.kt' 2>/dev/null | grep -vxF -f "$OUT/left-out.txt" > "$OUT/kt-files.txt"
kotlinc() { (cd /proc && exec java -Xmx4g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -nowarn -Xplugin="$KPLUGIN" -cp "$LIBCP" -d "$OUT/kt" "$@"); }  # from outside the tree so that kotlinc prints absolute paths
rm -rf "$OUT/kt" "$OUT/javac"
kotlinc @"$OUT/kt-files.txt" @"$OUT/java-files.txt" > "$OUT/kotlin.txt" 2>&1
# When the whole tree fails, the .kt files without errors are compiled again (up to 8 rounds,
# each dropping the files that fail) so that javac sees as many Kotlin classes as can be had.
cp "$OUT/kt-files.txt" "$OUT/kt-ok.txt"; cp "$OUT/kotlin.txt" "$OUT/kotlin-round.txt"
for round in 1 2 3 4 5 6 7 8; do
  [ -n "$(ls -A "$OUT/kt" 2>/dev/null)" ] && break
  grep -oE '^/[^:]+\.kt' "$OUT/kotlin-round.txt" | sort -u > "$OUT/kt-bad.txt"
  grep -vxF -f "$OUT/kt-bad.txt" "$OUT/kt-ok.txt" > "$OUT/kt-next.txt" || true
  # a round that drops nothing (an error without a .kt path) ends the rounds
  cmp -s "$OUT/kt-next.txt" "$OUT/kt-ok.txt" && break
  mv "$OUT/kt-next.txt" "$OUT/kt-ok.txt"
  [ -s "$OUT/kt-ok.txt" ] || break
  rm -rf "$OUT/kt"
  kotlinc @"$OUT/kt-ok.txt" @"$OUT/java-files.txt" > "$OUT/kotlin-round.txt" 2>&1
done
echo "check: javac sees the classes of $(ls -A "$OUT/kt" 2>/dev/null | grep -q . && wc -l < "$OUT/kt-ok.txt" || echo 0) .kt files" >&2
(cd "$OUT" && javac -J-Xmx4g -proc:none -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -encoding UTF-8 -cp "$LIBCP:$OUT/kt" -d "$OUT/javac" \
  @"$OUT/java-files.txt") > "$OUT/java.txt" 2>&1
exec {LOCK}>&-
python3 - "$BASE" "$OUT" "$FILTER" <<'PY'
import sys, re, collections
base, out, filt = sys.argv[1:4]
def orig(path):  # report paths as the tree's own
    return path.replace(out + '/tree/java/', 'src/main/java/').replace(out + '/tree/stubs/', 'stubs/').replace(base + '/', '')
cnt = collections.defaultdict(lambda: [0, 0])
shown = 0
for i, name in enumerate(('kotlin.txt', 'java.txt')):
    try: lines = open(f'{out}/{name}', errors='replace').read().splitlines()
    except FileNotFoundError: continue
    for j, l in enumerate(lines):
        m = re.match(r'^(/[^:]+\.(?:java|kt)):(\d+)(?::\d+)?: error: (.*)', l)
        if not m: continue
        f = orig(m.group(1))
        cnt[f][i] += 1
        if re.search(filt, f) and shown < 400:
            extra = ' | '.join(x.strip() for x in lines[j+1:j+4] if x.strip().startswith(('symbol', 'location')))
            print(f'{f}:{m.group(2)}: {m.group(3)} {extra}'); shown += 1
with open(f'{out}/by-file.tsv', 'w') as o:
    for f, (k, j) in sorted(cnt.items()): o.write(f'{f}\t{k}\t{j}\n')
sel = {f: v for f, v in cnt.items() if re.search(filt, f)}
print(f'check: {sum(v[0] for v in sel.values())} kotlin + {sum(v[1] for v in sel.values())} java errors in {len(sel)} files matching {filt!r} '
      f'(whole tree: {sum(v[0]+v[1] for v in cnt.values())} in {len(cnt)} files); details in {out}')
PY
