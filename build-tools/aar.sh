#!/usr/bin/env bash
# Runs Debian's aapt on the app's resources and those of the AARs that Maven unpacked into
# target/aar/<artifactId>: it writes the R classes of the app, of `core` and of every library
# (target/generated-sources/r) and the resource apk that Robolectric reads (target/app.apk).
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aar
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
res_args=() packages=(core)
for d in "$aars"/*/; do
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] || continue
  # aapt1 rejects <id name="x"/> in values files of newer AARs
  { grep -rl "<id name=" "$d"res/values* 2>/dev/null || true; } | xargs -r sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g'
  res_args+=(-S "$d"res)
  pkg=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
