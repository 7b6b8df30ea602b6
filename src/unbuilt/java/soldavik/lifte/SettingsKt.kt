/*
 * Mutable top-level text values, a separator character and a debug flag.
 */
package soldavik.lifte

var primaryLabel = decodeString("")

var secondaryLabel = decodeString("")

var separatorChar = Char(48)

var debugEnabled = true

var titleText = decodeString("")

var footerText = decodeString("")
