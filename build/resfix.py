#!/usr/bin/env python3
"""Rewrites a library's res folder so that Debian's aapt (v1, framework API 29) accepts it.
usage: resfix.py SRC_RES DEST_RES API29_ATTRS_FILE
- values: <id> -> <item type="id">, <macro>s inlined, NN% dimens -> fraction items, unitless dimens -> float items,
  android: attrs redeclared in declare-styleable lose their format, android: attrs unknown to API 29 are dropped;
- other XML: "@id/" -> "@+id/", android: attributes unknown to API 29 are dropped;
- folders qualified -vNN with NN > 29 are skipped."""
import os, re, sys, shutil

src, dst, attrs_file = sys.argv[1:4]
known = set(l.strip() for l in open(attrs_file) if l.strip())

def unknown_android(name):
    return name not in known

def folder_ok(name):
    m = re.search(r'-v(\d+)(?:-|$)', name)
    return not (m and int(m.group(1)) > 29)

macros = {}
for d in os.listdir(src):
    if d.startswith('values') and folder_ok(d):
        for f in os.listdir(os.path.join(src, d)):
            if f.endswith('.xml'):
                t = open(os.path.join(src, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                    macros[m.group(1)] = m.group(2).strip()

def inline_macros(t):
    for _ in range(5):
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if n == t:
            break
        t = n
    return t

def fix_values(t):
    t = re.sub(r'<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">(.*?)</id>', r'<item type="id" name="\1">\2</item>', t, flags=re.S)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', t)
    def attr_fix(m):
        name = m.group(2)
        if unknown_android(name):
            return ''
        return '<attr name="android:%s"/>' % name
    t = re.sub(r'<attr\b([^>]*?)\bname="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</attr>)', attr_fix, t, flags=re.S)
    t = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*?>.*?</item>',
               lambda m: '' if unknown_android(m.group(1)) else m.group(0), t, flags=re.S)
    return t

def fix_other(t):
    t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
               lambda m: '' if unknown_android(m.group(1)) else m.group(0), t)
    return t

for d in os.listdir(src):
    if not folder_ok(d) or not os.path.isdir(os.path.join(src, d)):
        continue
    os.makedirs(os.path.join(dst, d), exist_ok=True)
    for f in os.listdir(os.path.join(src, d)):
        s, o = os.path.join(src, d, f), os.path.join(dst, d, f)
        if not f.endswith('.xml'):
            shutil.copyfile(s, o)
            continue
        t = open(s, encoding='utf-8').read()
        t = inline_macros(t)
        t = fix_values(t) if d.startswith('values') else fix_other(t)
        open(o, 'w', encoding='utf-8').write(t)
