#!/usr/bin/env python3
"""Writes build/wiring.txt: MyApplication, di/**, and every @Module file whose @Provides factories are not committed."""
import os, re
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
src = f'{ROOT}/src/main/java'
out = ['com/dratelin/MyApplication.kt', 'com/dratelin/di/**']
for d, _, fs in os.walk(src):
    for f in fs:
        if not f.endswith('.kt'): continue
        p = os.path.join(d, f); rel = os.path.relpath(p, src)
        if rel.startswith('com/dratelin/di/'): continue
        s = open(p).read()
        if not re.search(r'^\s*@Module\b', s, re.M): continue
        n = f[:-3]
        if not any(x.startswith(n + '_') and 'Provide' in x and x.endswith('Factory.java') for x in fs):
            out.append(rel)
open(f'{ROOT}/build/wiring.txt', 'w').write(''.join(x + '\n' for x in out))
print(len(out), 'wiring entries')
