#!/bin/bash
# Run by maven-antrun-plugin in generate-sources. Inputs (env): BASEDIR, TARGET, CLASSES, R_DIR, JETIFIER_CP.
# 1. unpack every AAR that maven-dependency-plugin copied to $TARGET/aar-files, jetify the ones still
#    built against android.support, put their classes.jar (+ libs/*.jar) into $CLASSES (target/classes),
#    patch their res for aapt1;
# 2. compile app res + every AAR's res into ONE resource table with Debian's aapt (v10) against API 29
#    framework-res: $R_DIR/**/R.java (app + one R per library package, same ids),
#    $TARGET/resources.ap_ (binary resources for Robolectric), $TARGET/R.txt
set -euo pipefail
xzip() { # xzip ARCHIVE DEST [unzip exclude patterns...]
  local a=$1 d=$2; shift 2
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$a" -d "$d" ${1:+-x "$@"} 2>/dev/null || [ $? -eq 11 ]
  else (cd "$d" && jar xf "$a"); fi
}
# 1. unpack each AAR to $TARGET/aars/<file name without .aar>/ (skipped when already up to date)
mkdir -p "$TARGET/aars" "$CLASSES"
for a in "$TARGET"/aar-files/*.aar; do
  [ -e "$a" ] || continue
  d="$TARGET/aars/$(basename "$a" .aar)"
  if [ ! -f "$d/.stamp" ] || [ "$a" -nt "$d/.stamp" ]; then
    rm -rf "$d"; xzip "$a" "$d"
    mkdir -p "$d/classes"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && xzip "$j" "$d/classes" 'META-INF/MANIFEST.MF'; done
    # still built against the old support library? jetify the AAR (classes, res, manifest) and unpack again
    # (androidx and material themselves keep a few android.support.v4.* AIDL/parcelable names: never jetify them)
    case "$(basename "$a")" in androidx.*|com.google.android.material.*) needs_jetifier=false ;;
      *) grep -rqs 'android/support/' "$d/classes" && needs_jetifier=true || needs_jetifier=false ;; esac
    if $needs_jetifier; then
      echo "jetifying $(basename "$a")"
      java -cp "$JETIFIER_CP" "$BASEDIR/build/Jetify.java" "$a" "$d.jetified.aar"
      rm -rf "$d"; xzip "$d.jetified.aar" "$d"; rm -f "$d.jetified.aar"
      mkdir -p "$d/classes"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && xzip "$j" "$d/classes" 'META-INF/MANIFEST.MF'; done
    fi
    cp -r "$d/classes/." "$CLASSES/"
    # aapt v10 (aapt1) does not accept some aapt2-era syntax found in AAR res/values: rewrite it in place
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      # aapt1 rejects forward references to ids (@id/x before @+id/x): declare them where used
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$d/.stamp"
  fi
done
# pin the ids of the first commit's R pieces (public.xml) for every resource now defined
python3 "$BASEDIR/build/public-ids.py" "$TARGET/aars"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS="$TARGET/aars"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
# app res first (wins over overlays), then the libraries alphabetically (AGP uses dependency order)
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
done
# and every package of the app whose R the code imports or that has an R piece
pkgs+=($(grep -rhoE '^import lvcc\.[a-z0-9_.]+\.R;?\s*$' "$BASEDIR/src/main/java" | sed -E 's/^import (.*)\.R;?\s*$/\1/'))
pkgs+=($(find "$BASEDIR/src/main/java/lvcc" -name 'R.java' -o -name 'R$*.java' | sed -E "s#^$BASEDIR/src/main/java/##; s#/R[.$][^/]*\$##; s#/R\.java\$##; s#/#.#g"))
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
# up to date? (nothing under res/, assets/, the manifest, public ids or the unpacked AARs is newer than the .ap_)
if [ -f "$TARGET/resources.ap_" ] && [ -d "$R_DIR" ] && [ -z "$(find "$MANIFEST" "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$AARS" -maxdepth 0 -newer "$TARGET/resources.ap_" 2>/dev/null; find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$AARS" -newer "$TARGET/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "resources up to date"; exit 0
fi
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$R_DIR" --extra-packages "$extra" \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"
