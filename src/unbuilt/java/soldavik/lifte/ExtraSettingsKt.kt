/*
 * Holds one mutable top-level text value, initialised through decodeString.
 */
package soldavik.lifte

var extraNote: String = decodeString("")
