/*
 * Mutable top-level symbol, read or reset by both services, plus two text fields.
 */
package soldavik.lifte

var symbol: Char = '9'

var label: String = textOf("")

var caption: String = textOf("")
