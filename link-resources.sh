# Run by the build: puts the AARs' classes in target/classes, links the app's resources with theirs by
# Debian's aapt into target/app.ap_ and compiles R for each package.
set -e
cd target
packages=; resources=
for aar in aar/*.aar; do
  dir=${aar%.aar}; unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && resources="$resources -S $dir/res"
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $resources \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -F app.ap_
javac -nowarn -d classes $(find gen -name R.java)
