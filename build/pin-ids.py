#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every colour, dimen, drawable and integer that src/main/res defines is
pinned to the id that the first commit's R pieces (R.java, R$color.java, ...) give it, so numeric ids keep their
values.  usage: pin-ids.py ROOT"""
import os, re, sys
root = sys.argv[1]
src, res = os.path.join(root, 'src/main/java'), os.path.join(root, 'src/main/res')
TYPES = ('color', 'dimen', 'drawable', 'integer')
ids = {t: {} for t in TYPES}
field = re.compile(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
for d, _, files in os.walk(src):
    for f in files:
        if not re.fullmatch(r'R(\$\w+|\.\d+)?\.java', f):
            continue
        cur = f[2:-5] if f.startswith('R$') else None
        for line in open(os.path.join(d, f), encoding='utf-8'):
            m = re.match(r'\s*(?:public\s+)?(?:static\s+)?(?:final\s+)?class\s+(?:R\$)?(\w+)', line)
            if m and m.group(1) != 'R':
                cur = m.group(1)
            m = field.search(line)
            if m and cur in ids:
                ids[cur].setdefault(m.group(1), int(m.group(2), 0))
defined = {t: set() for t in TYPES}
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        name = f.split('.')[0]
        if kind == 'drawable':
            defined['drawable'].add(name)
        elif kind == 'color':
            defined['color'].add(name)
        elif kind == 'values' and f != 'public.xml':
            t = open(os.path.join(res, d, f), encoding='utf-8').read()
            for m in re.finditer(r'<(color|dimen|integer|drawable)\s+name="([^"]+)"', t):
                defined[m.group(1)].add(m.group(2))
            for m in re.finditer(r'<item\b[^>]*>', t):
                ty, nm = re.search(r'type="(\w+)"', m.group(0)), re.search(r'name="([^"]+)"', m.group(0))
                if ty and nm and ty.group(1) in defined:
                    defined[ty.group(1)].add(nm.group(1))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for t in TYPES:
    for n in sorted(defined[t], key=lambda n: ids[t].get(n, 0)):
        if n in ids[t]:
            out.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, n, ids[t][n]))
out.append('</resources>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
path, text = os.path.join(res, 'values', 'public.xml'), '\n'.join(out) + '\n'
if not os.path.exists(path) or open(path).read() != text:
    open(path, 'w').write(text)
