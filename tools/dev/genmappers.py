#!/usr/bin/env python3
# Writes DataBinderMapperImpl.java for each module package that has none committed: the packages the
# committed mappers list in collectDependencies, and every com.dratelin module with a databinding/
# folder. Layouts come from databinding/*BindingImpl.java (variants *BindingLandImpl / *BindingV24Impl
# map to layout-land / layout-v24 tags). Also writes com.dratelin.DataBinderMapperImpl (the app's
# mapper listing every module) and androidx.databinding.DataBinderMapperImpl (the merged root).
# Rerun after adding bindings:  python3 tools/dev/genmappers.py
import os
import re, subprocess
ROOT = os.environ.get("ROOT", os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))))
SRC = ROOT + '/src/main/java'
BASE = 'androidx.databinding.library.baseAdapters'
RES = ROOT + '/src/main/res'
NOT_BUILT = set(l.strip() for l in open(ROOT + '/build/not-built.txt'))
MARK = 'Generated-style mapper for a module without a committed one'

def path(pkg):
    return os.path.join(SRC, pkg.replace('.', '/'), 'DataBinderMapperImpl.java')

def committed(pkg):
    p = os.path.relpath(path(pkg), ROOT)
    first = subprocess.run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
    return subprocess.run(['git', '-C', ROOT, 'cat-file', '-e', f'{first}:{p}'], capture_output=True).returncode == 0

def snake(camel):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', camel).lower()

def layouts(pkg):
    d = os.path.join(SRC, pkg.replace('.', '/'), 'databinding')
    out = {}
    if not os.path.isdir(d):
        return out
    for f in sorted(os.listdir(d)):
        m = re.match(r'(\w+)Binding(Land|V\d+)?Impl\.java$', f)
        if not m:
            continue
        base = os.path.join(d, m.group(1) + 'Binding.java')
        name = None
        if os.path.exists(base):
            lay = re.findall(r'R\.layout\.(\w+)', open(base).read())
            name = lay[0] if lay else None
        name = name or snake(m.group(1))
        folder = 'layout' + ('' if not m.group(2) else '-land' if m.group(2) == 'Land' else '-' + m.group(2).lower())
        # only layouts that exist and whose binding is built (rerun as they come in)
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if rel in NOT_BUILT or not os.path.exists(os.path.join(RES, folder, name + '.xml')):
            continue
        out.setdefault(name, []).append((folder, pkg + '.databinding.' + f[:-5]))
    return out

def br_names():
    names = set()
    for root, _, fs in os.walk(SRC):
        for f in fs:
            if f == 'BR.java':
                names.update(re.findall(r'int (\w+) = \d+;', open(os.path.join(root, f)).read()))
    return names

