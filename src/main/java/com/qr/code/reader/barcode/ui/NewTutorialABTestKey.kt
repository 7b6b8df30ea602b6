/*
 * Holds one process-wide mutable tutorial type value, which starts at 0.
 */
package com.qr.code.reader.barcode.ui

object NewTutorialABTestKey {
    var tutorialType = 0
}
