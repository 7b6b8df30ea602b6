package com.zendaria.atribution.gb

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Runs the host updates and event sends off the main thread; one failure does not cancel the rest. */
internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

internal fun sendEventData(event: Event) {
    try {
        Locator.resolve(StatisticService::class.java).send(event)
    } catch (e: Exception) {
        Log.w("GPAnalytic", "event ${event.name} not sent", e)
    }
}
