#!/bin/sh
# Starts the app as a user would: builds it, starts the hotel data server stand-in (stubs/) and
# then MicroEmulator with the app in a window. The proxy setting sends every HTTP request of the
# app to the stand-in; the SMS stand-in prints each message sent, or appends it to $SMS_LOG.
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8642}
mvn -q -B install -DskipTests
mvn -q -B -pl app dependency:build-classpath -Dmdep.includeScope=provided \
    -Dmdep.outputFile=target/emulator.classpath
java -cp stubs/target/classes hotel.stub.HotelServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT INT TERM
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" ${SMS_LOG:+-Dsms.log="$SMS_LOG"} \
    -cp "$(cat app/target/emulator.classpath)" org.microemu.app.Main \
    --device org/microemu/device/large/device.xml --propertiesjad src/main/resources/META-INF/MANIFEST.MF \
    --appclasspath app/target/hotel-1.0.0.jar \
    vsv.mobile.hotel.control.MainController
