#!/usr/bin/env bash
# Run by Maven before compiling: puts the classes of the AARs in target/aar in target/classes,
# links src/main/res and theirs into R classes (target/r) and Robolectric's target/app.apk.
set -e
cd target/aar
res=() packages=()
for aar in *.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d ../classes
  [ -d "$dir/res" ] || continue
  # Debian's aapt rejects <id name="..."/> but takes the same as <item type="id"/>
  sed -i 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' "$dir"/res/values/*.xml 2>/dev/null || true
  res+=(-S "target/aar/$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
cd ../..
mkdir -p target/r
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -m -J target/r -F target/app.apk
