#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin).

1. Mirrors src/main/java into target/src-main, less the files that build-excluded.txt names.
2. Unpacks each Android library (target/aars, copied there in initialize): its classes.jar and
   libs/*.jar into target/classes, its res/ into target/aar-res/<name>. The libraries only the
   tests use (target/test-aars less target/aars) give their classes to target/test-classes.
3. Rewrites the libraries' newer resource syntax that Debian's aapt v1 rejects.
4. Runs aapt once over the app's and the libraries' resources: R classes into
   target/generated-sources/r and the resource table into target/resources.ap_ (Robolectric
   reads it through src/test/resources/com/android/tools/test_config.properties).
   The libraries whose R is written by hand in src/main/java keep it for the main compile;
   aapt's R for those packages goes to target/generated-test-sources/r, so that at run time
   their code sees ids that match the resource table.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "com.who.video.quiz1"
# packages the code reads an R of, beside the app's own and the libraries'
EXTRA_PACKAGES = ["com.kwad.sdk", "com.qq.e", "com.solroto.adsdk", "com.solroto.widget"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# SmartRefreshLayout (io.github.scwang90) is published built against the old support library:
# its classes are pointed at the androidx classes, as Android's jetifier would do.
# Baidu Mobstat's jar (target/jetify-jars) likewise names the support library's Fragment classes.
JETIFY_AARS = re.compile(r"^refresh-")
JETIFY = [(b"android/support/annotation/", b"androidx/annotation/"),
          (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
          (b"android/support/v4/view/PagerAdapter", b"androidx/viewpager/widget/PagerAdapter"),
          (b"android/support/v4/widget/DrawerLayout", b"androidx/drawerlayout/widget/DrawerLayout"),
          (b"android/support/v4/widget/SwipeRefreshLayout", b"androidx/swiperefreshlayout/widget/SwipeRefreshLayout"),
          (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
          (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
          (b"android/support/v4/content/", b"androidx/core/content/"),
          (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
          (b"android/support/v4/view/", b"androidx/core/view/"),
          (b"android/support/v4/widget/", b"androidx/core/widget/"),
          (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
          (b"android/support/v7/widget/", b"androidx/appcompat/widget/")]


def mirror_sources():
    src = os.path.join(BASE, "src", "main", "java")
    out = os.path.join(TARGET, "src-main")
    excluded_file = os.path.join(BASE, "build-excluded.txt")
    excluded = set()
    if os.path.exists(excluded_file):
        for line in open(excluded_file, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, BASE)
            if rel in excluded:
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def hand_written_r_packages():
    src = os.path.join(BASE, "src", "main", "java")
    found = []
    for root, _, files in os.walk(src):
        if "R.java" in files:
            found.append(os.path.relpath(root, src).replace(os.sep, "."))
    return found


def jetify(data):
    """Rewrites the class names in a class file's constant pool (its UTF-8 entries)."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    index = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_test_libraries():
    main = set(os.listdir(os.path.join(TARGET, "aars")))
    folder = os.path.join(TARGET, "test-aars")
    for aar in sorted(set(os.listdir(folder)) - main) if os.path.isdir(folder) else []:
        with zipfile.ZipFile(os.path.join(folder, aar)) as z, z.open("classes.jar") as f, zipfile.ZipFile(f) as inner:
            inner.extractall(os.path.join(TARGET, "test-classes"),
                             [n for n in inner.namelist() if not n.startswith("META-INF/")])


def unpack_jetify_jars():
    """Their jetified classes go to target/classes, which comes before the jar on the classpath."""
    folder = os.path.join(TARGET, "jetify-jars")
    for jar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        with zipfile.ZipFile(os.path.join(folder, jar)) as z:
            for entry in [n for n in z.namelist() if n.endswith(".class")]:
                data = z.read(entry)
                if jetify(data) != data:
                    dest = os.path.join(TARGET, "classes", entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as out:
                        out.write(jetify(data))


def unpack_libraries():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                with z.open(jar) as f, zipfile.ZipFile(f) as inner:
                    for entry in inner.namelist():
                        dest = os.path.join(classes, entry)
                        if entry.endswith("/") or os.path.exists(dest) or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                            continue
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        data = inner.read(entry)
                        if JETIFY_AARS.match(name) and entry.endswith(".class"):
                            data = jetify(data)
                        with open(dest, "wb") as out:
                            out.write(data)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if "R.txt" in names and z.read("R.txt").strip():
                packages.append(package)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res:
                dest = os.path.join(res_root, name)
                for n in res:
                    z.extract(n, dest)
                res_dirs.append(os.path.join(dest, "res"))
    return packages, res_dirs


def rewrite_library_res(res_dir):
    """What aapt v1 can't read, in the form it can."""
    for folder in os.listdir(res_dir):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, folder))
    macros = {}
    for folder in os.listdir(res_dir):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(res_dir, folder)):
                text = open(os.path.join(res_dir, folder, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res_dir):
        for name in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                             lambda m: re.sub(r'<attr(?=[^>]*name="android:)([^>]*?)\s+format="[^"]*"', r"<attr\1", m.group(1)),
                             new, flags=re.S)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def lstar_package():
    """A tiny package named android with attr lStar (API 31), which API 29's framework lacks."""
    out = os.path.join(TARGET, "android-lstar.apk")
    if os.path.exists(out):
        return out
    work = os.path.join(TARGET, "android-lstar")
    os.makedirs(os.path.join(work, "res", "values"), exist_ok=True)
    open(os.path.join(work, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(work, "res", "values", "public.xml"), "w").write(
        '<resources>\n<attr name="lStar" format="float"/>\n'
        '<public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                    "-S", os.path.join(work, "res"), "-F", out], check=True)
    return out


def checksum(paths):
    digest = hashlib.sha256()
    for top in paths:
        for root, dirs, files in os.walk(top):
            dirs.sort()
            for name in sorted(files):
                path = os.path.join(root, name)
                digest.update(os.path.relpath(path, BASE).encode())
                digest.update(open(path, "rb").read())
    return digest.hexdigest()


def run_aapt(packages, res_dirs):
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(BASE, "src", "main", "res")
    gen = os.path.join(TARGET, "generated-sources", "r")
    test_gen = os.path.join(TARGET, "generated-test-sources", "r")
    apk = os.path.join(TARGET, "resources.ap_")
    stamp = os.path.join(TARGET, "aapt.sha256")
    hand_written = hand_written_r_packages()
    extra = sorted(set(packages + EXTRA_PACKAGES) - {APP_PACKAGE})
    inputs = [os.path.join(TARGET, "aars"), app_res, manifest]
    key = checksum([p for p in inputs if os.path.isdir(p)]) + open(manifest, "rb").read().hex() + ":".join(extra)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(apk) and os.path.isdir(gen):
        return
    for folder in res_dirs:
        rewrite_library_res(folder)
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(test_gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "--min-sdk-version", "21", "--target-sdk-version", "35", "-M", manifest]
    if os.path.isdir(app_res):
        command += ["-S", app_res]
    for folder in res_dirs:
        command += ["-S", folder]
    command += ["-I", FRAMEWORK, "-I", lstar_package(), "--custom-package", APP_PACKAGE,
                "--extra-packages", ":".join(extra), "-J", gen, "-F", apk]
    result = subprocess.run(command, capture_output=True, text=True)
    for line in (result.stdout + result.stderr).splitlines():
        if "ResourceType W" not in line:  # aapt's notes on the lStar attr past API 29's table
            print(line)
    if result.returncode:
        sys.exit(result.returncode)
    for package in hand_written:
        rel = package.replace(".", os.sep)
        src = os.path.join(gen, rel, "R.java")
        if os.path.exists(src):
            os.makedirs(os.path.join(test_gen, rel), exist_ok=True)
            shutil.move(src, os.path.join(test_gen, rel, "R.java"))
    open(stamp, "w").write(key)


def main():
    mirror_sources()
    packages, res_dirs = unpack_libraries()
    unpack_test_libraries()
    unpack_jetify_jars()
    run_aapt(packages, res_dirs)
    return 0


if __name__ == "__main__":
    sys.exit(main())
