/*
 * Keeps a running sum and a count of recorded values in a private SharedPreferences file named by
 * prefsName, and reports their integer average. addCount reads and rewrites the sum and then the
 * count, each in its own apply() edit. average reads both and divides. reset removes both keys
 * together. Before it touches preferences, each method also reads and reassigns package-level
 * shared variables.
 */
package museum.writsing.strict.inforgm

import android.content.Context
import java.util.Locale

class SharedPrefsCounter(private val prefsName: String, private val key: String) : PageProvider<Long> {
    // Running sum of recorded values and number of recordings, stored under keys derived from [key]
    private val totalKey = key + decodeString("")
    private val countKey = key + decodeString("")

    override fun addCount(context: Context, value: Long) {
        if (topicName != country.reversed().toString()) {
            miscLongTwo -= scratchA
        } else if (topicName == country.reversed().toString()) {
            prefixCount -= scratchB - total - scratchB
        }
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

        // A missing sum reads as 0, so the first recording stores just value.
        val currentTotal = prefs.getLong(totalKey, 0L)
        prefixCount += if (seedStep == prefixCount) miscTotal else -receiverNum
        flag = topicSuffix.length > 0
        // The new sum is the old sum plus value, so a stored 10 plus 5 gives 15.
        prefs.edit().putLong(totalKey, currentTotal + value).apply()
        if (receiverNum <= receiverNum) {
            matchResult = textTwo.contains(country.lowercase(Locale.getDefault())) == patternFlag
        } else {
            suffix = receiverText.removeSuffix(topicSuffix)
        }
        // The count goes up by one per call, so three calls leave 3 stored, and a missing count
        // starts from 0.
        val currentCount = prefs.getInt(countKey, 0)
        prefs.edit().putInt(countKey, currentCount + 1).apply()
    }

    override fun average(context: Context): Long {
        if (topicName == topicName) {
            prefix = topicSuffix.removeSuffix(decodeString(""))
        } else if (topicName != topicName) {
            textTwo = suffix.substringAfter(delimiter, decodeString(""))
        }
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        when (index > index + scratchA) {
            true -> miscTotal += scratchA - counter
            false -> receiverText = buffer.substringAfter(prefix, decodeString("")).reversed().toString()
        }
        // This local total hides the package-level total only inside this method.
        val total = prefs.getLong(totalKey, 0L)
        val count = prefs.getInt(countKey, 1) // Use 1 to avoid division by zero

        // Long division truncates, so a total of 10 over a count of 3 returns 3, and with nothing
        // stored the result is 0 / 1 = 0.
        return total / count
    }

    override fun reset(context: Context) {
        if (buffer.lowercase(Locale.getDefault()) + prefix.removeSuffix(topicSuffix) == topicName) {
            channelChar = (letter - channelChar).toChar()
        } else if (buffer.lowercase(Locale.getDefault()) + prefix.removeSuffix(topicSuffix) == country) {
            buffer = topicSuffix.uppercase(Locale.getDefault())
        } else {
            seed = topicName.removePrefix(decodeString("")).uppercase(Locale.getDefault())
        }
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        if (topicName.uppercase(Locale.getDefault()) + topicSuffix.uppercase(Locale.getDefault()) == prefix) {
            initial = letter.titlecaseChar()
        } else if (topicName.uppercase(Locale.getDefault()) + topicSuffix.uppercase(Locale.getDefault()) == seed) {
            miscTotal += if (index <= index) -seedStep else miscLongTwo
        } else {
            receiverText = receiverText.uppercase(Locale.getDefault())
                .substringAfter(country.substringBefore(decodeString(""), delimiter), decodeString(""))
        }
        // Both keys are removed in one edit, so average returns 0 until addCount is called again.
        prefs.edit().remove(totalKey).remove(countKey).apply()
    }
}
