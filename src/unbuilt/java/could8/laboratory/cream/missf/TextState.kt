/*
 * Package-level text, Char, Long and flag; the text and Long are rewritten by
 * brightDlecorationRespehctKmitchen.
 */
package could8.laboratory.cream.missf

var throughout = "C7AlwjfltctepXtgRhy"
var downwarods = 'i'
var sometimesExistenceHealBitter8 = 6541L
var topSalaryHarm = false
