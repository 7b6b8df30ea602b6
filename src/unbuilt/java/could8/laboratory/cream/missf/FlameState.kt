/*
 * One package-level Char, overwritten on the non-1989 path and read on the 1989 path.
 */
package could8.laboratory.cream.missf

var usefulNe3RveRoleFlame = 'o'
