#!/usr/bin/env python3
"""Android resources for the Maven build, with Debian's aapt (v1) and no Android SDK.

Usage: android-res.py <build dir>   (run by Maven in generate-sources, after copy-dependencies put the AARs in <build dir>/aars)

1. Unzips every AAR once into <build dir>/aar/<name>/ and its classes.jar (and libs/*.jar) into <build dir>/classes.
2. Patches the AARs' res/ so that aapt v1 takes them (they were made by aapt2 for newer SDKs); see patch_*().
3. Runs aapt: R.java for the app's package and every library package into <build dir>/generated-sources/r,
   and the resource apk <build dir>/resources.ap_ that Robolectric reads.
Steps 1-2 are skipped while the set of AARs and this script are unchanged; step 3 while no input is newer than its output.
"""
import glob, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'in.peldelin.videodownloader'

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, 'target'))
aar_dir, cache, classes = f'{target}/aars', f'{target}/aar', f'{target}/classes'
r_dir, apk = f'{target}/generated-sources/r', f'{target}/resources.ap_'
manifest, app_res, assets = f'{base}/src/main/AndroidManifest.xml', f'{base}/src/main/res', f'{base}/src/main/assets'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def public_framework():
    """type/name of every resource public in framework-res (API 29)."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:([\w.]+/[\w.]+): flags=0x([0-9a-f]+)', out):
        if int(m.group(2), 16) & 0x40000000:
            pub.add(m.group(1))
    return pub


PUBLIC = None
FW_REF = re.compile(r'^(?:@\*?android:([\w]+)/([\w.]+)|\?(?:\*?android:)(?:attr/)?([\w.]+))$')


def bad_ref(value):
    """True when a value names a framework resource that is not public in API 29."""
    m = FW_REF.match((value or '').strip())
    if not m:
        return False
    if '@*' in value or '?*' in value:
        return True
    key = f'{m.group(1)}/{m.group(2)}' if m.group(1) else f'attr/{m.group(3)}'
    return key not in PUBLIC


def api_level(dirname):
    m = re.search(r'-v(\d+)(-|$)', dirname)
    return int(m.group(1)) if m else 0


def patch_values(path, macros, local_attrs):
    ET.register_namespace('xliff', 'urn:oasis:names:tc:xliff:document:1.2')
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    tree = ET.parse(path)
    root = tree.getroot()
    for el in list(root):
        name = el.get('name', '')
        if el.tag == 'macro':                                   # <macro> (material 1.6+): expanded below
            root.remove(el)
            continue
        if el.tag == 'id':                                      # <id name=..> -> <item type="id" ..>
            el.tag = 'item'
            el.set('type', 'id')
        if el.tag == 'dimen' and (el.text or '').strip().endswith('%'):   # <dimen>30%</dimen> -> fraction
            el.tag = 'item'
            el.set('type', 'dimen')
            el.set('format', 'fraction')
        if el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                an = a.get('name', '')
                if an in seen:                                  # repeated <attr> in one styleable
                    el.remove(a)
                    continue
                seen.add(an)
                if an.startswith('android:'):
                    if 'format' in a.attrib:
                        del a.attrib['format']
                    if f'attr/{an[8:]}' not in PUBLIC:          # non-public framework attr -> local android_X
                        a.set('name', 'android_' + an[8:])
                        local_attrs.add('android_' + an[8:])
            continue
        if el.tag == 'style':
            if bad_ref(el.get('parent', '')):
                del el.attrib['parent']
            for it in list(el):
                iname = it.get('name', '')
                if (iname.startswith('android:') and f'attr/{iname[8:]}' not in PUBLIC) or bad_ref(it.text):
                    el.remove(it)
            continue
        if bad_ref(el.text):
            root.remove(el)
            continue
        for it in list(el):                                     # arrays
            if bad_ref(it.text):
                el.remove(it)
    text = ET.tostring(root, encoding='unicode')
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


ATTR = re.compile(r'\s+([\w:]+)\s*=\s*"([^"]*)"')


def patch_xml(path, macros):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    orig = text
    text = text.replace('"@id/', '"@+id/')                       # forward references
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)

    def attr(m):
        n, v = m.group(1), m.group(2)
        if n.startswith('android:') and f'attr/{n[8:]}' not in PUBLIC:
            return ''
        if bad_ref(v):
            return ''
        return m.group(0)
    text = re.sub(r'<[^!?][^>]*>', lambda t: ATTR.sub(attr, t.group(0)), text)
    if text != orig:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def unpack_and_patch(aars):
    global PUBLIC
    PUBLIC = public_framework()
    shutil.rmtree(cache, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = f'{cache}/{name}'
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [f'{d}/classes.jar'] + sorted(glob.glob(f'{d}/libs/*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml', encoding='utf-8').read()).group(1)
        rtxt = f'{d}/R.txt'
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        res = f'{d}/res'
        if os.path.isdir(res):
            for sub in os.listdir(res):
                if api_level(sub) > 29:                         # -vNN dirs beyond API 29
                    shutil.rmtree(f'{res}/{sub}')
        libs.append({'name': name, 'package': pkg, 'res': res if os.path.isdir(res) and os.listdir(res) else None,
                     'r': has_r})
    macros = {}
    for f in glob.glob(f'{cache}/*/res/values*/*.xml'):
        for m in re.finditer(r'<macro name="([\w.]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    local_attrs = set()
    for lib in libs:
        if not lib['res']:
            continue
        for f in glob.glob(f"{lib['res']}/*/*.xml"):
            if os.path.basename(os.path.dirname(f)).startswith('values'):
                patch_values(f, macros, local_attrs)
            else:
                patch_xml(f, macros)
    if local_attrs:                                             # the android_X attrs the styleables now name
        d = f'{cache}/local-attrs/res/values'
        os.makedirs(d)
        with open(f'{d}/attrs.xml', 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <attr name="{a}" format="reference|color|dimension|float|integer|string|boolean"/>\n'
                                              for a in sorted(local_attrs)) + '</resources>\n')
        libs.append({'name': 'local-attrs', 'package': None, 'res': f'{cache}/local-attrs/res', 'r': False})
    return libs


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for dp, dns, fns in os.walk(p):
            t = max([t, os.path.getmtime(dp)] + [os.path.getmtime(os.path.join(dp, fn)) for fn in fns])
    return t


def main():
    aars = sorted(glob.glob(f'{aar_dir}/*.aar'))
    key = json.dumps([os.path.basename(a) for a in aars] + [os.path.getmtime(__file__)])
    stamp = f'{cache}/.stamp'
    libs_json = f'{cache}/libs.json'
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(f'{classes}/.aar-classes'):
        libs = json.load(open(libs_json))
    else:
        libs = unpack_and_patch(aars)
        json.dump(libs, open(libs_json, 'w'))
        open(stamp, 'w').write(key)
        open(f'{classes}/.aar-classes', 'w').write(key)
    inputs = [manifest, app_res, assets, stamp]
    if os.path.exists(apk) and os.path.isdir(r_dir) and os.path.getmtime(apk) >= newest(inputs):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    pkgs = sorted({l['package'] for l in libs if l['r'] and l['package'] != APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-S', app_res]
    for l in libs:
        if l['res']:
            cmd += ['-S', l['res']]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(pkgs), '-J', r_dir, '-F', apk]
    if os.path.exists(apk):
        os.remove(apk)
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(f'aapt failed ({r.returncode})')


main()
