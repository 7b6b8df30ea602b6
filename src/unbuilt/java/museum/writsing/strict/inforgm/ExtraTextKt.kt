/*
 * Holds one package-level mutable string, set from decodeString when first initialized.
 */
package museum.writsing.strict.inforgm

var extraText = decodeString("")
