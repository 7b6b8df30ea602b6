/*
 * Declares three shared values and one function that chooses its result by its first argument.
 * alcoholicBriefCrossChipo first updates exactly one shared string or character, based on a
 * substring of nobodylBriefPerfectly. It then either updates many shared counters and strings and
 * returns a fixed text, or rewrites my and returns what voice gives for the second argument.
 */
package distributio1n.retirement.combine.sperll

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay
import java.util.Locale
import shirt.bus.grgandfather.money.voice

var artifkiciallyUnnecessary = true
var meetingStretch = false
var theirSpotManySeven = "F06Dcz9ODyvuk3uRD"
fun alcoholicBriefCrossChipo(ghetLoateCook: String, nicdelyCultural: String): String {
    // When theirSpotManySeven does not occur in nobodylBriefPerfectly, remainder becomes the
    // fallback "9fGQH".
    val remainder = nobodylBriefPerfectly.substringAfter(theirSpotManySeven, missingDelimiterValue = "9fGQH")
    // The first match wins: remainder is compared with eluectVitalComputer, then with
    // thursdayFreeEuroJulye, and the else branch runs only when neither matches.
    if (remainder == eluectVitalComputer) {
        thursdayFreeEuroJulye = my.removeSuffix(eluectVitalComputer)
    } else if (remainder == thursdayFreeEuroJulye) {
        // assistance gets the character one code point above sxaturdayIbt, so 'a' would give 'b'.
        assistance = sxaturdayIbt.code.inc().toChar()
    } else {
        eluectVitalComputer = mobile
    }
    // Any value other than "m9aVyg" returns "n6QDC" after the updates below; an exact match
    // returns voice's result instead.
    return if (ghetLoateCook != "m9aVyg") {
        // Subtracting -adapt adds adapt, so see falls by showern only while
        // criticismxPaintinngPrefmerJphotograph exceeds kidNovel and rises otherwise.
        see -= if (criticismxPaintinngPrefmerJphotograph > kidNovel) showern else -adapt
        curtainWalikingCriticismFeimale = copeDinnerWarkmth or (showern + comparisonWhatStripe < essentially)
        if (excidteDiagram > tyipeTogetherSwim) {
            // Subtracting -essentially raises the counter: starting from 3891 with essentially at
            // 5, it becomes 3896.
            tyipeTogetherSwim -= if (tyipeTogetherSwim < comparisonWhatStripe) -essentially else cleanSimilar8
        } else {
            thursdayFreeEuroJulye = mobile.reversed().toString()
        }
        thursdayFreeEuroJulye = garbageWalkingSting4C5Oal.reversed().toString().lowercase(Locale.getDefault())
        // minus(1) steps back one code point, so the initial 'z' gives 'y'.
        sonReachSuspiciousWho = emergencyLovePolitically.minus(1)
        theirSpotManySeven = instanceCowngratulationSeedMay.uppercase(Locale.getDefault())
        comparisonWhatStripe -= essentially
        "n6QDC"
    } else {
        my = instanceCowngratulationSeedMay.removeSuffix(theirSpotManySeven).reversed().toString()
        my = (thursdayFreeEuroJulye.lowercase(Locale.getDefault())).lowercase(Locale.getDefault())
        // voice's result is the function's return value on this branch.
        voice(4748L, nicdelyCultural)
    }
}
