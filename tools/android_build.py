#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Stages src/main/java less the files named in left-out.txt into target/staged-src (hard links),
   and stubs/sdk into target/staged-stubs.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}: classes.jar and
   libs/*.jar into target/classes (test-only AARs into target/test-classes), META-INF/services concatenated;
   the jars are also kept in target/aar-jars/{main,test} for tools/leftout.py.
3. Copies each AAR's res/ to target/aar-res/ through the build-time filters that aapt 1 needs (the
   libraries' files are never edited in place).
4. Merges the libraries' manifest components (providers, services, receivers, activities) into the app
   manifest: target/manifest/AndroidManifest.xml.
5. Runs Debian's aapt over src/main/res and the libraries' res: target/resources.ap_ and R.txt.
6. Writes R.java for the app package, for every project package whose R the code uses, and for each
   library package (its own symbols with the app's numbers), into target/generated-sources/r.
7. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import hashlib, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("tools", "http://schemas.android.com/tools")


def log(*a):
    print("[android_build]", *a, flush=True)


def die(msg):
    print("[android_build] ERROR: " + msg, file=sys.stderr, flush=True)
    sys.exit(1)


def read_left_out():
    p = os.path.join(ROOT, "left-out.txt")
    out = set()
    if os.path.exists(p):
        for line in open(p, encoding="utf-8"):
            line = line.split("#")[0].strip()
            if line:
                out.add(line)
    return out


def stage_tree(src, dst, skip=()):
    """Mirror src into dst with hard links, leaving out `skip` (paths relative to src); removes stale files."""
    want = set()
    if os.path.isdir(src):
        for d, _, fs in os.walk(src):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), src)
                if rel not in skip and f.endswith((".java", ".kt")):
                    want.add(rel)
    have = set()
    if os.path.isdir(dst):
        for d, _, fs in os.walk(dst):
            for f in fs:
                have.add(os.path.relpath(os.path.join(d, f), dst))
    for rel in have - want:
        os.remove(os.path.join(dst, rel))
    for rel in want:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if rel in have:
            try:
                if os.path.samefile(s, t):
                    continue
            except OSError:
                pass
            os.remove(t)
        os.makedirs(os.path.dirname(t), exist_ok=True)
        try:
            os.link(s, t)
        except OSError:
            shutil.copy2(s, t)
    return len(want)


# ---------------------------------------------------------------- AARs
def aar_list(kind):
    d = os.path.join(T, "aars", kind)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def unpack_aars():
    main = aar_list("main")
    main_names = {os.path.basename(p) for p in main}
    test = [p for p in aar_list("test") if os.path.basename(p) not in main_names]
    libs = []
    for kind, aars, out in (("main", main, "classes"), ("test", test, "test-classes")):
        jar_dir = os.path.join(T, "aar-jars", kind)
        os.makedirs(jar_dir, exist_ok=True)
        keep = set()
        services = {}
        out_dir = os.path.join(T, out)
        os.makedirs(out_dir, exist_ok=True)
        stamp_dir = os.path.join(T, "aar-stamps", kind)
        os.makedirs(stamp_dir, exist_ok=True)
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            info = {"name": name, "kind": kind, "package": None, "res": None, "rtxt": None, "manifest": None}
            xdir = os.path.join(T, "aar-x", name)
            stamp = os.path.join(stamp_dir, name)
            fresh = os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                jars = [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for i, n in enumerate(jars):
                    jn = f"{name}.jar" if n == "classes.jar" else f"{name}-lib{i}.jar"
                    keep.add(jn)
                    jp = os.path.join(jar_dir, jn)
                    if not fresh or not os.path.exists(jp):
                        with open(jp, "wb") as f:
                            f.write(z.read(n))
                if not fresh:
                    shutil.rmtree(xdir, ignore_errors=True)
                    os.makedirs(xdir)
                    for n in names:
                        if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml"):
                            z.extract(n, xdir)
            if os.path.exists(os.path.join(xdir, "AndroidManifest.xml")):
                info["manifest"] = os.path.join(xdir, "AndroidManifest.xml")
                try:
                    info["package"] = ET.parse(info["manifest"]).getroot().get("package")
                except ET.ParseError:
                    pass
            if os.path.isdir(os.path.join(xdir, "res")) and os.listdir(os.path.join(xdir, "res")):
                info["res"] = os.path.join(xdir, "res")
            if os.path.exists(os.path.join(xdir, "R.txt")):
                info["rtxt"] = os.path.join(xdir, "R.txt")
            info["fresh"] = fresh
            libs.append(info)
            open(stamp, "w").close()
        for f in os.listdir(jar_dir):
            if f not in keep:
                os.remove(os.path.join(jar_dir, f))
        # unpack the jars into the class output (only when something changed)
        sig = hashlib.sha1("\n".join(sorted(f"{f}:{os.path.getmtime(os.path.join(jar_dir, f))}" for f in keep)).encode()).hexdigest()
        sig_file = os.path.join(out_dir, f".aar-{kind}.sig")
        if os.path.exists(sig_file) and open(sig_file).read() == sig:
            continue
        for jn in sorted(keep):
            with zipfile.ZipFile(os.path.join(jar_dir, jn)) as z:
                for n in z.namelist():
                    if n.endswith("/") or n == "module-info.class" or n.startswith("META-INF/versions/"):
                        continue
                    if n.startswith("META-INF/") and n.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                        continue
                    if n.startswith("META-INF/services/"):
                        services.setdefault(n, []).append(z.read(n).decode("utf-8", "replace"))
                        continue
                    z.extract(n, out_dir)
        for n, parts in services.items():
            p = os.path.join(out_dir, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "w") as f:
                f.write("\n".join(x.strip() for x in parts) + "\n")
        open(sig_file, "w").write(sig)
        log(f"unpacked {len(keep)} jars of {len(aars)} {kind} AARs into target/{out}")
    return libs


# ---------------------------------------------------------------- resource filters
def framework_attrs():
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        r = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True)
        names = sorted(set(re.findall(r"android:attr/([A-Za-z0-9_]+)", r.stdout)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


QUAL_V = re.compile(r"-v(\d+)$")


def filter_res(src_res, dst_res, known, macros):
    """Copy a library's res through the rewrites aapt 1 needs."""
    shutil.rmtree(dst_res, ignore_errors=True)
    for folder in sorted(os.listdir(src_res)):
        m = QUAL_V.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        sdir = os.path.join(src_res, folder)
        if not os.path.isdir(sdir):
            continue
        ddir = os.path.join(dst_res, folder)
        os.makedirs(ddir, exist_ok=True)
        is_values = folder.split("-")[0] == "values"
        for f in os.listdir(sdir):
            sp, dp = os.path.join(sdir, f), os.path.join(ddir, f)
            if not f.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            s = open(sp, encoding="utf-8").read()
            s = fix_unknown_android_attrs(s, known, is_values)
            if is_values:
                s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
                s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)
                s = re.sub(r"<macro\b[^>]*?/>|<macro\b[^>]*>.*?</macro>", "", s, flags=re.S)
                s = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", s)
                s = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", s)
                s = re.sub(r"<font\s+name=\"([^\"]+)\"\s*>(.*?)</font>", r'<item type="font" name="\1">\2</item>', s)
                s = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([-0-9.]+%p?)\s*</dimen>",
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            else:
                s = re.sub(r"\"@id/", "\"@+id/", s)
            if macros:
                s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda mm: macros.get(mm.group(1), mm.group(0)), s)
            open(dp, "w", encoding="utf-8").write(s)


def collect_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if folder.split("-")[0] != "values":
            continue
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith(".xml"):
                s = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", s, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def fix_unknown_android_attrs(s, known, is_values):
    if "android:" not in s:
        return s
    if is_values:
        # a styleable entry for an attribute the framework lacks becomes an app attribute named android_X,
        # so R.styleable.Foo_android_X keeps its name
        def styleable_attr(m):
            name = m.group(1)
            if name in known:
                return m.group(0)
            return f'<attr name="android_{name}" format="reference|string|integer|float|color|dimension|boolean|fraction"/>'
        s = re.sub(r"<attr\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*/>", styleable_attr, s)
        # style items that set such an attribute are dropped
        s = re.sub(r"<item\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>",
                   lambda m: m.group(0) if m.group(1) in known else "", s, flags=re.S)
        s = re.sub(r"<item\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*/>",
                   lambda m: m.group(0) if m.group(1) in known else "", s)
    # xml attributes android:X="..." that the framework lacks are dropped
    s = re.sub(r"\s+android:([A-Za-z0-9_]+)\s*=\s*\"[^\"]*\"",
               lambda m: m.group(0) if m.group(1) in known else "", s)
    # ?android:attr/X references to unknown attributes
    return s


