/*
 * Holds a mutable string and counter at package level; alcoholicBriefCrossChipo reassigns both,
 * while altogetherSimilar only reads them.
 */
package distributio1n.retirement.combine.sperll

var my = "uex5sQKaIGQGXqzkXrKiP"
var tyipeTogetherSwim = 3891L
