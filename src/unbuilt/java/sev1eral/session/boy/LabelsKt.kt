/*
 * Holds two mutable top-level strings, each set from transformText.
 */
package sev1eral.session.boy

var first: String = transformText("")
var second: String = transformText("")
