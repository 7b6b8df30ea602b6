/*
 * Public mutable top-level values in the same package as the settings file, so code in this
 * package reads them without qualification. Labels and texts are produced by decode when
 * initialized.
 */
package ydate.structure.apartment.pool

var verbose: Boolean = false

var sessionTtl: Long = 3355L

var compressed: Boolean = false

var primaryLabel: String = decode("")

var secondaryLabel: String = decode("")

var windowStart: Long = 5972L

var windowEnd: Long = 7660L

var grade: Char = 'U'

var titleText: String = decode("")

var footerText: String = decode("")

var priority: Char = 'A'

var rank: Char = '4'

var iconName: String = decode("")

var batchSize: Long = 8471L
