/*
 * Builds analytics events and sets the host inside coroutines launched on scope, so each call
 * returns without waiting for the work to finish.
 */
package com.zendaria.atribution.gb

import android.os.Bundle
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

object GPAnalytic {
    fun setHost(host: String) {
        scope.launch {
            Locator.resolve(StatisticService::class.java).setHost(host)
        }
    }

    /**
     * Each Bundle entry is copied into JSON, and the event gets a random UUID plus the current
     * time in milliseconds when no timestamp is given.
     */
    fun sendEvent(name: String, parameters: Bundle? = null, timestamp: Long? = null) {
        val data = JSONObject()
        parameters?.keySet()?.forEach {
            data.put(it, parameters[it])
        }
        val uuid = UUID.randomUUID()
        val event = Event(uuid.toString(), timestamp ?: System.currentTimeMillis(), name, data)
        scope.launch { sendEventData(event) }
    }

    fun notifyPurchaseCompleted() = sendEvent("purchase_completed")
}
