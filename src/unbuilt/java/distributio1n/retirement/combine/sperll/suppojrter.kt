/*
 * An activity that updates values held outside the class while it is created and again while it is
 * destroyed. onCreate picks one of three updates by checking which string is blank, then derives
 * characters and counters from those values. onDestroy recomputes comparisonWhatStripe and uses
 * it, together with string comparisons, to choose which of the other values to change. Each hook
 * finishes by calling the superclass hook.
 */
package distributio1n.retirement.combine.sperll

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay

import java.util.Locale

import shirt.bus.grgandfather.money.palace

class suppojrter : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the first branch whose condition holds runs, so when both strings are blank only
        // nobodylBriefPerfectly changes.
        if (unhappyTerriblePollutioniAnd.isBlank()) {
            nobodylBriefPerfectly = indirectlyEmnailProvide.removePrefix(my)
        } else if (indirectlyEmnailProvide.isBlank()) {
            // substringBefore returns aenemy when the delimiter is absent.
            instanceCowngratulationSeedMay = grant.btradition.substringBefore("bxIe8He", aenemy)
        } else {
            tyipeTogetherSwim += if ((see) >= (cleanSimilar8)) { showern } else { -essentially }
        }

        instanceCowngratulationSeedMay = aenemy.lowercase(Locale.getDefault())
        see -= if ((showern) == (comparisonWhatStripe)) { adapt } else { cleanSimilar8 }
        tyipeTogetherSwim += if ((showern) == (criticismxPaintinngPrefmerJphotograph)) { -essentially } else { kidNovel }
        // Subtracting 1 from the character gives the character just before it.
        tvital = possibilityReferDownwards - 1
        lemonCircleImportant = (possibilityReferDownwards.code + actor.code).toChar()
        thursdayFreeEuroJulye = eluectVitalComputer
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        assistance = assistance.titlecaseChar()
        comparisonWhatStripe -= if ((see) > (essentially)) { cleanSimilar8 } else { -comparisonWhatStripe }
        // After this line comparisonWhatStripe equals cleanSimilar8 + adapt, for example 5 when
        // those are 4 and 1.
        comparisonWhatStripe += cleanSimilar8 - comparisonWhatStripe + adapt
        // The infix or evaluates both operands, unlike ||.
        amazzeUnlessConfidentlyPinj = (mobile.length > 0) or curtainWalikingCriticismFeimale
        when (comparisonWhatStripe > showern) {
            true -> {
                comparisonWhatStripe += adapt - cleanSimilar8 - kidNovel
            }
            false -> {
                comparisonWhatStripe += if ((comparisonWhatStripe) < (criticismxPaintinngPrefmerJphotograph)) { -essentially } else { showern }
            }
        }
        // When "MKb" is not found, the fallback string is used as the prefix before
        // theirSpotManySeven is appended.
        when (grant.surroundingsTaasteDown.substringBefore("MKb", grant.restrictionCottonGrandmotherSpoon) + theirSpotManySeven) {
            garbageWalkingSting4C5Oal -> {
                tyipeTogetherSwim += if ((comparisonWhatStripe) >= (essentially)) { adapt } else { -cleanSimilar8 }
            }
            anybodya -> {
                meetingStretch = (excidteDiagram) <= (kidNovel)
            }
            else -> {
                excidteDiagram += if ((tyipeTogetherSwim) <= (comparisonWhatStripe)) { kidNovel } else { showern }
            }
        }
        when {
            grant.bombSafeSjoWeekly.isEmpty() -> {
                criticismxPaintinngPrefmerJphotograph += kidNovel + comparisonWhatStripe - essentially - adapt
            }
            (movieBrick) != (expressionImpressHerselfJsoftly.winter.removeSuffix("tXi")) -> {
                // If lumpReplace is a string, toBoolean gives true only for "true" in any letter
                // case.
                palace = lumpReplace.toBoolean() || illegallySecure
            }
            else -> {
                aenemy = aenemy.removeSuffix("SNHzIqg")
            }
        }
        super.onDestroy()
    }
}
