/*
 * Compares the whole link, ignoring case, against two fixed pages; any other link, however
 * unrelated, falls through to "Cancel".
 */
package com.renvavel.barcode.scanner.ui

/**
 * Maps a terms/privacy/cancel link to a human-readable label.
 */
internal val LinkLabelMapper: (String) -> String = { link ->
    when {
        // Matching needs the exact text, so an added query or trailing slash yields "Cancel".
        link.equals("https://publisher.example/QR_scaner/terms.php", ignoreCase = true) -> "Terms and Conditions"
        link.equals("https://publisher.example/QR_scaner/PrivacyPolicy.php", ignoreCase = true) -> "Privacy Policy"
        else -> "Cancel"
    }
}
