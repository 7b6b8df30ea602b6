/*
 * Package-level session strings, flags, and timeoutMillis, a Long starting at 1900 that
 * MainActivity compares against.
 */
package minimum.friendly.vuisitor.philosophy1

var sessionTokenA: String = fallback("")
var sessionTokenB: String = fallback("")
var authCheck: Boolean = true

var requestPath: String = fallback("")

var isReady: Boolean = true

var cacheBucket: String = fallback("")

var timeoutMillis = 1_900L
