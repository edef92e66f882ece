#!/usr/bin/env python3
"""Iterate: compile stage1; add every file with a compile error to build/not-built.txt; repeat until it compiles.
In a throwaway snapshot (SNAPSHOT=1) broken resources and stand-ins are dropped from the snapshot too."""
import os, re, subprocess, sys
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
SNAP = os.environ.get('SNAPSHOT') == '1'
LIST = f'{ROOT}/build/not-built.txt'
pat = re.compile(r'(?:file://)?\S*/target/src/(\S+?\.(?:kt|java))[:\[]')
respat = re.compile(r'/\S+/(?:src/main/res|res-staged)/(\S+?\.xml)(?::\d+)?: error')
# The generated root mappers list only the module mappers that are built: regenerate them, never list them.
ROOT_MAPPERS = {'androidx/databinding/DataBinderMapperImpl.java', 'com/dratelin/DataBinderMapperImpl.java'}
GENMAPPERS = [sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'genmappers.py')]
def drop(path):
    rel = os.path.relpath(path, ROOT)
    if subprocess.run(['git', 'cat-file', '-e', f'HEAD:{rel}'], cwd=ROOT, capture_output=True).returncode == 0:
        subprocess.run(['git', 'checkout', 'HEAD', '--', rel], cwd=ROOT)
    else:
        os.remove(path)
    print('dropped from snapshot:', rel)
for it in range(80):
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=f'{ROOT}/build/stage1', capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/notbuilt-last.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles; iterations', it); break
    bad, other, regen = set(), set(), False
    for line in out.splitlines():
        m = respat.search(line)
        if m and SNAP and os.path.exists(f'{ROOT}/src/main/res/{m.group(1)}'): other.add(f'{ROOT}/src/main/res/{m.group(1)}'); continue
        if line.startswith('[ERROR]') or line.startswith('e: '):
            m = pat.search(line)
            if m:
                if m.group(1) in ROOT_MAPPERS: regen = True
                elif os.path.exists(f'{ROOT}/src/main/java/{m.group(1)}'): bad.add(m.group(1))
                elif SNAP and os.path.exists(f'{ROOT}/stubs/android/{m.group(1)}'): other.add(f'{ROOT}/stubs/android/{m.group(1)}')
    for o in other: drop(o)
    if not bad and not other and not regen:
        print('errors not in src/main/java; see /tmp/notbuilt-last.log'); print(out[-3000:]); sys.exit(1)
    cur = set(l.strip() for l in open(LIST) if l.strip())
    cur = (cur | bad) - ROOT_MAPPERS
    open(LIST, 'w').write(''.join(x + '\n' for x in sorted(cur)))
    if regen: subprocess.run(GENMAPPERS, env=dict(os.environ, ROOT=ROOT), capture_output=True)
    print('iteration', it, 'added', len(bad), 'total', len(cur), flush=True)
else:
    sys.exit(1)
