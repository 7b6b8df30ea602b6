/*
 * Package-level flag and strings; MainActivity both reads and overwrites inputText.
 */
package minimum.friendly.vuisitor.philosophy1

var flagged: Boolean = false

var inputText: String = fallback("")

var queryText: String = fallback("")

var nameText: String = fallback("")

var resultText: String = fallback("")
