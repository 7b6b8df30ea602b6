/*
 * onBind sets flagged or secondaryLabel and rewrites pending and trimmedText; onUnbind updates
 * resultFlag, elapsedTicks or delay; onDestroy resets symbol, shrinks window and refreshes
 * suffixText, which SecondaryService and the next onBind read.
 */
package soldavik.lifte

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Bound service whose lifecycle callbacks only update shared top-level state.
 */
class TaskService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        if (startTime - currentTime == delay) {
            flagged = flagged || (limit == window - delay)
        } else {
            secondaryLabel = pending.reversed().toString()
        }

        // substringBefore returns the reversed reversedSeed when the textOf delimiter is absent.
        pending = pending
            .removeSuffix(currentText)
            .substringBefore(textOf(""), reversedSeed.reversed().toString())

        // Example: currentText "ab" with suffixText "b" gives "a"; prefix "AB" is absent, so "a"
        // stays.
        trimmedText = currentText
            .removeSuffix(suffixText)
            .removePrefix(currentText.toUpperCase())

        return null
    }

    override fun onDestroy() {
        symbol += count

        symbol = (span - step).toChar()

        // startTime <= startTime always holds, so window drops by delay.
        window -= if (startTime <= startTime) delay else elapsedTicks

        suffixText = upperText.toUpperCase()

        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        val withinThreshold = threshold <= currentTime - offsetTicks

        if (withinThreshold) {
            // Comparison binds before !=, so resultFlag is true when exactly one side holds.
            resultFlag = ready != currentTime <= endTime - limit
        } else {
            elapsedTicks += if (startTime > elapsedTicks) currentTime else startTime
        }

        if (cutoffTicks < startTime) {
            resultFlag = threshold + threshold > startTime
        } else {
            delay += startTime + offsetTicks + delay
        }

        return super.onUnbind(intent)
    }
}
