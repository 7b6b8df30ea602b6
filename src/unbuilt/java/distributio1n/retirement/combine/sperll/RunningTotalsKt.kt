/*
 * Declares package-level mutable state: two Long counters and one Char.
 */
package distributio1n.retirement.combine.sperll

var kidNovel: Long = 5273

var see: Long = 6070

var sonReachSuspiciousWho: Char = 85.toChar()
