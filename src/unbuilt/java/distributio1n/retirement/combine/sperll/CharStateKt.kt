/*
 * Declares one mutable top-level Char that later and revereseNow both modify.
 */
package distributio1n.retirement.combine.sperll

var tvital: Char = 70.toChar()
