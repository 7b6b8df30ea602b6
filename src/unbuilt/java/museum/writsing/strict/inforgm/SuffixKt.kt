/*
 * Holds one package-level mutable string, read by MainActivity and read and reassigned by
 * SharedPrefsCounter.
 */
package museum.writsing.strict.inforgm

var suffix: String = decodeString("")
