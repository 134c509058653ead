# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes, or target/test-classes for the test-only androidx.test ones) and runs
# Debian's aapt over the app's and the AARs' resources: R classes, the resource table
# target/resources.ap_, and the test_config.properties through which Robolectric finds the app.
set -euo pipefail
T=target
X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# The support library first: its res dirs must come before the AndroidX ones, and where both ship
# a class (versionedparcelable) the AndroidX one, unpacked later, stays.
res=(-S src/main/res)
pkgs=()
for a in $(ls $T/aar/com.android.support.*.aar) $(ls $T/aar/*.aar | grep -v '/com\.android\.support\.'); do
  n=$(basename "$a" .aar)
  d=$X/$n
  unzip -q -o "$a" -d "$d"
  out=$T/classes
  case $n in androidx.test.*) out=$T/test-classes ;; esac
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done

# Both appcompats declare some attrs with other formats; aapt refuses that, so only the first
# declaration of each attr keeps its format (and its enum or flag values).
perl build/attrs.pl $(for ((i = 1; i < ${#res[@]}; i += 2)); do echo "${res[i]}"; done)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dravarix.textsmartyfunmessageforsocialmedia
EOF
