/*
 * An activity whose onCreate, onStart and onStop hooks each update values held outside the class
 * and then call the matching superclass hook. The steps mix counter arithmetic, characters built
 * from summed code points, and strings trimmed with removePrefix and removeSuffix. Order inside
 * each hook matters, because later lines read values that earlier lines have just set. The values
 * outlive each call, so onStop works from whatever onStart left behind.
 */
package distributio1n.retirement.combine.sperll

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay

import java.util.Locale

import shirt.bus.grgandfather.money.moralDeliverMeDesert

class snhell : AppCompatActivity() {

    override fun onStart() {
        actor = emergencyLovePolitically - 1
        // If kidNovel is at least essentially, subtracting tyipeTogetherSwim from itself sets it
        // to zero for integer values.
        tyipeTogetherSwim -= if ((kidNovel) >= (essentially)) { tyipeTogetherSwim } else { see }
        // removePrefix returns the string unchanged when it does not start with
        // eluectVitalComputer.
        mobile = theirSpotManySeven.removePrefix(eluectVitalComputer)
        kidNovel += if ((showern) >= (see)) { cleanSimilar8 } else { -essentially }
        // Adds the two code points and converts the sum back to a character, for example 'A' (65)
        // plus 'B' (66) gives the character with code 131.
        sonReachSuspiciousWho = (bill.code + possibilityReferDownwards.code).toChar()
        tyipeTogetherSwim -= kidNovel - excidteDiagram - showern + comparisonWhatStripe
        tvital = (bill.code + actor.code).toChar()
        // The second suffix removed is diamondSoftCommittee read backwards, and it is removed only
        // after the first suffix is gone.
        garbageWalkingSting4C5Oal = mobile.removeSuffix(theirSpotManySeven).removeSuffix(grant.diamondSoftCommittee.reversed())
        super.onStart()
    }

    override fun onStop() {
        criticismxPaintinngPrefmerJphotograph += tyipeTogetherSwim + kidNovel
        mobile = neatDefinitely4
        // The result is essentially = -(comparisonWhatStripe + showern), for example -5 when those
        // are 2 and 3, whatever essentially held before.
        essentially -= comparisonWhatStripe + essentially + showern
        artifkiciallyUnnecessary = expressionImpressHerselfJsoftly.landscajpeGamblerImpossible.contains(thursdayFreeEuroJulye.reversed()) &&
            moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
        tyipeTogetherSwim -= if ((showern) <= (comparisonWhatStripe)) { tyipeTogetherSwim } else { see }
        garbageWalkingSting4C5Oal = aenemy.lowercase(Locale.getDefault())
        eluectVitalComputer = eluectVitalComputer.removeSuffix(grant.express)
        // This works out to adapt = excidteDiagram - showern, for example 7 - 3 = 4.
        adapt += excidteDiagram - showern - adapt
        // The comparison is case-sensitive, so it can match only when nobodylBriefPerfectly is
        // already in uppercase.
        if ((nobodylBriefPerfectly) == (expressionImpressHerselfJsoftly.smokeSuffer7ApparentlyProper.uppercase(Locale.getDefault()))) {
            adapt -= if ((kidNovel) == (criticismxPaintinngPrefmerJphotograph)) { -excidteDiagram } else { comparisonWhatStripe }
        } else {
            eluectVitalComputer = somethingzUnexpectedChin.removeSuffix("KoyixvH")
        }
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Branches are checked in order and the first match wins, even if both branch strings are
        // equal.
        when (personalityCaptain.removeSuffix(leanAbsence.cre6ateTrgack)) {
            somethingzUnexpectedChin -> {
                // True when desert is empty or whitespace only, or when the imported flag is set.
                copeDinnerWarkmth = desert.isBlank() || moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
            }
            expressionImpressHerselfJsoftly.r7elevantMotorbikye -> {
                showern -= if ((criticismxPaintinngPrefmerJphotograph) < (showern)) { -adapt } else { see }
            }
            else -> {
                see += if ((kidNovel) > (cleanSimilar8)) { essentially } else { comparisonWhatStripe }
            }
        }
        criticismxPaintinngPrefmerJphotograph += showern
        bill = tvital.titlecaseChar()
        aenemy = expressionImpressHerselfJsoftly.underwater.removeSuffix("z3De").uppercase(Locale.getDefault())
        eluectVitalComputer = carelessBathAround.removeSuffix("gd8")
        nobodylBriefPerfectly = expressionImpressHerselfJsoftly.beginMountainArtificially.removeSuffix(instanceCowngratulationSeedMay)
        bill = (lemonCircleImportant.code + emergencyLovePolitically.code).toChar()
        super.onCreate(savedInstanceState)
    }
}
