#!/usr/bin/env python3
"""Fixpoint for left-out.txt: compile src/main/java (less the listed files) the way the Maven build does,
and add every file that has a compile error to the list, until the rest compiles.

  python3 tools/leftout.py                 start from the current left-out.txt
  python3 tools/leftout.py --from-scratch  start from an empty list (rebuilds left-out.txt)
  python3 tools/leftout.py --check         one round only: report files with errors, change nothing
  python3 tools/leftout.py --probe         like --check, but drops Kotlin files with errors (in memory) until Kotlin
                                           compiles, then runs javac once: shows the Java errors too
                                           (first Kotlin round's errors kept in target/leftout/kotlin-first.log)

Each round: Kotlin (K2JVMCompiler from kotlin-compiler-embeddable, with the Compose and Parcelize plugins,
seeing the Java sources) over the .kt files; files with errors are dropped and Kotlin runs again; once Kotlin
compiles, javac runs over the .java files with Kotlin's output on the class path; files with errors are
dropped and the round starts again (Kotlin may have used a dropped Java class). The last round is a real
compile of everything that stays. Needs the class path and generated sources of `mvn generate-sources`
(run first each time, offline unless --online). Errors are written to target/leftout/*.log.
"""
import argparse, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
WORK = os.path.join(T, "leftout")
LIST = os.path.join(ROOT, "left-out.txt")
KOTLIN = "2.2.21"
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))


def log(*a):
    print("[leftout]", *a, flush=True)


def mvn(*args):
    cmd = ["mvn", "-B", "-q"] + list(args)
    r = subprocess.run(cmd, cwd=ROOT)
    if r.returncode:
        sys.exit(f"failed: {' '.join(cmd)}")


def kotlinc_classpath():
    """kotlin-compiler-embeddable with its dependencies, and the two compiler plugins."""
    out = os.path.join(WORK, "kotlinc-cp.txt")
    if not os.path.exists(out):
        d = os.path.join(WORK, "kotlinc-pom")
        os.makedirs(d, exist_ok=True)
        excl = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        open(os.path.join(d, "pom.xml"), "w").write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
<modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version>
<dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version></dependency>
</dependencies></project>""")
        for offline in (["-o"], []):
            r = subprocess.run(["mvn", "-B", "-q"] + offline + ["-f", d, "dependency:build-classpath",
                                f"-Dmdep.outputFile={out}"], capture_output=True, text=True)
            if r.returncode == 0:
                break
        else:
            sys.exit("cannot resolve kotlin-compiler-embeddable " + KOTLIN)
    cp = open(out).read().strip()
    plugins = []
    for a in ("kotlin-compose-compiler-plugin-embeddable", "kotlin-parcelize-compiler"):
        p = os.path.join(M2, "org/jetbrains/kotlin", a, KOTLIN, f"{a}-{KOTLIN}.jar")
        if not os.path.exists(p):
            subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact=org.jetbrains.kotlin:{a}:{KOTLIN}",
                            "-Dtransitive=false"], capture_output=True, cwd=WORK)
        if not os.path.exists(p):
            sys.exit("missing " + p)
        plugins.append(p)
    return cp, plugins


def compile_classpath():
    cp = open(os.path.join(T, "classpath.txt")).read().strip().split(os.pathsep)
    jars = os.path.join(T, "aar-jars", "main")
    cp += sorted(os.path.join(jars, f) for f in os.listdir(jars) if f.endswith(".jar"))
    return [p for p in cp if p]


def files_under(d, exts):
    out = []
    if os.path.isdir(d):
        for dd, _, fs in os.walk(d):
            out += [os.path.join(dd, f) for f in fs if f.endswith(exts)]
    return sorted(out)


def in_src(path):
    path = os.path.realpath(path)
    return os.path.relpath(path, SRC) if path.startswith(SRC + os.sep) else None


def run_kotlin(kt, java, extra, cp, kcp, plugins, out):
    shutil.rmtree(out, ignore_errors=True)  # no class of a dropped file may stay
    os.makedirs(out, exist_ok=True)
    args = ["-d", out, "-jvm-target", "17", "-Xjdk-release=17", "-no-stdlib", "-no-reflect", "-nowarn",
            "-Xskip-metadata-version-check", "-Xnullability-annotations=@android.annotation:warn",
            "-opt-in=org.koin.core.annotation.KoinInternalApi",
            "-classpath", os.pathsep.join(cp)] + [f"-Xplugin={p}" for p in plugins] + kt + java + extra
    argfile = os.path.join(WORK, "kotlinc.args")
    with open(argfile, "w") as f:
        for a in args:
            f.write('"' + a.replace("\\", "\\\\").replace('"', '\\"') + '"\n')
    cmd = ["java", "-Xmx10g", "-Xss8m", "-Dorg.jetbrains.kotlin.cliMessageRenderer=GradleStyle", "-cp", kcp,
           "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile]
    r = subprocess.run(cmd, capture_output=True, text=True)
    text = r.stdout + r.stderr
    open(os.path.join(WORK, "kotlin.log"), "w").write(text)
    bad, other = set(), []
    for line in text.splitlines():
        if not line.startswith("e: "):
            continue
        m = (re.match(r"e: (?:file://)?(/[^:]+\.(?:kt|java)):\d+:\d+", line)
             or re.search(r"While analysing (/[^:]+\.(?:kt|java)):", line))
        rel = in_src(m.group(1)) if m else None
        if rel:
            bad.add(rel)
        else:
            other.append(line)
    return r.returncode, bad, other


def run_javac(java, extra, cp, kout, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out, exist_ok=True)
    args = ["-d", out, "--release", "17", "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000",
            "-Xmaxwarns", "0", "-XDshould-stop.ifError=FLOW", "-implicit:none",
            "-cp", os.pathsep.join([kout] + cp)] + java + extra
    argfile = os.path.join(WORK, "javac.args")
    with open(argfile, "w") as f:
        for a in args:
            f.write('"' + a.replace("\\", "\\\\").replace('"', '\\"') + '"\n')
    r = subprocess.run(["javac", "-J-Xmx8g", "-J-Xss8m", "@" + argfile], capture_output=True, text=True)
    text = r.stdout + r.stderr
    open(os.path.join(WORK, "javac.log"), "w").write(text)
    bad, other = set(), []
    for line in text.splitlines():
        m = re.match(r"(/\S+\.java):\d+: error:", line)
        if m:
            rel = in_src(m.group(1))
            if rel:
                bad.add(rel)
            else:
                other.append(line)
    if r.returncode and not bad and not other:
        other = text.splitlines()[-20:]
    return r.returncode, bad, other


def write_list(excluded):
    with open(LIST, "w") as f:
        for p in sorted(excluded):
            f.write(p + "\n")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--from-scratch", action="store_true")
    ap.add_argument("--check", action="store_true")
    ap.add_argument("--probe", action="store_true")
    ap.add_argument("--online", action="store_true", help="let mvn download what it lacks")
    o = ap.parse_args()
    os.makedirs(WORK, exist_ok=True)
    log("mvn generate-sources (R for every package of src/main/java)")
    os.environ["ANDROID_ALL_R"] = "1"
    mvn(*(["-o"] if not o.online else []), "generate-sources")
    cp = compile_classpath()
    kcp, plugins = kotlinc_classpath()
    excluded = set()
    if not o.from_scratch and os.path.exists(LIST):
        excluded = {l.split("#")[0].strip() for l in open(LIST) if l.split("#")[0].strip()}
    all_kt = files_under(SRC, (".kt",))
    all_java = files_under(SRC, (".java",))
    extra_java = files_under(os.path.join(T, "generated-sources", "r"), (".java",))
    stubs = os.path.join(ROOT, "stubs", "sdk")
    extra_kt, extra_java2 = files_under(stubs, (".kt",)), files_under(stubs, (".java",))
    extra_java += extra_java2
    log(f"{len(all_kt)} .kt, {len(all_java)} .java in src/main/java; {len(excluded)} left out at start")
    kout, jout = os.path.join(WORK, "kotlin-classes"), os.path.join(WORK, "java-classes")
    rnd = 0
    while True:
        while True:
            rnd += 1
            t0 = time.time()
            kt = [f for f in all_kt if os.path.relpath(f, SRC) not in excluded]
            java = [f for f in all_java if os.path.relpath(f, SRC) not in excluded]
            rc, bad, other = run_kotlin(kt, java + extra_java, extra_kt, cp, kcp, plugins, kout)
            log(f"round {rnd} kotlin: {len(kt)} .kt (+{len(java)} .java seen): {len(bad)} files with errors, "
                f"{time.time() - t0:.0f}s")
            if o.check or o.probe:
                for b in sorted(bad):
                    print(b)
            if o.probe and rnd == 1:
                shutil.copy(os.path.join(WORK, "kotlin.log"), os.path.join(WORK, "kotlin-first.log"))
            if other:
                log("errors outside src/main/java or without a file (see target/leftout/kotlin.log):")
                print("\n".join(other[:30]))
            if rc and not bad:
                sys.exit("kotlin failed without a file to leave out")
            if not bad:
                break
            excluded |= bad
            if o.check:
                return
            if not o.probe:
                write_list(excluded)
        t0 = time.time()
        java = [f for f in all_java if os.path.relpath(f, SRC) not in excluded]
        rc, bad, other = run_javac(java, extra_java, cp, kout, jout)
        log(f"round {rnd} javac: {len(java)} .java: {len(bad)} files with errors, {time.time() - t0:.0f}s")
        if other:
            log("errors outside src/main/java (see target/leftout/javac.log):")
            print("\n".join(other[:30]))
        if o.check or o.probe:
            for b in sorted(bad):
                print(b)
            return
        if rc and not bad:
            sys.exit("javac failed without a file to leave out")
        if not bad:
            break
        excluded |= bad
        write_list(excluded)
    write_list(excluded)
    n_all = len(all_kt) + len(all_java)
    log(f"done: {n_all - len(excluded)} of {n_all} files compile; {len(excluded)} in left-out.txt")


if __name__ == "__main__":
    main()
