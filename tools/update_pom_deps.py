#!/usr/bin/env python3
"""Puts the dependency list into pom.xml (between the DEPS markers).
usage: python3 ../shared/tools/resolve_android_deps.py tools/deps-roots.txt > target/deps.xml
       python3 tools/update_pom_deps.py target/deps.xml
Entries whose POM the registry did not serve (the resolver warned) are left out and named on stderr."""
import os, re, sys
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
keep, dropped = [], []
for line in open(sys.argv[1]):
    m = re.search(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>", line)
    if not m:
        continue
    g, a, v = m.groups()
    if os.path.exists(os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")):
        keep.append("    " + line.strip())
    else:
        dropped.append(f"{g}:{a}:{v}")
pom = os.path.join(root, "pom.xml")
s = open(pom).read()
a = s.index("<!-- DEPS BEGIN")
a = s.index("\n", a) + 1
b = s.index("    <!-- DEPS END")
open(pom, "w").write(s[:a] + "\n".join(keep) + "\n" + s[b:])
print(f"{len(keep)} dependencies written; not served: {' '.join(dropped) or 'none'}", file=sys.stderr)
