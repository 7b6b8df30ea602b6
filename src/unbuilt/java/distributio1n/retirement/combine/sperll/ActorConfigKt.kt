/*
 * Declares a mutable character and string at package level, with preset values.
 */
package distributio1n.retirement.combine.sperll

var actor = 'Z'
var indirectlyEmnailProvide = "FdFfuoPxWjQDbtKwSHbT2fb8"
