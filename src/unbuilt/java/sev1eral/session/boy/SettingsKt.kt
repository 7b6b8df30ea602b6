/*
 * Holds package-level mutable settings that SharedPrefsCounter reads and reassigns.
 */
package sev1eral.session.boy

/**
 * single() throws unless transformText returns exactly one character.
 */
var startChar: Char = transformText("").single()
var suffix: String = transformText("")
var baseOffset: Long = 5211L
var noteText: String = transformText("")
var tag: String = transformText("")
var splitChar: Char = transformText("").single()
