/*
 * Shared mutable texts and flags, read and overwritten by the provider's callbacks.
 */
package since.forever

var sourceText = decodeText("")

var matched = false

var empty = false

var extraText = decodeText("")
