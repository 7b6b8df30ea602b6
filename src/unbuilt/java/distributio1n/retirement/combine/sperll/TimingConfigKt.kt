/*
 * Declares three Long counters and a Boolean flag as package-level mutable state.
 */
package distributio1n.retirement.combine.sperll

var adapt: Long = 7481

var essentially: Long = 1751

var showern: Long = 9415

var whistle: Boolean = true
