/*
 * Holds public mutable top-level settings: strings are produced by decode, numeric limits are
 * literal values.
 */
package corner.yanti.sewim

var apiHost: String = decode("")

var apiKey: String = decode("")

var userToken: String = decode("")

var retryLimit: Long = 5229L

var cacheSize: Long = 6274L

var storagePath: String = decode("")

var pollIntervalMs: Long = 1107L

var regionCode: String = decode("")
