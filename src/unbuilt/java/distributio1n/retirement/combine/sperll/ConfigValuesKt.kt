/*
 * Holds a mutable Boolean, Long, Char and String at package level; the text and preference code in
 * this package reads them.
 */
package distributio1n.retirement.combine.sperll

var amazzeUnlessConfidentlyPinj = false
var criticismxPaintinngPrefmerJphotograph = 8269L
var emergencyLovePolitically = 'z'
var nobodylBriefPerfectly = "xCh4RFLpbugErs4s"
