/*
 * Holds two package-level mutable values, a flag and a character, that the activity and counter
 * read and overwrite.
 */
package museum.writsing.strict.inforgm

var channelFlag: Boolean = false

/**
 * single() needs the decoded text to be exactly one character, or initialization throws.
 */
var channelChar: Char = decodeString("").single()
