#!/bin/bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources:
#   build-res.sh <basedir> <build dir>
# 1) links src/main/java and stubs/ into <build dir>/sources;
# 2) unpacks each AAR's classes into the class folders (Maven puts no AAR on a class path);
# 3) aapt: R.java and resources.ap_ from src/main/res and the AARs' res;
# 4) Robolectric's test_config.properties; and builds the native library stand-in (stubs/native).
# Needs the Debian packages aapt, android-framework-res, unzip and gcc.
set -euo pipefail
B=$1; T=$2
MANIFEST=$B/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
shopt -s nullglob

rm -rf "$T/sources"; mkdir -p "$T/sources"
for root in "$B/src/main/java" "$B/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while read -r f; do
    mkdir -p "$T/sources/$(dirname "$f")"; ln -sf "$root/$f" "$T/sources/$f"
  done
done

# the stand-in for the native library ControllerOps loads (surefire's java.library.path)
mkdir -p "$T/native"; gcc -shared -fPIC -o "$T/native/libcashcobra.so" "$B/stubs/native/cashcobra.c"

# AARs are built for aapt2; rewrite what aapt (v1) rejects or what the framework (API 29) lacks:
#  <id name="x"/> -> <item type="id" name="x"/>; <macro> inlined; percent <dimen> -> fraction item;
#  format= on android: attrs in styleables dropped; @id/x in layouts -> @+id/x; android:lStar dropped;
#  -v31/-v34 folders (the API 31+ system colours) dropped, their default folders stay.
fix_res() {
  rm -rf "$1"/*-v31 "$1"/*-v34
  local macros; macros=$(mktemp)
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' > "$macros" || true
  find "$1" -name '*.xml' -print0 | MACROS=$macros xargs -0 -r perl -i -e '
    my %m; open(my $f, "<", $ENV{MACROS}) or die; while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v }
    while (<ARGV>) {
      s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
      s#\s*<macro name="[^"]+">[^<]*</macro>##g;
      s#\@macro/([A-Za-z0-9_.]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge;
      s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
      s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
      s#\s*<attr name="android:lStar"\s*/>##g;
      s#\s*android:lStar="[^"]*"##g;
      print;
    }'
  rm -f "$macros"
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

AARS=()
unpack() { # <list file> <classes dir> <collect: 1|0>
  local list=() a d j
  mkdir -p "$2"
  IFS=: read -ra list < "$1" || true
  for a in "${list[@]}"; do
    d=$T/aars/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$2"; done
    if [ -d "$d/res" ]; then fix_res "$d/res"; fi
    if [ "$3" = 1 ]; then AARS+=("$d"); fi
  done
}
unpack "$T/aars.txt" "$T/classes" 1
unpack "$T/test-aars.txt" "$T/test-classes" 0

# app res first (leftmost wins), then each AAR's res as an overlay; R for the app, com.valmenex and each AAR package
RES=(-S "$B/src/main/res"); PKGS=(com.valmenex)  # com.valmenex (the app's own offerwall code) reads the app's resources as com.valmenex.R
for d in "${AARS[@]}"; do
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
ASSETS=(); if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
