/*
 * Callback with two no-argument outcomes, success or error, carrying no details.
 */
package com.sample.monetization.listeners

interface MonetizationAdListener {
    fun onSuccess()
    fun onError()
}
