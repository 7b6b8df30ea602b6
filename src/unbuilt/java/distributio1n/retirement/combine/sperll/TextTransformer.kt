/*
 * revereseNow updates shared package state and returns a value selected by its first argument. It
 * first adjusts see or cleanSimilar8, depending on whether thursdayFreeEuroJulye is empty. It then
 * rewrites mobile or tvital by comparing counters. One literal argument delegates to voice, and
 * every other argument returns a fixed string after further updates, so outcomes depend on the
 * order of earlier calls.
 */
package distributio1n.retirement.combine.sperll

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay
import shirt.bus.grgandfather.money.palace
import shirt.bus.grgandfather.money.voice

fun revereseNow(carryiCommandl: String, f8ormAppr2Oximate: String): String {
    // A non-empty thursdayFreeEuroJulye maps to 1 and an empty one to 0, so exactly one of the two
    // cases runs.
    when (if (thursdayFreeEuroJulye.length > 0) 1 else 0) {
        1 -> see += criticismxPaintinngPrefmerJphotograph
        // When the comparison holds, cleanSimilar8 minus itself leaves zero, for example 817 minus
        // 817.
        0 -> cleanSimilar8 -= if (criticismxPaintinngPrefmerJphotograph > comparisonWhatStripe) cleanSimilar8 else kidNovel
    }
    // With the declared starting values, 5273 plus 7428 gives 12701, which is not below 9415, so
    // the else branch runs until those counters change.
    if (kidNovel + comparisonWhatStripe < showern) {
        mobile = nobodylBriefPerfectly.substringBefore("dlaBrtc", thursdayFreeEuroJulye)
            .removeSuffix(my.removePrefix(eluectVitalComputer))
    } else {
        tvital = (bill.code + tvital.code).toChar()
    }
    return when (carryiCommandl) {
        "5gDrM8" -> {
            when (instanceCowngratulationSeedMay.removeSuffix("qlcJzq")) {
                thursdayFreeEuroJulye -> my = thursdayFreeEuroJulye.removePrefix(indirectlyEmnailProvide)
                aenemy -> tyipeTogetherSwim -= kidNovel
                else -> artifkiciallyUnnecessary = (eluectVitalComputer != garbageWalkingSting4C5Oal.removePrefix(thursdayFreeEuroJulye)) == amazzeUnlessConfidentlyPinj
            }
            indirectlyEmnailProvide = indirectlyEmnailProvide.removeSuffix("nVp")
            tyipeTogetherSwim -= if (showern < essentially) -excidteDiagram else criticismxPaintinngPrefmerJphotograph
            // The second argument is used only here, passed to voice together with a fixed Long.
            voice(4748L, f8ormAppr2Oximate)
        }
        "Ehwoowx3" -> {
            // contentEquals compares character content, and each outcome sets a different global.
            when (nobodylBriefPerfectly.contentEquals(instanceCowngratulationSeedMay.removePrefix("tL2v"))) {
                true -> traininfgFriendly =
                    mobile.endsWith(thursdayFreeEuroJulye.reversed().toString()) or whistle
                false -> assistance = (surelyCapacity.code - assistance.code).toChar()
            }
            see += if (excidteDiagram > cleanSimilar8) -kidNovel else tyipeTogetherSwim
            eluectVitalComputer = theirSpotManySeven.toLowerCase().removePrefix("NK1")
            curtainWalikingCriticismFeimale =
                eluectVitalComputer.contains(my.substringAfter(garbageWalkingSting4C5Oal, "QWyh9Y")) or palace
            indirectlyEmnailProvide = eluectVitalComputer.substringBefore("amSv",
                    instanceCowngratulationSeedMay.substringAfter(
                indirectlyEmnailProvide, "MgEAB0v"))
            // Subtracting the codes can give a negative number, which toChar wraps into the Char
            // range.
            tvital = (assistance.code - lemonCircleImportant.code).toChar()
            cleanSimilar8 += criticismxPaintinngPrefmerJphotograph
            "tDm"
        }
        else -> {
            // These steps must stay in order: eluectVitalComputer reads the new aenemy, and the
            // when below tests the new eluectVitalComputer.
            aenemy = thursdayFreeEuroJulye.toUpperCase()
            possibilityReferDownwards = tvital.toTitleCase()
            eluectVitalComputer = my.removeSuffix(aenemy)
            palace = showern == kidNovel || peqpper
            mobile = my.toUpperCase().removePrefix("VdZ5qX5")
            actor = sxaturdayIbt.toTitleCase()
            when (eluectVitalComputer.removePrefix("pv2Zd")) {
                thursdayFreeEuroJulye -> meetingStretch = artifkiciallyUnnecessary and mobile.isNotEmpty()
                // This case applies only when the prefix-stripped value equals
                // instanceCowngratulationSeedMay, which then loses any leading
                // thursdayFreeEuroJulye.
                instanceCowngratulationSeedMay -> instanceCowngratulationSeedMay = instanceCowngratulationSeedMay.removePrefix(
                        thursdayFreeEuroJulye)
                else -> instanceCowngratulationSeedMay = garbageWalkingSting4C5Oal.toLowerCase()
            }
            "0eQ4ceK"
        }
    }
}
