#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each view-binding class of the first commit
(src/main/java/**/databinding/*Binding.java) whose layout is not there yet: the binding's root
type, each view it looks up (type and id) and an <include> for each nested binding; the root of
a list row (a binding an adapter's createBinding inflates) wraps its height. Usage:
build/gen-layouts.py [Binding.java ...] (default: all)."""
import os, re, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(base, 'src/main/java')
out = os.path.join(base, 'src/main/res/layout')
A = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
bindings, rows = {}, set()
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('Binding.java') and '/databinding' in d:
            bindings[f[:-5]] = os.path.join(d, f)
        elif f.endswith(('.kt', '.java')):  # list rows: the bindings an adapter's createBinding inflates
            for part in re.split(r'\bfun ', open(os.path.join(d, f), encoding='utf-8', errors='replace').read())[1:]:
                if part.startswith('createBinding'): rows.update(re.findall(r'(\w+Binding)\s*\.\s*inflate\b', part))

def parse(path):
    t = open(path, encoding='utf-8').read()
    lay = re.search(r'R\.layout\.(\w+)', t)
    if not lay or 'ViewDataBinding' in t: return None
    imports = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'import ([\w.]+\.)(\w+);', t))
    root = re.search(r'public (\w+) getRoot\(\)', t).group(1)
    merge = 'inflate(@NonNull LayoutInflater inflater,\n      @NonNull ViewGroup parent)' in t or re.search(r'inflate\(@NonNull LayoutInflater inflater,\s*@NonNull ViewGroup parent\)', t)
    views = []
    for m in re.finditer(r'id = R\.id\.(\w+);(?:\s*//[^\n]*)*\s*(\w+) (\w+) = ViewBindings\.findChildViewById\(rootView, id\);', t):
        vid, ty, var = m.groups()
        inc = re.search(r'(\w+Binding) \w+ = \1\.bind\(' + var + r'\);', t)
        views.append((vid, 'include:' + inc.group(1) if inc else ty))
    return lay.group(1), root, bool(merge), views, imports

def full(ty, imports):
    q = imports.get(ty, ty)
    if q.startswith('android.widget.') or q.startswith('android.view.') or q.startswith('android.webkit.'):
        return q.rsplit('.', 1)[1]
    return q

def write(path):
    p = parse(path)
    if not p: return
    name, root, merge, views, imports = p
    dest = os.path.join(out, name + '.xml')
    if os.path.exists(dest): return
    rt = full(root, imports)
    h = 'wrap_content' if os.path.basename(path)[:-5] in rows else 'match_parent'
    wrap = rt.endswith('ScrollView') or rt.endswith('SmartRefreshLayout') or rt.endswith('CardView') and len(views) > 1
    cons = rt.endswith('ConstraintLayout') and not wrap
    rel = rt == 'RelativeLayout'
    lines, prev = [], None
    for vid, ty in views:
        if ty.startswith('include:'):
            b = bindings.get(ty[8:])
            pl = parse(b) if b else None
            lines.append('<include android:id="@+id/%s" layout="@layout/%s" android:layout_width="match_parent" android:layout_height="wrap_content"' % (vid, pl[0] if pl else vid))
        else:
            lines.append('<%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content"' % (full(ty, imports), vid))
        if cons: lines[-1] += (' app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else ' app:layout_constraintTop_toTopOf="parent"') + ' app:layout_constraintStart_toStartOf="parent"'
        if rel and prev: lines[-1] += ' android:layout_below="@id/%s"' % prev
        lines[-1] += ' />'
        prev = vid
    body = '\n        '.join(lines)
    if merge:
        xml = '<merge %s>\n    %s\n</merge>\n' % (A, '\n    '.join(lines))
    elif wrap:
        xml = ('<%s %s\n    android:layout_width="match_parent" android:layout_height="%s">\n'
               '    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'
               '        %s\n    </LinearLayout>\n</%s>\n') % (rt, A, h, body, rt)
    else:
        orient = ' android:orientation="vertical"' if rt.endswith('LinearLayout') else ''
        xml = '<%s %s\n    android:layout_width="match_parent" android:layout_height="%s"%s>\n    %s\n</%s>\n' % (
            rt, A, h, orient, '\n    '.join(lines), rt) if lines else '<%s %s\n    android:layout_width="match_parent" android:layout_height="%s" />\n' % (rt, A, h)
    os.makedirs(out, exist_ok=True)
    open(dest, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)
    print('wrote', os.path.relpath(dest, base))

for path in (sys.argv[1:] or sorted(bindings.values())):
    write(path)
