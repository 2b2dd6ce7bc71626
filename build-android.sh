#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and builds the Android resources:
# classes go to target/classes (lifecycle and saved-state ones, which clash with Compose's
# desktop jars, to target/android-lifecycle-classes; test ones to target/test-aar-classes),
# resources are compiled with aapt2 and linked against Debian's framework-res.apk into
# target/resources.ap_, and the R classes of the app and of each library land in target/classes.
# target/classes is emptied first, so that kapt never sees stale classes of the sources it reads.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")"
t=target
rm -rf $t/classes $t/aar $t/res-flat $t/generated-r $t/android-lifecycle-classes $t/test-aar-classes
mkdir -p $t/aar $t/res-flat $t/generated-r $t/classes $t/android-lifecycle-classes $t/test-aar-classes $t/tmp
links=() packages=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    case $name in
        lifecycle-*|savedstate-*) dest=$t/android-lifecycle-classes ;;
        monitor-*|espresso-*) dest=$t/test-aar-classes ;;
        *) dest=$t/classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d "$dest" -x "META-INF/*" || [ $? -eq 11 ]   # 11: nothing under META-INF
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $t/res-flat/$name.zip
        links+=(-R $t/res-flat/$name.zip)
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt2 compile --dir src/main/res -o $t/res-flat/app.zip
aapt2 link -I "$framework_res" --manifest src/main/AndroidManifest.xml "${links[@]}" -R $t/res-flat/app.zip \
    --auto-add-overlay --java $t/generated-r --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $t/resources.ap_
find $t/generated-r -name R.java -print0 | xargs -0 javac -nowarn -d $t/classes
