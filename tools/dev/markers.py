#!/usr/bin/env python3
"""Comment out (marker '// NOT-BUILT: ') the lines of the di modules whose project classes are not built.
built = classes compiled by stage 1 (ROOT/build/stage1/target/classes) + wiring sources not listed in not-built.
Usage: markers.py [--extra Name,Name]  (extra simple names of entries to comment, e.g. from Dagger errors)"""
import os, re, sys
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
M = '// NOT-BUILT: '
FILES = ['FragmentBuilderModule.kt', 'RepositoriesModule.kt', 'DaosModule.kt', 'ActivityBuilderModule.kt', 'ServiceBuilderModule.kt']
extra = set()
if '--extra' in sys.argv: extra = set(sys.argv[sys.argv.index('--extra') + 1].split(','))
classes = f'{ROOT}/build/stage1/target/classes'
built = set()
for d, _, fs in os.walk(classes):
    for f in fs:
        if f.endswith('.class'): built.add(os.path.relpath(os.path.join(d, f), classes)[:-6].replace('/', '.').replace('$', '.'))
notbuilt = [l.strip() for l in open(f'{ROOT}/build/not-built.txt') if l.strip()]
for l in open(f'{ROOT}/build/wiring.txt'):
    l = l.strip()
    if l.endswith('.kt') and l not in notbuilt: built.add(l[:-3].replace('/', '.'))
PROJECT = ('com.dratelin.', 'org.xms.', 'com.dortevo.', 'com.jaltemex.', 'cn.zenvetro.')
for fn in FILES:
    p = f'{ROOT}/src/main/java/com/dratelin/di/{fn}'
    if not os.path.exists(p): continue
    lines = [l[len(M):] if l.startswith(M) else l for l in open(p).read().split('\n')]
    bad = set(extra)
    out = list(lines)
    for i, l in enumerate(lines):
        m = re.match(r'import ([\w.]+)$', l.strip())
        if m and m.group(1).startswith(PROJECT) and m.group(1) not in built:
            bad.add(m.group(1).split('.')[-1]); out[i] = M + l
    # declaration blocks: annotations + fun, to the end of the function
    i = 0
    while i < len(lines):
        if re.match(r'\s*@(Provides|Singleton|ContributesAndroidInjector|Binds|AmazonS3|Chat|W3w|Notification|OnlineNow)\b', lines[i]) or re.match(r'\s*(internal )?(abstract )?fun ', lines[i]):
            j = i
            while not re.match(r'\s*(internal )?(abstract )?fun ', lines[j]): j += 1
            depth, k, opened = 0, j, False
            while True:
                depth += lines[k].count('{') - lines[k].count('}')
                opened |= '{' in lines[k]
                if (opened and depth <= 0) or (not opened and re.match(r'\s*(internal )?abstract fun .*\)\s*:\s*[\w.<>]+\s*$', lines[k])): break
                k += 1
            names = set(re.findall(r'\b[A-Z]\w*\b', '\n'.join(lines[i:k + 1])))
            fname = re.search(r'fun (\w+)', lines[j]).group(1)
            if names & bad or fname in extra:
                for x in range(i, k + 1):
                    if not out[x].startswith(M) and out[x].strip(): out[x] = M + lines[x]
            i = k + 1
        else:
            i += 1
    open(p, 'w').write('\n'.join(out))
    print(fn, sum(1 for l in out if l.startswith(M)), 'lines marked')
