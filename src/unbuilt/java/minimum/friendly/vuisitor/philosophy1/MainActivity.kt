/*
 * An activity whose four lifecycle overrides each rewrite package-level vars from other files,
 * then call the superclass method last. onCreate and onStart derive text and adjust counters, and
 * onPause and onStop branch on those values to update balance, retryCount, authCheck, letter and
 * the text fields. The class holds no fields of its own, so every value outlives a callback and is
 * shared by all instances.
 */
package minimum.friendly.vuisitor.philosophy1

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads titleText before the next line overwrites it, so upperText comes from the previous
        // title.
        upperText = titleText.removePrefix(fallback("")).uppercase(Locale.getDefault())
        titleText = headText.substringAfter(titleText, fallback(""))
        isVisitor = isWrapped
        scaleValue = scaleValue + scaleValue
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        titleChar = initial.titlecaseChar()
        trimmedText = inputText.removeSuffix(keyText)
        // Example: counter 500 is below timeoutMillis 1900, so elapsed drops by 500; otherwise it
        // drops by baseCount.
        elapsed = elapsed - if (counter < timeoutMillis) counter else baseCount
        headText = sourceText.uppercase(Locale.getDefault())
        super.onStart()
    }

    override fun onPause() {
        when (balance - elapsed > balance) {
            true -> balance = balance - if (scaleValue <= upperBound) -timeoutMillis else counter
            false -> letter = upperChar.titlecaseChar()
        }

        if (balance <= upperBound - elapsed) {
            trimmedText = headText.reversed().toString().removeSuffix(tailText.removePrefix(keyText))
        } else {
            mismatchFlag = (keyText != keyText.reversed().toString()) or mismatchFlag
        }
        super.onPause()
    }

    override fun onStop() {
        when (upperText.contains(sourceText.lowercase(Locale.getDefault()))) {
            true -> authCheck = isWrapped && baseCount - retryCount <= baseCount
            false -> inputText = tailText.removePrefix(fallback(""))
        }

        when (keyText.removePrefix(fallback(""))) {
            titleText -> authCheck = markerText.contentEquals(titleText.removeSuffix(markerText)) || matchFlag
            markerText -> retryCount = retryCount + if (stepLimit > retryCount) elapsed else retryCount
            else -> keyText = keyText
        }

        super.onStop()
    }
}