# ---------------------------------------------------------------- manifest
def find_manifest():
    p = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    if os.path.exists(p):
        return p
    log("WARNING: src/main/AndroidManifest.xml is missing; using a placeholder in target/")
    ph = os.path.join(T, "placeholder", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(ph), exist_ok=True)
    open(ph, "w").write('<?xml version="1.0" encoding="utf-8"?>\n'
                        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="nl.brisabex.android">\n'
                        '  <application/>\n</manifest>\n')
    return ph


def merge_manifest(app_manifest, libs, out):
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    pkg = root.get("package")
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    A = "{%s}name" % ANDROID_NS
    T_NODE = "{http://schemas.android.com/tools}node"
    existing = {(e.tag, e.get(A)): e for e in app}
    merged = 0
    for lib in libs:
        if lib["kind"] != "main" or not lib["manifest"]:
            continue
        try:
            lroot = ET.parse(lib["manifest"]).getroot()
        except ET.ParseError:
            continue
        lpkg = lroot.get("package") or ""
        lapp = lroot.find("application")
        if lapp is None:
            continue
        for e in lapp:
            if e.tag not in ("provider", "service", "receiver", "activity", "meta-data"):
                continue
            if e.get(T_NODE) == "remove":
                continue
            name = e.get(A) or ""
            if name.startswith("."):
                name = lpkg + name
                e.set(A, name)
            key = (e.tag, name)
            if key in existing:
                # same component from several libraries (androidx.startup): join their meta-data
                have = {(c.tag, c.get(A)) for c in existing[key]}
                for c in e:
                    if (c.tag, c.get(A)) not in have and c.get(T_NODE) != "remove":
                        existing[key].append(c)
                continue
            app.append(e)
            existing[key] = e
            merged += 1
    s = ET.tostring(root, encoding="unicode")
    s = s.replace("${applicationId}", pkg)
    # tools: attributes mean nothing to aapt
    s = re.sub(r'\s+tools:[A-Za-z]+="[^"]*"', "", s)
    s = re.sub(r'\s+xmlns:tools="[^"]*"', "", s)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + s)
    log(f"manifest: {merged} library components merged -> {os.path.relpath(out, ROOT)}")
    return pkg


