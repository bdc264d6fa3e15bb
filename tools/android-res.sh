#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin has copied every .aar of
# the dependency tree (main and test scope) under target/aar-files/<repository layout>.
#  0. unzips each aar to target/aars/<group>.<artifact>-<version>/;
#  1. copies each aar's classes.jar (and libs/*.jar) content into target/classes,
#     so kotlinc, javac and surefire all see them (target/classes is on every classpath);
#  2. compiles src/main/res + every aar's res/ with Debian's aapt against the API 29
#     framework: target/resources.ap_ (for Robolectric) and R.java for the app package
#     and for every library package that has resources (same ids everywhere).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AARS=$T/aars
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
mkdir -p $T/classes "$GEN"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # zip file, destination dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$OLDPWD/$1"); fi
}
extract() { unzip_to "$1" $T/classes; }

# 0. unzip each .aar once (again when the .aar file is newer)
for a in $(find $T/aar-files -name '*.aar' | sort); do
  v=$(basename "$(dirname "$a")"); art=$(basename "$(dirname "$(dirname "$a")")")
  grp=$(dirname "$(dirname "$(dirname "$a")")"); grp=${grp#$T/aar-files/}; grp=${grp//\//.}
  d=$AARS/$grp.$art-$v
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; unzip_to "$a" "$d"
    # aapt2-only syntax that Debian's aapt (v1) rejects, rewritten to the v1 equivalent:
    #  <id name="x"/>                       -> <item type="id" name="x"/>        (lifecycle >= 2.3, savedstate 1.2)
    #  <attr format="f" name="android:x"/>  -> <attr name="android:x"/>         (constraintlayout 2.x:
    #                                          a framework attr given a format twice is "already defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      #  "@id/x" used before the "@+id/x" that defines it (material 1.4.0 time picker layouts)
      #  -> "@+id/x" (aapt2 creates every id up front; aapt v1 needs the +)
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
done

RES_ARGS=()
PKGS=()
for m in $(find $AARS -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j"; done
  # every aar with a non-empty res/ joins the link (the test-scope aars androidx.test:monitor
  # and espresso-idling-resource have none); every aar with a non-empty R.txt gets an R class
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F $T/resources.ap_
