#!/usr/bin/env python3
"""After stage 1 compiles (in a throwaway snapshot, SNAPSHOT=1, tests that do not compile are dropped): mark di entries (markers.py), compile stage 2; wiring modules with errors go to
not-built, Dagger binding errors mark their builder entries (persisted in build/di-extra.txt of ROOT... kept in /tmp)."""
import os, re, subprocess, sys
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
EXTRA = f'/tmp/di-extra-{os.path.basename(ROOT)}.txt'
LIST = f'{ROOT}/build/not-built.txt'
KEEP = ('com/dratelin/MyApplication.kt', 'com/dratelin/di/')
SNAP = os.environ.get('SNAPSHOT') == '1'
testpat = re.compile(r'/src/test/kotlin/(\S+?\.kt):')
pat = re.compile(r'/stage2/target/(?:src|kaptStubs/compile)/(\S+?\.(?:kt|java))[:\[]')
subprocess.run(['python3', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'wiring.py')], env=dict(os.environ, ROOT=ROOT), check=True)
subprocess.run(['mvn', '-B', '-q', '-o', 'install', '-N'], cwd=ROOT, check=True)
subprocess.run(['mvn', '-B', '-q', '-o', 'install', '-DskipTests'], cwd=f'{ROOT}/build/stage1', check=True)
for it in range(25):
    extra = set(l.strip() for l in open(EXTRA)) if os.path.exists(EXTRA) else set()
    subprocess.run(['python3', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'markers.py')] + (['--extra', ','.join(sorted(extra))] if extra else []), cwd=ROOT, env=dict(os.environ, ROOT=ROOT), capture_output=True)
    r = subprocess.run(['mvn', '-B', '-o', 'test-compile'], cwd=f'{ROOT}/build/stage2', capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/stage2-last.log', 'w').write(out)
    if r.returncode == 0:
        print('stage 2 compiles; iterations', it); sys.exit(0)
    bad, newextra, manual, tests = set(), set(), set(), set()
    for line in out.splitlines():
        m = testpat.search(line)
        if m and SNAP and ('ERROR' in line or line.startswith('e:')): tests.add(m.group(1)); continue
        m = pat.search(line)
        if m and ('ERROR' in line or line.startswith('e:')):
            f = m.group(1)
            if 'kaptStubs' in line: f = f[:-5] + '.kt'
            if f.startswith(KEEP): manual.add(f)
            else: bad.add(f)
        for m in re.finditer(r'(?:Fragment|Activity|Service)BuilderModule_(\w+?)\.', line):
            newextra.add(m.group(1)[0].lower() + m.group(1)[1:])
    newextra -= extra
    for t in tests:  # in a throwaway snapshot, tests that don't compile stay out
        if os.path.exists(f'{ROOT}/src/test/kotlin/{t}'): os.remove(f'{ROOT}/src/test/kotlin/{t}'); print('test dropped from snapshot:', t)
    if tests and not bad and not newextra: continue
    if manual and not bad and not newextra:
        print('needs a hand:', manual); sys.exit(1)
    if not bad and not newextra:
        print('unparsed errors; see /tmp/stage2-last.log'); sys.exit(1)
    if bad:
        cur = set(l.strip() for l in open(LIST) if l.strip()) | bad
        open(LIST, 'w').write(''.join(x + '\n' for x in sorted(cur)))
    if newextra:
        open(EXTRA, 'a').write(''.join(x + '\n' for x in sorted(newextra)))
    print('iteration', it, 'modules out', sorted(bad), 'entries out', sorted(newextra), flush=True)
sys.exit(1)
