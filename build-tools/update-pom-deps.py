#!/usr/bin/env python3
"""Recomputes the flat dependency closure of roots.txt (flatten.py) and writes it into pom.xml
between the closure markers. usage: update-pom-deps.py (from build-tools/)"""
import subprocess, os, re
repo = os.path.expanduser('~/.m2/repository')
roots = [l.strip() for l in open('roots.txt') if l.strip() and not l.startswith('#')]
subprocess.run(['python3', 'flatten.py', repo, '/tmp/closure.tsv', *roots], check=True)
skip = re.compile(r'kotlin-stdlib-(jdk7|jdk8|common)$')
lines = []
for l in open('/tmp/closure.tsv'):
    g, a, v, pk = l.rstrip('\n').split('\t')
    if pk == 'pom' or skip.search(a):
        continue
    t = '<type>aar</type>' if pk == 'aar' else ''
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                 '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
pom = open('../pom.xml').read()
a = pom.index('\n', pom.index('<!-- flattened AAR closure')) + 1
b = pom.index('    <!-- end of closure -->')
open('../pom.xml', 'w').write(pom[:a] + ''.join(lines) + pom[b:])
print(len(lines), 'dependencies')
