/*
 * Holds a mutable character setting and a switch that starts off.
 */
package distributio1n.retirement.combine.sperll

public var flagSymbol: Char = 's'
public var flagEnabled: Boolean = false
