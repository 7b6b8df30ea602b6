/*
 * MainActivity overrides four lifecycle callbacks, and each one rewrites shared counter and text
 * properties before handing off to the superclass method. Android calls them in the order
 * onCreate, onStart, onResume, then onPause, so each callback reads values the earlier ones left
 * behind. The text values come from substring, prefix and suffix operations keyed on
 * resolveText("").
 */
package since.forever

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val previousBase = baseCount
        val current = currentTick
        val last = lastTick
        val comparison = if (current < last) -1 else if (current == last) 0 else 1
        // Each creation adds stepSize to baseCount; for example, a base of 3 with a step of 2
        // becomes 5.
        baseCount = previousBase + stepSize
        headText = sourceText.substringBefore(resolveText(""), fallbackText)
        if (currentTick - currentTick > stepSize + baseCount) {
            lastTick = lastTick - (if (lowerBound <= threshold) -baseCount else stepSize)
        } else if (baseCount == offset) {
            offset = offset + (if (margin >= threshold) increment else offset)
        } else {
            sourceText = primaryText
        }
        // The superclass call runs only after all fields are updated.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // i is 1 only when stepSize exceeds the sum; for example, step 10, base 2, increment 3 and
        // margin 1 give 10 > 6, so i is 1.
        val i = if (stepSize > baseCount + increment + margin) 1 else 0
        if (i == 1) {
            currentTick = currentTick - (accumulator - currentTick + offset)
        } else if (i == 0) {
            prefixText = primaryText.substringBefore(resolveText(""), tailText)
        }
        if (lastTick == increment) {
            delimiterText = markerText.substringAfter(delimiterText, resolveText(""))
                .removeSuffix(primaryText.reversed())
        } else if (sourceText.contentEquals(rawText.removeSuffix(markerText))) {
            stepSize = stepSize - stepSize
        } else {
            sourceText = tailText.removePrefix(tailText).removeSuffix(resolveText(""))
        }
        super.onResume()
    }

    override fun onPause() {
        if (threshold > threshold + accumulator) {
            isMatched = headText.contentEquals(rawText)
        } else {
            val marker = markerText
            // Upper-cased with the default locale
            val upper = delimiterText.uppercase(Locale.getDefault())
            if (marker.contentEquals(upper)) {
                fallbackText = tailText.substringBefore(resolveText(""), fallbackText)
            } else {
                markerChar = (codeUnit - codeUnit).toChar()
            }
        }
        // For example, threshold 5, accumulator 2 and offset 1 subtract 2 from baseCount.
        baseCount = baseCount - (threshold - accumulator - offset)
        tailText = delimiterText.removePrefix(resolveText(""))
        super.onPause()
    }

    override fun onStart() {
        if (primaryText.contentEquals(rawText.substringAfter(markerText, resolveText("")))) {
            fallbackText = primaryText.removePrefix(resolveText(""))
        } else {
            accumulator = accumulator + (lastTick + margin)
        }
        // The accumulator terms cancel, so the result is margin minus lowerBound whatever
        // accumulator held before.
        accumulator = accumulator + (margin - lowerBound - accumulator)
        lastTick = lastTick + (if (increment > lowerBound) baseCount else -currentTick)
        super.onStart()
    }
}
