/*
 * Top-level text fields and elapsedTicks, which TaskService's onUnbind advances.
 */
package soldavik.lifte

var spareText: String = textOf("")

var reversedSeed: String = textOf("")

var altText: String = textOf("")

var upperText: String = textOf("")

var elapsedTicks: Long = 9254
