#!/bin/sh
# Unpack every AAR named in AAR_LIST (a ':'-separated path list, as written by
# dependency:build-classpath), put its classes.jar and libs/*.jar into CLASSES, and run ONE
# aapt (v1) call over the app's res + every AAR's res, generating R.java for the app and for
# each AAR's manifest package. Usage:
#   aar-prep.sh AAR_LIST WORK CLASSES GEN MANIFEST RES APK FRAMEWORK_RES [AAPT]
set -eu
list=$1 work=$2 classes=$3 gen=$4 manifest=$5 res=$6 apk=$7 fw=$8 aapt=${9:-aapt}
mkdir -p "$work" "$classes" "$gen"
resargs="-S $res"          # aapt: the first -S wins on a clash, so the app's res goes first
pkgs=""
for aar in $(tr ':' ' ' < "$list"); do
  d="$work/$(basename "$aar" .aar)"
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes" || [ $? -eq 1 ]; fi   # 1: empty jar
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="$pkgs:$pkg" ;; esac
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt2-only syntax that aapt v1 rejects: <id name=".."/>, a format on android: attrs,
    # and @id/x forward references (made @+id/x)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resargs="$resargs -S $d/res"
  fi
done
# R.java only for the AAR packages whose classes use their R (each R.java lists every resource)
rpkgs=""
if [ -n "$pkgs" ]; then
  re=$(printf '%s' "${pkgs#:}" | tr ':' '\n' | sed 's#\.#/#g' | paste -sd'|')
  rpkgs=$(grep -rhoaE --exclude='R.class' --exclude='R$*.class' "($re)/R\\$" "$classes" \
    | sed 's#/R\$$##; s#/#.#g' | sort -u | paste -sd:)
fi
# shellcheck disable=SC2086
exec "$aapt" package -f -m --auto-add-overlay -M "$manifest" $resargs -I "$fw" \
  -J "$gen" -F "$apk" ${rpkgs:+--extra-packages "$rpkgs"}
