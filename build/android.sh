#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: puts the classes of the AAR libraries on the
# class path, compiles the resources with Debian's aapt (v1) into target/app.ap_ and writes the
# R classes of the app and of each library. Called by the pom at generate-sources with the
# local Maven repository as $1.
set -euo pipefail
repo=$1
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
ALL=$repo/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
R=$T/generated-sources/r
rm -rf $T/aar $T/fwstub $R
mkdir -p $T/aar $T/classes $T/test-classes $R $T/tmp

# 1. Classes: each AAR's classes.jar and libs/*.jar, main ones into classes, test-only ones into test-classes.
unpack() {
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    [ "$2" = $T/classes ] || rm -rf "$d/res"
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

# 2. Library res rewritten for aapt v1 (their res is written for aapt2).
libres=()
for n in material appcompat appcompat-resources viewpager2 fragment activity recyclerview coordinatorlayout constraintlayout drawerlayout transition cardview; do
  for d in $T/aar/$n-[0-9]*; do [ -d "$d/res" ] && libres+=("$d/res"); done
done
for d in $T/aar/*; do
  [ -d "$d/res" ] && [[ ! " ${libres[*]} " == *" $d/res "* ]] && libres+=("$d/res")
done
macros=$(cat $T/aar/*/res/values/*.xml | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
export MACROS=$macros
find "${libres[@]}" -name '*.xml' -print0 | xargs -0 perl -pi -e '
  BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} }
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<macro name="[^"]+">[^<]*<\/macro>//g;
  s/\@macro\/([\w.]+)/$m{$1}/g;
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
  s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
  s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout[^/]*/};'

# 3. A stub "android" package for the attributes and colours newer than framework-res.apk (API 29),
#    with the ids that android-all gives them.
have=$(aapt dump resources $FW 2>/dev/null | grep -oE 'android:(attr|color)/\w+' | sort -u)
need=$(cat $(find "${libres[@]}" -name '*.xml') | grep -oE 'android:[a-zA-Z_]+|@android:color/\w+|\?android:attr/\w+' \
  | sed -E 's#^\?android:attr/#android:attr/#; s#^@android:color/#android:color/#; s#^android:([a-zA-Z_]+)$#android:attr/\1#' | sort -u)
missing=$(comm -13 <(echo "$have") <(echo "$need"))
mkdir -p $T/fwstub/res/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for kind in attr color; do
    javap -constants -cp "$ALL" "android.R\$$kind" | perl -ne 'print "$1 $2\n" if /int (\w+) = (-?\d+);/' > $T/fwstub/$kind.txt
    for name in $(echo "$missing" | sed -n "s#^android:$kind/##p"); do
      id=$(awk -v n="$name" '$1 == n { printf "0x%08x", $2 }' $T/fwstub/$kind.txt)
      [ -n "$id" ] || continue
      echo "<public type=\"$kind\" name=\"$name\" id=\"$id\"/>"
      if [ $kind = attr ]; then echo "<attr name=\"$name\" format=\"reference|color|float|integer|dimension|boolean|string|enum|flags\"/>"; else echo "<color name=\"$name\">#000000</color>"; fi
    done
  done
  echo '</resources>'
} > $T/fwstub/res/values/public.xml
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/fwstub/AndroidManifest.xml
aapt package -f -x -M $T/fwstub/AndroidManifest.xml -S $T/fwstub/res -I $FW -F $T/fwstub.apk

# 4. The app's resources with every library's, into one table; R.txt lists all symbols.
args=()
for d in "${libres[@]}"; do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FW -I $T/fwstub.apk -F $T/app.ap_ -m -J $R --output-text-symbols $T 2>&1 \
  | grep -vE 'beyond type entryCount|Package not found for resource|^ResourceType W' || true
[ -f $T/app.ap_ ] || { echo "aapt failed" >&2; exit 1; }

# 5. Each library's R: the symbols of its own R.txt, with the values of the app's R.txt.
for d in $T/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  echo "$pkg $d/R.txt"
done | sort | awk '{ files[$1] = files[$1] " " $2 } END { for (p in files) print p files[p] }' | while read -r pkg files; do
  out=$R/$(echo "$pkg" | tr . /)/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FILENAME == ARGV[1] { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (!(k in val) || (k in done)) next; done[k] = 1
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' $T/R.txt $files > "$out"
done
