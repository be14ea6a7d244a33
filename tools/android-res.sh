#!/usr/bin/env bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every resolved AAR to $BUILD_DIR/aars/<scope>/).
#
#  1. unpacks each AAR to $BUILD_DIR/aars-exploded/<scope>/<group.artifact-version>/
#  2. puts its classes.jar (and libs/*.jar) on Maven's class path by extracting the classes into
#     target/classes (compile/runtime AARs) or target/test-classes (test AARs, e.g. androidx.test:monitor)
#  3. runs aapt (v1, Debian package 'aapt') over the app's res/ plus every library res/:
#       - R.java for the app package and (--extra-packages) for every library package with resources
#       - a binary resource apk (-F) that Robolectric loads
#  4. writes com/android/tools/test_config.properties (Robolectric's build-system API) into test-classes
#
# Inputs (environment, set by the pom): BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR FRAMEWORK_RES APP_PACKAGE
# Optional: AAPT (default: aapt), MANIFEST (default: src/main/AndroidManifest.xml), RES_DIR (default: src/main/res),
#           ASSETS_DIR (default: src/main/assets, used when present)
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${FRAMEWORK_RES:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES_DIR=${RES_DIR:-$BASEDIR/src/main/res}
ASSETS_DIR=${ASSETS_DIR:-$BASEDIR/src/main/assets}   # optional; packed into the apk with -A

AARS=$BUILD_DIR/aars
EXPLODED=$BUILD_DIR/aars-exploded
GEN=$BUILD_DIR/generated-sources/aapt
OUT=$BUILD_DIR/android
APK=$OUT/resources.ap_

die() { echo "android-res.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "'$AAPT' not found (apt-get install aapt android-framework-res)"
command -v unzip >/dev/null 2>&1 || die "'unzip' not found (apt-get install unzip)"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "$MANIFEST missing"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

# ---- 1 + 2: unpack AARs, extract their classes --------------------------------------------
lib_dirs=()   # exploded dirs of compile/runtime AARs (their res/ go to aapt)
for scope in compile runtime provided system test; do
  [ -d "$AARS/$scope" ] || continue
  case $scope in test) dest=$TEST_CLASSES_DIR ;; *) dest=$CLASSES_DIR ;; esac
  for aar in "$AARS/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$scope/$name
    stamp=$dir/.unpacked
    if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then   # 'mvn clean' resets everything
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$dest"
      done
      rm -f "$dest/META-INF/MANIFEST.MF"   # keep META-INF/services etc.
      touch "$stamp"
    fi
    case $scope in test) ;; *) lib_dirs+=("$dir") ;; esac
  done
done

# ---- 3: aapt -----------------------------------------------------------------------------
s_args=(-S "$RES_DIR")
pkgs=()
for dir in "${lib_dirs[@]}"; do
  has_res=
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    has_res=1
    s_args+=(-S "$dir/res")
  fi
  # a library needs its own R class when it has resources or R symbols (R.txt)
  if [ -n "$has_res" ] || [ -s "$dir/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

a_args=(); inputs=("$RES_DIR" "$MANIFEST" "$EXPLODED" "$FRAMEWORK_RES" "$0")
if [ -d "$ASSETS_DIR" ]; then a_args=(-A "$ASSETS_DIR"); inputs+=("$ASSETS_DIR"); fi

# rebuild only when an input is newer than the apk
app_r=$GEN/$(echo "$APP_PACKAGE" | tr . /)/R.java
if [ -f "$APK" ] && [ -f "$app_r" ] &&
   [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android-res.sh: resources up to date ($APK)"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  echo "android-res.sh: aapt over $(( ${#s_args[@]} / 2 )) res dirs; R classes for $APP_PACKAGE and: $extra"
  # -m: make package dirs under -J; --auto-add-overlay: later -S dirs may add resources;
  # -I: platform resources (aapt v1 cannot read android-all.jar, so use Debian's framework-res.apk)
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" "${s_args[@]}" \
    -I "$FRAMEWORK_RES" \
    "${a_args[@]}" \
    -J "$GEN" ${extra:+--extra-packages "$extra"} \
    -F "$APK.tmp"
  mv "$APK.tmp" "$APK"
fi

# ---- 4: Robolectric build-system API ------------------------------------------------------
# Robolectric 4.18.1 (org.robolectric.internal.DefaultManifestFactory) reads exactly these keys
# from /com/android/tools/test_config.properties on the test class path.
mkdir -p "$TEST_CLASSES_DIR/com/android/tools"
cat > "$TEST_CLASSES_DIR/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: done: ${#lib_dirs[@]} compile AAR(s) unpacked; apk $APK"
