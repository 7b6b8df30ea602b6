/*
 * Holds two mutable top-level switches, both on, and a text setting.
 */
package distributio1n.retirement.combine.sperll

public var primaryEnabled: Boolean = true
public var configValue: String = "Mkfr5MpesPZXM8srFU1kcO"
public var secondaryEnabled: Boolean = true
