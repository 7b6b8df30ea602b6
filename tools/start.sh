#!/bin/bash
# Starts the app with Robolectric as the host (see src/test/java/com/qr/code/reader/barcode/StartApp.java):
# prints the screen shown after the launcher activity and its texts, and saves target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/build.sh test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
