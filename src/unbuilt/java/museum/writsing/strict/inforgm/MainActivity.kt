/*
 * An activity whose lifecycle callbacks rewrite package-level shared variables before handing off
 * to the superclass. onCreate sets either seed or buffer, depending on whether suffix is blank,
 * and then sets channelFlag and delimiter. onDestroy changes counter, channelChar or marker,
 * depending on a substring of receiverText, and then updates total and letter. These writes are
 * seen by any other code that reads the same variables, such as SharedPrefsCounter.
 */
package museum.writsing.strict.inforgm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!suffix.isBlank()) {
            seed = prefix.removeSuffix(decodeString(""))
        } else {
            buffer = textTwo.removeSuffix(topicName).substringAfter(textTwo.removePrefix(decodeString("")), decodeString(""))
        }
        channelFlag = subscribed == topicSuffix.isBlank()
        delimiter = topicName.uppercase(Locale.getDefault())
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // substringBefore falls back to seed when the delimiter is absent, and the branches are
        // then tried in order, so a match with textTwo wins over a match with suffix.
        when (receiverText.substringBefore(decodeString(""), seed)) {
            textTwo -> {
                counter += if (scratchA > scratchB) -prefixCount else receiverNum
            }
            suffix -> {
                channelChar = patternChar.titlecaseChar()
            }
            else -> {
                marker = (marker - 1)
            }
        }
        total += receiverNum - prefixCount + scratchA
        // The result is the character whose code is one below topicIndex, so 66 gives 'A'.
        letter = (topicIndex - 1).toChar()
        super.onDestroy()
    }
}
