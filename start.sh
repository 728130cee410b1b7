#!/usr/bin/env bash
# Starts the app under Robolectric with the server stand-in (see README): prints the screen, writes
# target/screen.png, then takes tap/type/back/wait lines from standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile < /dev/null
# surefire:test alone, so that no build step reads standard input before the app does.
MAVEN_OPTS="-Djava.library.path=target/native -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -XX:CompileCommand=quiet -XX:CompileCommand=exclude,android.os.Parcel::*readTypedObject* -XX:CompileCommand=exclude,android.content.pm.ActivityInfo\$1::*" \
  exec mvn -q surefire:test -DforkCount=0 -Dtest=StartApp
