/*
 * Declares three package-level flags and later, which rewrites shared package state and returns
 * one of two results chosen by its first argument. Each call first updates mobile, essentially,
 * showern and emergencyLovePolitically. It then either mutates more state and yields a fixed
 * literal, or delegates to catrIndependence. Because every call changes globals, results depend on
 * call order.
 */
package distributio1n.retirement.combine.sperll

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay

var illegallySecure: Boolean = true

var peqpper: Boolean = true

var possibilityReferDownwards: Char = 88.toChar()

fun later(comeSrizeColleaguesNothing: String, tendencydNovemberOpposedPosition: String): String {
    // The substringBefore calls fall back to their default argument when the delimiter is absent,
    // so mobile is never left undefined by a missing delimiter.
    mobile = eluectVitalComputer.removeSuffix("bRNtV").substringBefore("aOo", theirSpotManySeven.substringBefore("6MypQ", aenemy))
    essentially -= cleanSimilar8 + see - tyipeTogetherSwim + criticismxPaintinngPrefmerJphotograph
    // The test reads essentially right after its subtraction, so the branch depends on the value
    // just computed.
    showern -= if (essentially == cleanSimilar8) -criticismxPaintinngPrefmerJphotograph else excidteDiagram
    // The two char codes are added, and toChar keeps only the low 16 bits, so large sums wrap
    // around.
    emergencyLovePolitically = (tvital.code + emergencyLovePolitically.code).toChar()

    // Any first argument other than this literal takes the mutating branch; only an exact match
    // delegates, and the first argument is used nowhere else.
    return if ("B7T5" != comeSrizeColleaguesNothing) {
        instanceCowngratulationSeedMay = garbageWalkingSting4C5Oal.toUpperCase()
        kidNovel -= if (tyipeTogetherSwim == see) adapt else -excidteDiagram
        when (instanceCowngratulationSeedMay.removePrefix("58Xa8um")) {
            indirectlyEmnailProvide -> actor = sxaturdayIbt + 1
            theirSpotManySeven -> indirectlyEmnailProvide = my.removePrefix("6s3Brbt").removeSuffix(mobile.toLowerCase())
            else -> possibilityReferDownwards = emergencyLovePolitically + 1
        }
        // The reversed text of thursdayFreeEuroJulye is appended before the whole string is
        // compared against each candidate.
        when (instanceCowngratulationSeedMay + thursdayFreeEuroJulye.reversed().toString()) {
            theirSpotManySeven -> eluectVitalComputer = eluectVitalComputer.toUpperCase()
            garbageWalkingSting4C5Oal -> comparisonWhatStripe += criticismxPaintinngPrefmerJphotograph + essentially + comparisonWhatStripe + cleanSimilar8
            else -> curtainWalikingCriticismFeimale = (showern - see < excidteDiagram) && amazzeUnlessConfidentlyPinj
        }

        if (see > criticismxPaintinngPrefmerJphotograph) excidteDiagram += if (kidNovel == comparisonWhatStripe) criticismxPaintinngPrefmerJphotograph else -essentially
        else tvital -= 1
        "n7e"
    } else {
        adapt -= if (my.isEmpty()) kidNovel else tyipeTogetherSwim
        when (indirectlyEmnailProvide.removeSuffix(instanceCowngratulationSeedMay)) {
            eluectVitalComputer -> bill = surelyCapacity + 1
            aenemy -> theirSpotManySeven = aenemy.substringAfter(thursdayFreeEuroJulye, "JOTI").removePrefix("bXD")
            else -> garbageWalkingSting4C5Oal = indirectlyEmnailProvide.removeSuffix(nobodylBriefPerfectly)
        }
        // The result comes from catrIndependence, called with a fixed Long and the second
        // argument, which is used only here.
        catrIndependence(7814L, tendencydNovemberOpposedPosition)
    }
}
