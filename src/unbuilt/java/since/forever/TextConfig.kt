/*
 * Mutable shared texts plus chunk, which the provider compares against baseValue.
 */
package since.forever

var headerText = decodeText("")

var footerText = decodeText("")

var separator = decodeText("")

var chunk = 5845L

var bodyText = decodeText("")
