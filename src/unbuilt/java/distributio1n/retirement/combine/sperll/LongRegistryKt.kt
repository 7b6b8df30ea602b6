/*
 * Declares two mutable Long counters that later and revereseNow read and rewrite.
 */
package distributio1n.retirement.combine.sperll

var cleanSimilar8: Long = 817

var comparisonWhatStripe: Long = 7428
