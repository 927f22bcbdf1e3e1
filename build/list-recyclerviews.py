#!/usr/bin/env python3
"""For each layout under src/main/res/layout: each RecyclerView id, its app:layoutManager, and whether the
code in the build that binds it (binding field or R.id lookup) sets a layout manager.
Status: xml (app:layoutManager), code (set where the code uses the field), UNUSED (no code in the build uses it),
NONE (none found near the field's uses; a manager set through another name or a long block shows here too).
Usage: build/list-recyclerviews.py [repo root]"""
import os, re, sys
root = sys.argv[1] if len(sys.argv) > 1 else '.'
res = os.path.join(root, 'src/main/res/layout')
src = os.path.join(root, 'src/main/java')
excl = set(l.strip() for l in open(os.path.join(root, 'build/excluded-sources.txt')) if l.strip() and not l.startswith('#'))
A = '{http://schemas.android.com/apk/res/android}'
code = {}
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            p = os.path.join(d, f); rel = os.path.relpath(p, src)
            if rel in excl or any(rel.startswith(e.rstrip('/') + '/') for e in excl):
                continue
            code[rel] = open(p, encoding='utf-8', errors='replace').read()
def camel(s):
    parts = s.split('_'); return parts[0] + ''.join(x[:1].upper() + x[1:] for x in parts[1:])
SETS = re.compile(r'layoutManager\s*=|setLayoutManager\(|LinearLayoutManager\(|GridLayoutManager\(|StaggeredGridLayoutManager\(|FlexboxLayoutManager\(')
for f in sorted(os.listdir(res)):
    if not f.endswith('.xml'):
        continue
    text = open(os.path.join(res, f), encoding='utf-8').read()
    for m in re.finditer(r'<([\w.]*RecyclerView)\b([^>]*)>', text, re.S):
        attrs = m.group(2)
        idm = re.search(r'android:id="@\+?id/(\w+)"', attrs)
        rid = idm.group(1) if idm else None
        lm = re.search(r'app:layoutManager="([^"]+)"', attrs)
        name = f[:-4]
        binding = ''.join(x[:1].upper() + x[1:] for x in name.split('_')) + 'Binding'
        field = camel(rid) if rid else None
        bfields = []
        for rel, t in code.items():
            if rel.endswith('/' + binding + '.java'):
                bfields = re.findall(r'public final \w*RecyclerView (\w+);', t)
        nrv = len(re.findall(r'<[\w.]*RecyclerView\b', text))
        if field not in bfields and len(bfields) == 1 and nrv == 1:
            field = bfields[0]
        users, sets = [], []
        for rel, t in code.items():
            if not (re.search(r'\b%s\b' % binding, t) or re.search(r'R\.layout\.%s\b' % name, t)):
                continue
            if '/databinding/' in rel or rel.endswith('DataBinderMapperImpl.java'):
                continue
            if field and (re.search(r'\b%s\b' % field, t) or (rid and re.search(r'R\.id\.%s\b' % rid, t))):
                users.append(rel)
                # a layout manager set on this field: same line, or inside a block opened on the field
                names = [field] + re.findall(r'(?:val|var)\s+(\w+)\s*=\s*[\w.!()]*\b%s\b' % field, t)
                for mm in re.finditer(r'\b(%s)\b' % '|'.join(names), t):
                    seg = t[mm.start(): mm.start() + 400]
                    if SETS.search(seg.split('\n')[0]) or re.match(r'\w+\s*\.?\s*(apply|run|also)?\s*\{[^}]*?(layoutManager|LayoutManager\()', seg, re.S) \
                       or re.match(r'\w+\s*\)\s*\{[^}]*?(layoutManager|LayoutManager\()', seg, re.S) \
                       or re.match(r'\w+\s*\.\s*layoutManager\s*=', seg):
                        sets.append(rel); break
        status = 'xml' if lm else ('code' if sets else ('UNUSED' if not users else 'NONE'))
        print('%-60s %-40s %-8s %s' % (f, rid, status, (lm.group(1) if lm else ' '.join(sorted(set(sets or users)))[:200])))
