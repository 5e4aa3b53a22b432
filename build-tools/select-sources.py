#!/usr/bin/env python3
"""Stages the sources that are in the build: build-tools/sources.txt lists glob patterns relative
to the project root (a line starting with ! takes files out again; # starts a comment).
The files of build-tools/left-out.txt are never selected.
Each matched .java/.kt file is symlinked into OUT under its path below src/main/java or stubs/.
usage: select-sources.py BASEDIR OUT"""
import sys, os, glob, shutil
base, out = sys.argv[1], sys.argv[2]
roots = [os.path.join(base, 'src/main/java'), os.path.join(base, 'stubs')]
chosen = set()
for line in open(os.path.join(base, 'build-tools/sources.txt')):
    line = line.split('#', 1)[0].strip()
    if not line:
        continue
    drop = line.startswith('!')
    pat = os.path.join(base, line.lstrip('!'))
    hits = {p for p in glob.glob(pat, recursive=True) if p.endswith(('.java', '.kt')) and os.path.isfile(p)}
    if not hits and not drop:
        print(f'select-sources: WARNING nothing matches {line}', file=sys.stderr)
    chosen = chosen - hits if drop else chosen | hits
# the files of left-out.txt never enter the build
for line in open(os.path.join(base, 'build-tools/left-out.txt')):
    line = line.split('#', 1)[0].strip()
    if line:
        chosen.discard(os.path.join(base, line))
shutil.rmtree(out, ignore_errors=True)
for p in sorted(chosen):
    rel = next((os.path.relpath(p, r) for r in roots if not os.path.relpath(p, r).startswith('..')), None)
    if rel is None:
        sys.exit(f'sources.txt: {p} is not under src/main/java or stubs')
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(os.path.abspath(p), dst)
print(f'select-sources: {len(chosen)} files in the build')
