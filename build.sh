#!/bin/sh
set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q dependency:copy-dependencies -Dmdep.stripVersion
d=target/dependency
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -I $d/android-all.jar -F target/app.ap_
mkdir -p target/test-classes
unzip -p $d/monitor.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test
