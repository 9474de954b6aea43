#!/bin/bash
set -e
mvn -q test-compile
awk '/class/ {t = $5} /int/ {printf "com.ralnerex.science10036:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/ralnerex/science10036/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I $(find ~/.m2 -name android-all-14-robolectric-10818077.jar) --stable-ids target/ids.txt -o target/resources.ap_
unzip -p $(find ~/.m2 -name 'monitor-*.aar') classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