def write_mapper(pkg, deps):
    lays = layouts(pkg)
    names = sorted(lays)
    consts = {n: 'LAYOUT_' + n.replace('_', '').upper() for n in names}
    L = ['package %s;' % pkg, '',
         'import android.util.SparseArray;', 'import android.util.SparseIntArray;', 'import android.view.View;', '',
         'import androidx.databinding.DataBinderMapper;', 'import androidx.databinding.DataBindingComponent;',
         'import androidx.databinding.ViewDataBinding;', '',
         'import java.util.ArrayList;', 'import java.util.HashMap;', 'import java.util.List;', '',
         '/**', ' * Resolves this module\'s layouts to their binding classes; unknown layouts give null or 0.',
         ' * (%s.)' % MARK, ' */',
         'public class DataBinderMapperImpl extends DataBinderMapper {']
    for i, n in enumerate(names, 1):
        L += ['  private static final int %s = %d;' % (consts[n], i), '']
    L += ['  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);' % len(names), '']
    if names:
        L += ['  static {']
        L += ['    INTERNAL_LAYOUT_ID_LOOKUP.put(%s.R.layout.%s, %s);' % (pkg, n, consts[n]) for n in names]
        L += ['  }', '']
    L += ['  @Override',
          '  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {',
          '    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);',
          '    if(localizedLayoutId > 0) {',
          '      final Object tag = view.getTag();',
          '      if(tag == null) {',
          '        throw new RuntimeException("view must have a tag");',
          '      }',
          '      switch(localizedLayoutId) {']
    for n in names:
        L += ['        case  %s: {' % consts[n]]
        for folder, cls in lays[n]:
            L += ['          if ("%s/%s_0".equals(tag)) {' % (folder, n),
                  '            return new %s(component, view);' % cls, '          }']
        L += ['          throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % n, '        }']
    L += ['      }', '    }', '    return null;', '  }', '',
          '  @Override',
          '  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {',
          '    return null;', '  }', '',
          '  @Override', '  public int getLayoutId(String tag) {', '    if (tag == null) {', '      return 0;', '    }',
          '    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);', '    return tmpVal == null ? 0 : tmpVal;', '  }', '',
          '  @Override', '  public String convertBrIdToString(int localId) {',
          '    return InnerBrLookup.sKeys.get(localId);', '  }', '',
          '  @Override', '  public List<DataBinderMapper> collectDependencies() {',
          '    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(%d);' % len(deps)]
    L += ['    result.add(new %s.DataBinderMapperImpl());' % d for d in deps]
    L += ['    return result;', '  }', '',
          '  private static class InnerBrLookup {',
          '    static final SparseArray<String> sKeys = new SparseArray<String>(1);', '',
          '    static {', '      sKeys.put(0, "_all");', '    }', '  }', '',
          '  private static class InnerLayoutIdLookup {',
          '    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%d);' % sum(len(v) for v in lays.values()), '',
          '    static {']
    for n in names:
        for folder, cls in lays[n]:
            L += ['      sKeys.put("%s/%s_0", %s.R.layout.%s);' % (folder, n, pkg, n)]
    L += ['    }', '  }', '}']
    open(path(pkg), 'w').write('\n'.join(L) + '\n')

# module packages: referenced by committed mappers + every com.dratelin module with bindings
referenced = set()
for root, _, fs in os.walk(SRC):
    for f in fs:
        if f == 'DataBinderMapperImpl.java':
            referenced.update(re.findall(r'new ([a-z][\w.]*)\.DataBinderMapperImpl\(\)', open(os.path.join(root, f)).read()))
modules = set(referenced) - {BASE, 'com.dratelin', 'androidx.databinding'}
base = os.path.join(SRC, 'com/dratelin')
for d in os.listdir(base):
    if os.path.isdir(os.path.join(base, d, 'databinding')):
        modules.add('com.dratelin.' + d)
written = []
for pkg in sorted(modules):
    if os.path.exists(path(pkg)) and MARK not in open(path(pkg)).read():
        continue
    os.makedirs(os.path.dirname(path(pkg)), exist_ok=True)
    write_mapper(pkg, [BASE])
    written.append(pkg)
# the app's mapper: every module mapper (their own dependencies are merged in by MergedDataBinderMapper)
app = sorted(m for m in modules if os.path.relpath(path(m), SRC) not in NOT_BUILT)  # only mappers that are built
L = ['package com.dratelin;', '',
     'import androidx.databinding.DataBinderMapper;', '',
     'import java.util.ArrayList;', 'import java.util.List;', '',
     '/**', ' * The app\'s mapper: it owns no layout and lists every module\'s mapper as a dependency.', ' */',
     'public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {',
     '  @Override', '  public List<DataBinderMapper> collectDependencies() {',
     '    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(%d);' % (len(app) + 1),
     '    result.add(new %s.DataBinderMapperImpl());' % BASE]
L += ['    result.add(new %s.DataBinderMapperImpl());' % m for m in app]
L += ['    return result;', '  }', '}']
open(path('com.dratelin'), 'w').write('\n'.join(L) + '\n')
open(path('androidx.databinding'), 'w').write('\n'.join([
    'package androidx.databinding;', '',
    '/** The merged mapper DataBindingUtil instantiates: the app\'s mapper and, through it, every module\'s. */',
    'public class DataBinderMapperImpl extends MergedDataBinderMapper {',
    '    DataBinderMapperImpl() {',
    '        addMapper(new com.dratelin.DataBinderMapperImpl());',
    '    }', '}']) + '\n')
print('module mappers written:', ' '.join(written))
