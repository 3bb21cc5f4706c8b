#!/usr/bin/env python3
"""Pins the resource ids that the first commit's R pieces hold (src/main/java/**/R.java, R.2.java,
R$<type>.java; they stay out of the build) in src/main/res/values/public.xml, for every such resource
that the app's res or a library's res defines, so that aapt gives the code's numbers their old values.
Usage: build/public-ids.py <dir of unpacked AARs>. Rewrites public.xml only when it changes."""
import os, re, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, res = os.path.join(base, 'src/main/java'), os.path.join(base, 'src/main/res')
aars = sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, 'target/aars')
pins = {}
for d, _, fs in os.walk(src):
    for f in fs:
        m = re.match(r'R(\.\d+)?(\$(\w+))?\.java$', f)
        if not m: continue
        t = open(os.path.join(d, f), encoding='utf-8').read()
        blocks = [(m.group(3), t)] if m.group(3) else re.findall(r'static\s+final\s+class\s+(\w+)\s*\{(.*?)\n\s*\}', t, re.S)
        for ty, body in blocks:
            # styleable holds indices; aapt1 gives attr the first type id (0x01), which the old table gave anim
            if ty in ('styleable', 'attr', 'anim'): continue
            for n, v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                pins[(ty, n)] = int(v, 0)
defined = {}  # (type, name with dots as underscores) -> real name
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}
def add(ty, name): defined[(ty, name.replace('.', '_'))] = name
dirs = [res] + [os.path.join(aars, a, 'res') for a in sorted(os.listdir(aars))] if os.path.isdir(aars) else [res]
for r in dirs:
    if not os.path.isdir(r): continue
    for sub in os.listdir(r):
        ty = sub.split('-')[0]
        for f in os.listdir(os.path.join(r, sub)):
            p = os.path.join(r, sub, f)
            if ty == 'values':
                if f == 'public.xml': continue
                t = open(p, encoding='utf-8', errors='replace').read()
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', t):
                    if tag == 'item':
                        m = re.search(r'<item\s[^>]*?name="' + re.escape(name) + r'"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="' + re.escape(name) + '"', t)
                        if m: add(m.group(1) or m.group(2), name)
                    elif tag in VALUE_TYPES and not name.startswith('android:'): add(VALUE_TYPES[tag], name)
            else:
                add(ty, f.split('.')[0])
            if f.endswith('.xml'):
                for n in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8', errors='replace').read()): add('id', n)
lines = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Made by build/public-ids.py from the first commit\'s R pieces: do not edit. -->', '<resources>']
for (ty, n), v in sorted(pins.items(), key=lambda x: x[1]):
    if (ty, n) in defined:
        if ty == 'id':  # aapt1 checks public ids before it reads the @+id of layouts: declare them here too
            lines.append('    <item type="id" name="%s" />' % n)
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (ty, defined[(ty, n)], v))
lines.append('</resources>\n')
out = os.path.join(res, 'values/public.xml')
new = '\n'.join(lines)
if not os.path.exists(out) or open(out, encoding='utf-8').read() != new:
    open(out, 'w', encoding='utf-8').write(new)
    print('public.xml: %d of %d ids pinned' % (sum('<public' in l for l in lines), len(pins)))
