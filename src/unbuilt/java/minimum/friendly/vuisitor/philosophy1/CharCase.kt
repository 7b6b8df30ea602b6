/*
 * Package-level caseText and letter; letter needs fallback to yield exactly one character, or
 * single() throws.
 */
package minimum.friendly.vuisitor.philosophy1

var caseText: String = fallback("")

var letter: Char = fallback("").single()
