/*
 * onBind rewrites shared text, tick and symbol fields; onDestroy first advances offsetTicks, and
 * that new value selects its branch.
 */
package soldavik.lifte

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Bound service whose lifecycle callbacks only update shared top-level state.
 */
class SecondaryService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        // A string with its own prefix removed is empty, so each bind clears currentText.
        currentText = suffixText.removePrefix(suffixText)

        val delayCompare = elapsedTicks.compareTo(threshold)

        delay += window

        // Net effect: endTime becomes 2*endTime - 2*elapsedTicks + offsetTicks.
        endTime += (endTime - elapsedTicks + offsetTicks - elapsedTicks)

        // Char minus Int gives a Char, so the initial '9' yields '8'.
        secondarySymbol = (symbol - 1)

        return null
    }

    override fun onDestroy() {
        // The elapsedTicks terms cancel, so offsetTicks just gains currentTime.
        offsetTicks += currentTime - elapsedTicks + elapsedTicks

        flagged = armed && currentTime >= limit

        if (offsetTicks > elapsedTicks)
            matched = !suffixText.contentEquals(leftoverText.removePrefix(suffixText))
        else
            endTime -= (if (currentTime >= currentTime) delay else startTime)

        super.onDestroy()
    }
}
