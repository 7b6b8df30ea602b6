/*
 * Public mutable top-level settings that any code may reassign at runtime.
 */
package ydate.structure.apartment.pool

var separator: Char = 'S'

var debugEnabled: Boolean = false

var locale: String = decode("")

var maxRetries: Long = 4153L

var delimiter: Char = 'j'

var bufferSize: Long = 1077L
