package com.renvavel.barcode.scanner.ui.subs

// Maps a link URL to the title shown for it
internal object LinkTitleMapper : (String) -> String {
    /**
     * Matching ignores case; any other URL, including an empty one, maps to "Cancel".
     */
    override fun invoke(url: String): String = when {
        url.equals("https://legal.example/QR_scaner/terms.php", ignoreCase = true) -> "Terms and Conditions"
        url.equals("https://legal.example/QR_scaner/PrivacyPolicy.php", ignoreCase = true) -> "Privacy Policy"
        else -> "Cancel"
    }
}
