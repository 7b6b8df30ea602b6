/*
 * Holds a mutable top-level text setting and a character setting.
 */
package distributio1n.retirement.combine.sperll

public var configText: String = "5Aw5Kh45rTuH42PbrdF"
public var configSymbol: Char = '4'
