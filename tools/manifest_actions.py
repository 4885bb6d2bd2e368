#!/usr/bin/env python3
"""aapt 1 refuses '-' in <action android:name>, but the code's 2FA actions are
"horizon.action.two-factor-authentication.*". Use in the build around aapt:

  manifest_actions.py escape SRC_MANIFEST DST_MANIFEST   # before aapt: '-' -> '_' in action names
  manifest_actions.py restore RESOURCE_APK               # after aapt: put the '-' back in the compiled manifest

The swap keeps every string's length, so the compiled string pool is patched in place."""
import re, sys, zipfile, shutil, os

def names(text):
    return sorted(set(m.group(1) for m in re.finditer(r'<action\s+android:name="([^"]*-[^"]*)"', text)))

def escape(src, dst):
    text = open(src, encoding='utf-8').read()
    for n in names(text):
        text = text.replace('"%s"' % n, '"%s"' % n.replace('-', '_'))
    with open(dst, 'w', encoding='utf-8') as f:
        f.write(text)
    with open(dst + '.actions', 'w', encoding='utf-8') as f:
        f.write('\n'.join(names(open(src, encoding='utf-8').read())) + '\n')

def restore(apk, actions_file):
    wanted = [l.strip() for l in open(actions_file, encoding='utf-8') if l.strip()]
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename == 'AndroidManifest.xml':
                for n in wanted:
                    e = n.replace('-', '_')
                    for enc in ('utf-16-le', 'utf-8'):
                        data = data.replace(e.encode(enc), n.encode(enc))
            zout.writestr(item, data)
    shutil.move(tmp, apk)

if __name__ == '__main__':
    if sys.argv[1] == 'escape':
        escape(sys.argv[2], sys.argv[3])
    else:
        restore(sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else None)
