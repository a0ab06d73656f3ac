#!/usr/bin/env python3
"""The Android half of the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Unzips the classes of every AAR that Maven resolved (target/aars.txt, target/test-aars.txt) into
   target/classes or target/test-classes, where the compilers and surefire see them.
2. Compiles the resources with Debian's aapt (API 29) against framework-res.apk: the app's res/ first, then
   each AAR's res/, rewritten where aapt v1 cannot read what aapt2 wrote. It writes the app's R.java, one
   R.java per library (from the library's R.txt, with the app's final ids) and resources.ap_.
3. Writes Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'receipts.scanner.receiptscanner'
T = 'target'
GEN = os.path.join(T, 'generated-sources', 'r')


def aar_list(name):
    p = os.path.join(T, name)
    return [a for a in open(p).read().strip().split(os.pathsep) if a] if os.path.exists(p) else []


def unzip_classes(aars, out):
    os.makedirs(out, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if (e.endswith('.class') and not e.startswith('META-INF/')) or e.endswith('.kotlin_module'):
                                j.extract(e, out)


def framework_public_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+): flags=0x40000000', out))


def rewrite_res(src, dst, attrs, local_attrs):
    """Copies an AAR's res/ so that aapt v1 (API 29) reads it."""
    os.makedirs(dst, exist_ok=True)
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for _ in range(3):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copy(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            if d.startswith('values'):
                x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', x)
                for a in re.findall(r'<attr name="android:(\w+)"\s*/>', x):
                    if a not in attrs:
                        local_attrs.add(a)
                        x = re.sub(r'<attr name="android:%s"\s*/>' % a, '<attr name="android_%s"/>' % a, x)
                x = re.sub(r'<attr (?:format="[^"]*" )?name="android:(\w+)"(?: format="[^"]*")?\s*/>', r'<attr name="android:\1"/>', x)
                x = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            else:
                x = x.replace('"@id/', '"@+id/')
            x = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), x)
            open(t, 'w', encoding='utf-8').write(x)


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def write_library_r(package, lib_rtxt, app):
    lines, types = [], {}
    for line in open(lib_rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in app:
            continue
        kind, value = app[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append('    public static final %s %s = %s;' % (kind, parts[2], value))
    for t, fields in types.items():
        lines.append('  public static final class %s {\n%s\n  }' % (t, '\n'.join(fields)))
    out = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w').write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(lines)))


def resources(aars):
    inputs = hashlib.sha1()
    for root in ['src/main/res', 'src/main/assets', 'src/main/AndroidManifest.xml', 'build/android.py'] + aars:
        for p in sorted(glob.glob(root + '/**', recursive=True)) if os.path.isdir(root) else [root]:
            if os.path.isfile(p):
                inputs.update(('%s %s\n' % (p, os.path.getmtime(p))).encode())
    stamp = os.path.join(T, 'res.stamp')
    if os.path.exists(stamp) and open(stamp).read() == inputs.hexdigest() and os.path.isdir(GEN):
        return
    attrs = framework_public_attrs()
    work = os.path.join(T, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    res_dirs, asset_dirs, libs, local_attrs = [], [], [], set()
    for i, aar in enumerate(aars):
        base = os.path.join(work, '%03d' % i)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            z.extractall(base, [n for n in names if n.startswith(('res/', 'assets/')) or n in ('R.txt', 'AndroidManifest.xml')])
        if os.path.isdir(os.path.join(base, 'res')):
            rewrite_res(os.path.join(base, 'res'), os.path.join(base, 'res2'), attrs, local_attrs)
            res_dirs.append(os.path.join(base, 'res2'))
        if os.path.isdir(os.path.join(base, 'assets')):
            asset_dirs.append(os.path.join(base, 'assets'))
        rtxt = os.path.join(base, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(base, 'AndroidManifest.xml')).read()).group(1)
            libs.append((pkg, rtxt))
    # framework attributes newer than API 29 become plain local attributes of any format
    os.makedirs(os.path.join(work, 'local', 'values'), exist_ok=True)
    open(os.path.join(work, 'local', 'values', 'attrs.xml'), 'w').write('<resources>\n%s</resources>\n' % ''.join(
        '  <attr name="android_%s"/>\n' % a for a in sorted(local_attrs)))
    res_dirs.append(os.path.join(work, 'local'))
    assets = os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for d in (['src/main/assets'] if os.path.isdir('src/main/assets') else []) + asset_dirs:
        shutil.copytree(d, assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml']
    for d in (['src/main/res'] if os.path.isdir('src/main/res') else []) + res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets, '-I', FRAMEWORK, '-m', '-J', GEN, '--custom-package', PACKAGE,
            '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    app = read_symbols(os.path.join(T, 'R.txt'))
    for pkg, rtxt in libs:
        if pkg != PACKAGE:
            write_library_r(pkg, rtxt, app)
    open(stamp, 'w').write(inputs.hexdigest())


def main():
    aars = aar_list("aars.txt")
    test_aars = [a for a in aar_list("test-aars.txt") if a not in aars]
    stamp = os.path.join(T, 'aars.stamp')
    key = '\n'.join(aars + ['--'] + test_aars)
    if not os.path.exists(stamp) or open(stamp).read() != key:
        unzip_classes(aars, os.path.join(T, 'classes'))
        unzip_classes(test_aars, os.path.join(T, 'test-classes'))
        open(stamp, 'w').write(key)
    resources(aars)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(os.path.join(T, 'resources.ap_')), PACKAGE))


if __name__ == '__main__':
    main()
