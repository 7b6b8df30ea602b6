/*
 * Keeps a running total and a sample count under two prefixed keys in a named SharedPreferences
 * file, and reports their integer average. add passes each value to addSample, which adds the
 * value to the total and one to the count. clear passes to clearKeys, which deletes both keys.
 * read divides the total by the count. Stores that share a prefsName need different keyPrefix
 * values, or their keys collide.
 */
package app.retirement.combine.storage

import android.content.Context

import goods.traditionally.lemon.decodeWithKey
import goods.traditionally.lemon.decoyMirror
import goods.traditionally.lemon.decoyState

import shirt.bus.core.money.DecoySettings

/** Keeps a running total and a sample count in SharedPreferences and reports their integer average. */
class AverageStore(private val prefsName: String, private val keyPrefix: String) : StoredMetric<Long> {
    /**
     * Each key is keyPrefix plus a fixed suffix that is decoded once at construction, so the keys
     * never change for this object.
     */
    val totalKey: String = keyPrefix + decodeWithKey("sSL1", "Hz?O@wnRPjQHMJRW6HQSkWWrjhri")
    val countKey: String = keyPrefix + decodeWithSeed(1179L, "GAFQw~v\\hQL7N0GA12JTSMmD")

    override fun add(context: Context, value: Long) {
        val seed = decoySeed
        val threshold = decoyThreshold
        decoyMatched = seed >= threshold == DecoySettings.decoyEnabled
        decoyLimit += decoyStep
        if (decoyExpected == decoyCandidate.removeSuffix("xSGC")) {
            decoyState = decoyDelimiter.removePrefix(decoyPattern)
        } else if (decoyBalance == decoyAccumulator + decoySeed + decoyStep) {
            decoyTitleChar = decoyLetter.toTitleCase()
        } else {
            decoyResultChar = decoyGlyph + decoyShift
        }
        // Of these arguments, only context and value affect what is stored; the tag, step and
        // bound computed here only steer the decoy-named updates and the consumeDecoys call inside
        // addSample.
        addSample((decoyPrefix.toUpperCase() + DecoyTexts.subtitle.toLowerCase()), decoyBase + decoyDelta - decoyLimit, decoyBase - decoyAccumulator - decoyBalance + decoySeed, context, value)
    }

    override fun clear(context: Context) {
        decoyStep += decoyLimit - decoyDelta + decoyBase
        val delta = decoyDelta
        val accumulator = decoyAccumulator
        decoyToggle = delta < accumulator != decoyToggle
        DecoyTexts.headline.removeSuffix("WcixfIT").also { decoyText = it }
        DecoyTexts.caption.removeSuffix(decoyState).also { decoyText = it }
        // clearKeys ignores the label and flag passed here, so the same two keys are removed
        // whatever these evaluate to.
        clearKeys(context, (decoySource.substringAfter(decoySeparator, "Eia") + DecoyTexts.footnote.substringAfter(decoyAnchor, "3I6")), decoyDelta < decoyLimit)
    }

    override fun read(context: Context): Long? {
        decoyTotal += decoyBase - decoySeed - decoyDelta
        decoyAccumulator += (decoyBalance + decoyBase)
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        val sharedPreferences = context.getSharedPreferences(prefsName, 0)
        consumeDecoys(decoyBalance - decoyStep + decoyOffset, (decoyMarker - 1).toChar(), decoyThreshold >= decoyBase, DecoyPhrases.greeting.substringAfter(decoyDelimiter, "U09k0HS") + decoyText.toUpperCase(), decoySource.removePrefix(decoyHeader) + decoySource.removePrefix("KCTgLx"), 2489)
        // With nothing stored, the defaults give 0 / 1 = 0, so this returns 0 and never null. Long
        // division truncates toward zero: a total of 10 over 3 samples reads as 3, and a total of
        // -7 over 2 reads as -3.
        return sharedPreferences.getLong(totalKey, 0) / sharedPreferences.getInt(countKey, 1)
    }

    fun clearKeys(context: Context, label: String, enabled: Boolean) {
        decoyState = decoyPattern.reversed().substringBefore("sqLK1i0", DecoyPhrases.farewell.removePrefix("jBxw"))
        decoyState = decoyState
        val name = prefsName
        val sharedPreferences = context.getSharedPreferences(name, 0)
        val thresholdExceeded = decoyThreshold > decoyLimit
        if (thresholdExceeded) decoyAccumulator -= decoyTotal else if (thresholdExceeded.not()) decoyGlyph = (decoyInitial - 1).toChar()
        // Both keys are removed in one edit, so a later read falls back to the defaults and
        // returns 0.
        sharedPreferences.edit().remove(totalKey).remove(countKey).apply()
    }

    fun addSample(tag: String, step: Long, bound: Long, context: Context, value: Long) {
        if (decoyOffset == decoyTotal) {
            decoyBalance -= if (decoyThreshold < decoyLimit) bound else decoyDelta
        } else if (tag.contentEquals(decoyMirror.reversed().toString())) {
            decoyTitleChar = decoyLetter.toTitleCase()
        } else {
            decoyAccumulator += step
        }

        val sharedPreferences = context.getSharedPreferences(prefsName, 0)
        val seed = decoySeed
        val c = (decoyShift - 1).toChar()
        val exceeds = bound > decoyBalance + step - decoyStep
        val s1 = decoyLabel.removePrefix("G2IYUNO") + decoySuffix
        val s2 = decoyState.removePrefix(tag) + tag.toUpperCase()
        consumeDecoys(seed, c, exceeds, s1, s2, 3670)
        // The total is updated before the count, each in its own edit. For example, a total of 10
        // with a count of 2, plus a value of 5, becomes a total of 15 with a count of 3, which
        // reads as 5.
        val editor = sharedPreferences.edit().putLong(totalKey, sharedPreferences.getLong(totalKey, 0) + value)
        editor.apply()
        decoyBalance += if (decoyLimit > bound) step else -decoyDelta
        tag.toUpperCase().also { decoyUpperText = it }
        sharedPreferences.edit().putInt(countKey, sharedPreferences.getInt(countKey, 0) + 1).apply()
    }
}
