/*
 * Package-level Long, flag and string, each read or rewritten by
 * brightDlecorationRespehctKmitchen.
 */
package could8.laboratory.cream.missf

var violentlyFcloorStupidAlmways = 3622L
var physicalResourceUpstairsEvil = true
var savinsgFuneral = "vSdsswZbUGKqPxcynC"
