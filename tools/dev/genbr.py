#!/usr/bin/env python3
# Writes com/dratelin/<module>/BR.java for every module whose code imports its BR. All modules share
# one id space (as in the merged app): _all = 0, then every BR name used anywhere in the sources
# (BR.x references and the committed DataBinderMapperImpl BR tables) in alphabetical order, held by
# com.dratelin.BR; each module's BR extends it.
# Rerun after adding code that uses a new BR name:  python3 tools/dev/genbr.py
import os
import re
ROOT = os.environ.get("ROOT", os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
SRC = ROOT + '/src/main/java'
names, mods = set(), set()
for root, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith(('.kt', '.java')):
            continue
        s = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        imps = re.findall(r'import\s+([\w.]+)\.BR\b', s)
        mods.update(m for m in imps if m.startswith('com.dratelin.'))
        if imps:
            names.update(re.findall(r'(?<![\w.])BR\.(\w+)', s))
        if f == 'DataBinderMapperImpl.java':
            names.update(re.findall(r'sKeys\.put\(\d+, "(\w+)"\)', s))
names.discard('_all')
ordered = sorted(names)
for mod in sorted(mods | {'com.dratelin'}):
    if mod != 'com.dratelin':
        lines = ['package %s;' % mod, '', '/** Data binding variable ids: the one id space of com.dratelin.BR. */',
                 'public class BR extends com.dratelin.BR {', '}']
    else:
        lines = ['package %s;' % mod, '',
                 '/** Data binding variable ids; one id space shared by every module\'s BR. */',
                 'public class BR {', '  public static final int _all = 0;', '']
        for i, n in enumerate(ordered, 1):
            lines += ['  public static final int %s = %d;' % (n, i), '']
        lines[-1] = '}'
    path = os.path.join(SRC, mod.replace('.', '/'), 'BR.java')
    open(path, 'w').write('\n'.join(lines) + '\n')
print(len(ordered), 'names,', len(mods), 'BR classes')
