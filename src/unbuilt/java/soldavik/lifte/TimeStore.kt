/*
 * Top-level startTime and endTime read by the services, plus two fields.
 */
package soldavik.lifte

var startTime: Long = 1615

var endTime: Long = 2219

var queryText: String = textOf("")

var flagActive: Boolean = false
