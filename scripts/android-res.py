#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources): what the Android Gradle plugin would do.

usage: android-res.py TARGET_DIR
 1. unpacks each AAR of TARGET/aar-files to TARGET/aar/<artifact>/ and puts its classes.jar (and libs/*.jar)
    into TARGET/classes, which is on the compile and test class paths;
 2. copies each AAR's res to TARGET/aar-res/<artifact>/res, rewritten for Debian's aapt v1 and its API 29
    framework (<id> tags, <macro>, android:lStar, -v30+ folders, duplicate android: attr formats, @id/ forward
    refs in layouts, percent dimens, <font> tags);
 3. runs aapt on src/main/AndroidManifest.xml, src/main/res (first, highest priority) and the AARs' res, writing
    R.java for cyvirel.retail and the extra packages to TARGET/generated-sources/r and TARGET/resources.ap_;
 4. gives androidx.core's R the styleable index ColorStateListItem_android_lStar that its code reads at run time;
 5. writes com/android/tools/test_config.properties on the test class path, so Robolectric loads the resources.
"""
import os, re, shutil, subprocess, sys, zipfile

T = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(T)
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages of the app's code that read an R class other than cyvirel.retail.R.
APP_PACKAGES = ['cyvirel.libs', 'cyvirel.network', 'cyvirel.retail.databinding', 'cyvirel.view.fragment.obd.carhome',
                'com.razorpay.checkout.wrapper', 'com.example.rzpaffordibilitywidget']


def newer(out, *inputs):
    """True when out exists and no file under inputs changed after it."""
    if not os.path.exists(out):
        return False
    t = os.path.getmtime(out)
    for i in inputs:
        for dp, _, fs in os.walk(i):
            for f in fs:
                if os.path.getmtime(os.path.join(dp, f)) > t:
                    return False
    return True


def classes():
    stamp = f'{T}/aar-classes.stamp'
    aars = sorted(f[:-4] for f in os.listdir(f'{T}/aar-files') if f.endswith('.aar'))
    if newer(stamp, f'{T}/aar-files'):
        return aars
    shutil.rmtree(f'{T}/aar', ignore_errors=True)
    for a in aars:
        with zipfile.ZipFile(f'{T}/aar-files/{a}.aar') as z:
            z.extractall(f'{T}/aar/{a}')
    os.makedirs(f'{T}/classes', exist_ok=True)
    for a in aars:
        jars = [f'{T}/aar/{a}/classes.jar']
        libs = f'{T}/aar/{a}/libs'
        if os.path.isdir(libs):
            jars += [f'{libs}/{j}' for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if not n.startswith('META-INF/') or n.startswith('META-INF/services/') or n.endswith('.kotlin_module'):
                            z.extract(n, f'{T}/classes')
    open(stamp, 'w').close()
    return aars


def rewrite(text, layout, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                  r'<item format="fraction" name="\1" type="dimen">\2</item>', text)
    if layout:
        text = text.replace('="@id/', '="@+id/')
    return text


def prepare_res(aars):
    dirs, packages = [], []
    for a in aars:
        src = f'{T}/aar/{a}/res'
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dst = f'{T}/aar-res/{a}/res'
        manifest = open(f'{T}/aar/{a}/AndroidManifest.xml', encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        dirs.append(dst)
        if newer(f'{dst}/.done', src):
            continue
        shutil.rmtree(dst, ignore_errors=True)
        shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if re.search(r'-v(\d+)$', n)
                                                            and int(re.search(r'-v(\d+)$', n).group(1)) >= 30])
        macros = {}
        for dp, _, fs in os.walk(dst):
            for f in fs:
                if f.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>',
                                         open(f'{dp}/{f}', encoding='utf-8').read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()
        for _ in range(5):
            for k, v in macros.items():
                if v.startswith('@macro/'):
                    macros[k] = macros.get(v[7:], v)
        for dp, _, fs in os.walk(dst):
            for f in fs:
                if f.endswith('.xml'):
                    p = f'{dp}/{f}'
                    t = open(p, encoding='utf-8').read()
                    r = rewrite(t, '/layout' in dp, macros)
                    if r != t:
                        open(p, 'w', encoding='utf-8').write(r)
        open(f'{dst}/.done', 'w').close()
    return dirs, packages


def aapt(dirs, packages):
    gen = f'{T}/generated-sources/r'
    apk = f'{T}/resources.ap_'
    if newer(apk, f'{ROOT}/src/main/res', f'{ROOT}/src/main/assets', f'{ROOT}/src/main/AndroidManifest.xml', f'{T}/aar-res') \
            and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', f'{ROOT}/src/main/AndroidManifest.xml',
           '-S', f'{ROOT}/src/main/res']
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir(f'{ROOT}/src/main/assets'):
        cmd += ['-A', f'{ROOT}/src/main/assets']
    cmd += ['--auto-add-overlay', '--extra-packages',
            ':'.join(sorted(set(packages)) + APP_PACKAGES), '-I', FRAMEWORK, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (r.stdout + r.stderr).splitlines() if 'nothing matches overlay' not in l and l.strip()]
    if r.returncode != 0:
        sys.exit('aapt failed:\n' + '\n'.join(errors))
    core = f'{gen}/androidx/core/R.java'
    t = open(core, encoding='utf-8').read()
    if 'ColorStateListItem_android_lStar' not in t:
        m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', t)
        t = t.replace(m.group(0), m.group(0) + f'\n        public static final int ColorStateListItem_android_lStar={m.group(1)};')
        open(core, 'w', encoding='utf-8').write(t)


def test_config():
    d = f'{T}/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    assets = f'{ROOT}/src/main/assets'
    with open(f'{d}/test_config.properties', 'w') as f:
        f.write(f'android_resource_apk={T}/resources.ap_\n'
                f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_merged_assets={assets}\n'
                'android_custom_package=cyvirel.retail\n')


aapt(*prepare_res(classes()))
test_config()
