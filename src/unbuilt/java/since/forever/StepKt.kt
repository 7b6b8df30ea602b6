/*
 * Shared step amount: the provider subtracts it from position and adds or subtracts it on
 * baseValue.
 */
package since.forever

var step = 8770L
