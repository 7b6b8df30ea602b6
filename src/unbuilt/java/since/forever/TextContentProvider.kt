/*
 * A ContentProvider that serves no data and only rewrites package-level counters, characters and
 * texts, so each result depends on the order in which callbacks run. onCreate reports failure,
 * query and insert throw after their updates, and getType, delete and update return fixed values.
 */
package since.forever

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.util.Locale

class TextContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        runningTotal = runningTotal - (if (position == limit) baseValue else fallbackValue)
        val mid = lowerText.lowercase(Locale.getDefault())
        cachedText = mid
        // With step at 8770 this holds unless position + step overflows and wraps negative.
        if (position < position + step) {
            // parseBoolean is true only for "true", ignoring case.
            matched = enabled and java.lang.Boolean.parseBoolean(sourceText)
        } else {
            shiftChar = baseChar + 1
        }
        // False tells Android the provider did not load.
        return false
    }

    // Always fails after updating the shared state; no rows are served.
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
            paused = !initialized

            // If the delimiter is absent, the reversed scheduleName is used.
            val midway = sourceText.substringBefore(decodeText(""), scheduleName).reversed()
            resultText = midway
            if (offset + chunk <= baseValue + position) {
                // The offsets cancel, so balance drops by baseValue - runningTotal; e.g. baseValue
                // 10000, runningTotal 4000 lowers it by 6000.
                balance = balance - (offset - runningTotal + baseValue - offset)
            } else {
                resultText = lowerText.substringAfter(sourceText, decodeText(""))
            }

            // The exception reaches the query caller.
            throw Exception(decodeText(""))
    }

    override fun getType(uri: Uri): String? {
        sourceText = upperText.uppercase(Locale.getDefault())
        // Char minus Char gives an Int, and toChar keeps only its low 16 bits.
        markChar = (markChar - deltaChar).toChar()
        empty = cachedText.length == 0
        // When position <= runningTotal, balance becomes 0; otherwise it grows by margin.
        balance = balance - if (position <= runningTotal) balance else -margin
        return decodeText("")
    }

    // Always fails after updating the shared state; nothing is inserted.
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
            position = position - step
            // Uses baseValue from before this update: with chunk 5845 and baseValue 10000,
            // baseValue drops by step.
            baseValue = baseValue + if (chunk < baseValue) -step else step
            markChar = markChar.titlecaseChar()
            topText = labelText.removeSuffix(decodeText(""))

            throw Exception(decodeText(""))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        scheduleName = sourceText.uppercase(Locale.getDefault())
        // E.g. enabled false, offset 1, runningTotal 2, fallbackValue 2: 3 < 4, so flagged is
        // true.
        flagged = enabled or (offset + runningTotal < fallbackValue + fallbackValue)

        when (resultText.endsWith(cachedText.removePrefix(decodeText("")))) {
            true -> {
                deltaChar = (originChar - markChar).toChar()
            }

            false -> {
                resultText = topText.reversed()
            }
        }
        // Fixed count, whatever the selection.
        return 7
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {
        shiftChar = shiftChar.titlecaseChar()
        sourceText = cachedText.reversed()
        upperText = infoText.uppercase(Locale.getDefault()).removeSuffix(decodeText(""))
        resultText = cachedText.removeSuffix(resultText).removeSuffix(infoText.removeSuffix(sourceText))
        return 309
    }
}