# ---------------------------------------------------------------- R classes
def parse_rtxt(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { a, b }'."""
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return out


def write_r(pkg, entries, rdir, final=True):
    """entries: list of (jtype, type, name, value) already with the app's numbers."""
    by_type = {}
    for jt, ty, name, val in entries:
        by_type.setdefault(ty, {})[name] = (jt, val)
    mod = "public static final" if final else "public static"
    lines = [f"package {pkg};", "", "public final class R {"]
    for ty in sorted(by_type):
        lines.append(f"  public static final class {ty} {{")
        for name, (jt, val) in sorted(by_type[ty].items()):
            if jt == "int[]":
                lines.append(f"    {mod} int[] {name} = {{ {val.strip('{} ')} }};")
            else:
                lines.append(f"    {mod} int {name} = {val};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(rdir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


R_TYPES = ("anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|"
           "mipmap|navigation|plurals|raw|string|style|styleable|transition|xml")


def project_r_packages(src_root):
    """Packages whose R the project code names: imported R, qualified x.y.R.type, and a file's own package
    where it uses R without importing one. Packages that hold their own R source are left out."""
    pk_re = re.compile(r"^\s*package\s+([A-Za-z0-9_.]+)", re.M)
    imp_re = re.compile(r"^\s*import\s+([A-Za-z0-9_.]+)\.R\b(\s+as\b)?", re.M)
    qual_re = re.compile(r"\b([a-z][A-Za-z0-9_]*(?:\.[a-z][A-Za-z0-9_]*)+)\.R\.(?:" + R_TYPES + r")\b")
    bare_re = re.compile(r"(?<![\w.])R\.(?:" + R_TYPES + r")\b")
    pkgs, own = set(), set()
    for d, _, fs in os.walk(src_root):
        for f in fs:
            if not f.endswith((".java", ".kt")):
                continue
            s = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            m = pk_re.search(s)
            fpkg = m.group(1) if m else ""
            if f in ("R.java", "R.kt"):
                own.add(fpkg)
            plain_import = False
            for m in imp_re.finditer(s):
                pkgs.add(m.group(1))
                if not m.group(2):
                    plain_import = True
            for m in qual_re.finditer(s):
                pkgs.add(m.group(1))
            if not plain_import and bare_re.search(s) and fpkg:
                pkgs.add(fpkg)
    return pkgs - own


# ---------------------------------------------------------------- main
def main():
    if not shutil.which("aapt"):
        die("aapt not found: install Debian's aapt and android-framework-res (apt-get install aapt android-framework-res; .ci/run does this)")
    if not os.path.exists(FRAMEWORK):
        die(FRAMEWORK + " not found: apt-get install android-framework-res")
    os.makedirs(T, exist_ok=True)

    left_out = read_left_out()
    n = stage_tree(SRC, os.path.join(T, "staged-src"), left_out)
    ns = stage_tree(os.path.join(ROOT, "stubs", "sdk"), os.path.join(T, "staged-stubs"))
    log(f"staged {n} source files ({len(left_out)} left out), {ns} stub files")

    libs = unpack_aars()

    known = framework_attrs()
    res_dirs = []
    for lib in libs:
        if lib["kind"] != "main" or not lib["res"]:
            continue
        dst = os.path.join(T, "aar-res", lib["name"], "res")
        if not lib["fresh"] or not os.path.isdir(dst):
            filter_res(lib["res"], dst, known, collect_macros(lib["res"]))
        res_dirs.append(dst)
    log(f"{len(res_dirs)} library res folders")

    manifest = os.path.join(T, "manifest", "AndroidManifest.xml")
    pkg = merge_manifest(find_manifest(), libs, manifest)

    # aapt 1 refuses '-' in action names: it reads an escaped copy, and the compiled manifest gets them back
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import manifest_actions
    aapt_manifest = os.path.join(T, "manifest-aapt", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(aapt_manifest), exist_ok=True)
    manifest_actions.escape(manifest, aapt_manifest)

    app_res = os.path.join(ROOT, "src", "main", "res")
    assets = os.path.join(ROOT, "src", "main", "assets")
    sym_dir = os.path.join(T, "aapt-symbols")
    os.makedirs(sym_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", aapt_manifest, "-I", FRAMEWORK, "-J", os.path.join(T, "aapt-gen"), "-F", os.path.join(T, "resources.ap_"),
           "--output-text-symbols", sym_dir]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    else:
        log("WARNING: src/main/res is missing")
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # run aapt only when its inputs changed
    h = hashlib.sha1()
    for p in [manifest] + ([app_res] if os.path.isdir(app_res) else []) + res_dirs + ([assets] if os.path.isdir(assets) else []):
        if os.path.isfile(p):
            h.update(open(p, "rb").read())
            continue
        for d, _, fs in sorted(os.walk(p)):
            for f in sorted(fs):
                q = os.path.join(d, f)
                h.update(f"{q}:{os.path.getmtime(q)}:{os.path.getsize(q)}".encode())
    h.update(" ".join(cmd).encode())
    stamp = os.path.join(T, "aapt.sig")
    rtxt = os.path.join(sym_dir, "R.txt")
    if not (os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.exists(rtxt)):
        os.makedirs(os.path.join(T, "aapt-gen"), exist_ok=True)
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode:
            sys.stderr.write(r.stderr[-20000:])
            die("aapt failed")
        manifest_actions.restore(os.path.join(T, "resources.ap_"), aapt_manifest + ".actions")
        open(stamp, "w").write(h.hexdigest())
        log("aapt: target/resources.ap_ written")
    else:
        log("aapt: up to date")

    # R classes
    app_entries = parse_rtxt(rtxt)
    table = {(ty, name): (jt, val) for jt, ty, name, val in app_entries}
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    # tools/leftout.py compiles all of src/main/java: it asks for the R of every package (ANDROID_ALL_R=1)
    scan = SRC if os.environ.get("ANDROID_ALL_R") else os.path.join(T, "staged-src")
    project_pkgs = project_r_packages(scan) | {pkg}
    for p in sorted(project_pkgs):
        write_r(p, app_entries, rdir)
    lib_count, missing = 0, 0
    done = set(project_pkgs)
    for lib in libs:
        lp = lib["package"]
        if lib["kind"] != "main" or not lp or lp in done or not lib["rtxt"]:
            continue
        entries = []
        for jt, ty, name, _ in parse_rtxt(lib["rtxt"]):
            v = table.get((ty, name))
            if v is None:
                missing += 1
                continue
            entries.append((v[0], ty, name, v[1]))
        write_r(lp, entries, rdir)
        done.add(lp)
        lib_count += 1
    log(f"R: app {pkg}, {len(project_pkgs)} project packages, {lib_count} library packages"
        f" ({missing} library symbols not in the app's table)")

    # Robolectric
    tc = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(tc, exist_ok=True)
    open(os.path.join(tc, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\n"
        f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
        f"android_custom_package={pkg}\n")


if __name__ == "__main__":
    main()
