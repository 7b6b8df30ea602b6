/*
 * Package-level text fields, an Int limit of 515, and titleChar, which MainActivity.onStart
 * overwrites.
 */
package minimum.friendly.vuisitor.philosophy1

var leadText: String = fallback("")
var trimmedText: String = fallback("")

var upperText: String = fallback("")

var pathText: String = fallback("")

var limit: Int = 515

var titleChar: Char = fallback("").single()
