/*
 * Declares two package-level mutable values; brightDlecorationRespehctKmitchen overwrites the
 * string.
 */
package could8.laboratory.cream.missf

var basicOverall = false
var underzwaterCecntralAverage = "ZDIxPVYJ4lnuQI"
