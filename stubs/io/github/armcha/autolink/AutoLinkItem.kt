// Stand-in for the armcha AutoLinkTextView library's AutoLinkItem: one link found in the text.
package io.github.armcha.autolink

/**
 * startPoint and endPoint bound the shown (transformed) text in the view's text; originalText is
 * the text that was found, e.g. the URL before a URL processor replaced it.
 */
data class AutoLinkItem(
    val startPoint: Int,
    val endPoint: Int,
    val originalText: String,
    val transformedText: String,
    val mode: Mode
)
