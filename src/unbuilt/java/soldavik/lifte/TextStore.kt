/*
 * Mutable top-level text fields, some rewritten by the services, plus an integer bufferSize.
 */
package soldavik.lifte

var currentText: String = textOf("")

var suffixText: String = textOf("")

var trimmedText: String = textOf("")

var sourceText: String = textOf("")

var tagText: String = textOf("")

var leftoverText: String = textOf("")

var bufferSize: Int = 515

var extraText: String = textOf("")
