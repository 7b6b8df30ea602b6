#!/bin/bash
# The project's one build command: fetches the AARs, makes R and the resource apk with aapt, then runs Maven.
# Usage: bash tools/build.sh [maven goals and flags]   (default: test). BUILD_DIR picks another output folder.
set -euo pipefail
cd "$(dirname "$0")/.."
BUILD=${BUILD_DIR:-target}
bash tools/fetch-aars.sh
bash tools/gen-res.sh "$BUILD"
exec mvn -B -Dbuild.dir="$(realpath -m "$BUILD")" "${@:-test}"
