/*
 * Holds a single mutable top-level integer setting.
 */
package distributio1n.retirement.combine.sperll

public var configNumber: Int = 515
