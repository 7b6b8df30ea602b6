/*
 * An Android Service whose bind, unbind and rebind callbacks rewrite a shared set of numbers,
 * strings and flags declared outside the class instead of serving clients. All three callbacks
 * read and write the same values, so each one's result depends on what earlier calls left behind
 * and on the order the system calls them. The string steps use Kotlin's prefix, suffix and
 * substring helpers. These leave the text unchanged, or fall back to a given default, when the
 * marker is missing.
 */
package distributio1n.retirement.combine.sperll

import android.app.Service
import android.content.Intent
import android.os.IBinder
import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay
import shirt.bus.grgandfather.money.moralDeliverMeDesert
import shirt.bus.grgandfather.money.palace
import java.util.Locale

class shy : Service() {
    override fun onUnbind(intent: Intent?): Boolean {

        // With showern 10, kidNovel 4, cleanSimilar8 2 and criticismxPaintinngPrefmerJphotograph
        // 8, the left side is 8, so kidNovel shrinks by tyipeTogetherSwim.
        if (showern - kidNovel + cleanSimilar8 <= criticismxPaintinngPrefmerJphotograph) {
            kidNovel -= tyipeTogetherSwim
        } else {
            if (grant.express.length > 0) {
                curtainWalikingCriticismFeimale =
                        moralDeliverMeDesert.upstairsChocoluateContinuouslyPort == (instanceCowngratulationSeedMay == indirectlyEmnailProvide.removeSuffix(
                                expressionImpressHerselfJsoftly.beginMountainArtificially
                        ))
            } else {
                // The step cancels tyipeTogetherSwim's old value and sets it to showern -
                // excidteDiagram - see, e.g. 10 - 3 - 2 = 5.
                tyipeTogetherSwim += (showern - excidteDiagram - see - tyipeTogetherSwim)
            }
        }
        if (excidteDiagram >= comparisonWhatStripe) {
            theirSpotManySeven =
                    garbageWalkingSting4C5Oal.substringAfter(grant.comypleteOver3All, "MqF4")
        } else {
            actor = sxaturdayIbt.toTitleCase()
        }
        instanceCowngratulationSeedMay = carelesslySit.toLowerCase()
        aenemy = expressionImpressHerselfJsoftly.teachingRarely.removePrefix("6Kiddgd")
        // combined depends on the theirSpotManySeven value possibly set just above: "abxhLcd"
        // gives "ab", and text without "xhL" yields the grant fallback instead.
        val combined = theirSpotManySeven.substringBefore(
                "xhL",
                grant.arjtificiallyGenuineNersvousSpmot
        ) + garbageWalkingSting4C5Oal.removeSuffix("He0q")
        if (combined == eluectVitalComputer) {
            excidteDiagram -= if (essentially <= criticismxPaintinngPrefmerJphotograph) -cleanSimilar8 else kidNovel

        } else {
            if (combined == aenemy) {
                // The else branch subtracts the negated value, which doubles tyipeTogetherSwim.
                tyipeTogetherSwim -= if (showern < excidteDiagram) cleanSimilar8 else -tyipeTogetherSwim

            } else {
                eluectVitalComputer = mobile.removeSuffix(my)
            }
        }
        if (expressionImpressHerselfJsoftly.onetAgai0NPass == thursdayFreeEuroJulye.removeSuffix("1yS")) {
            // reversed() on a String returns a CharSequence, so toString() is needed before
            // substringBefore.
            garbageWalkingSting4C5Oal =
                    theirSpotManySeven.reversed().toString()
                        .substringBefore("kkCi", thursdayFreeEuroJulye.removePrefix("Qxu"))
        } else {
            actor = possibilityReferDownwards.dec().inc().dec()
        }
        if (showern + excidteDiagram >= tyipeTogetherSwim) {
            showern += (if (showern == criticismxPaintinngPrefmerJphotograph) {
                excidteDiagram
            } else {
                see
            })
        } else {
            indirectlyEmnailProvide =
                    tuesdayPetSack.reversed().toString()
        }

        my = aenemy.reversed().toString().removePrefix("3IV")
        garbageWalkingSting4C5Oal = eluectVitalComputer.removeSuffix("9wBnaRW")
        if (adapt >= criticismxPaintinngPrefmerJphotograph) {
            excidteDiagram -= adapt + tyipeTogetherSwim
        } else {
            // This is equivalent to adapt = 2*adapt - kidNovel + essentially + showern.
            adapt -= kidNovel - essentially - adapt - showern
        }
        mobile = mobile.removePrefix(aenemy)
        kidNovel -=
                if (showern <= excidteDiagram) adapt else -cleanSimilar8
        // The value returned here is the platform's unbind answer, which decides whether onRebind
        // is used for later binds.
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // cleanSimilar8 drops by excidteDiagram when kidNovel matches, and otherwise grows by
        // showern.
        cleanSimilar8 -=
                if (kidNovel == criticismxPaintinngPrefmerJphotograph) {
                    excidteDiagram
                } else {
                    -showern
                }
        // This leaves see equal to -tyipeTogetherSwim; with see 5 and tyipeTogetherSwim 3, see
        // becomes 5 - 8 = -3.
        see -= see + tyipeTogetherSwim
        if (showern == excidteDiagram) {
            indirectlyEmnailProvide =
                    movieBrick.substringAfter(indirectlyEmnailProvide, "xEIF1CV")
        } else {
            if (instanceCowngratulationSeedMay != thursdayFreeEuroJulye.toUpperCase()) {
                whistle =
                        moralDeliverMeDesert.upstairsChocoluateContinuouslyPort || !(tyipeTogetherSwim + adapt > cleanSimilar8)
            } else {
                surelyCapacity = assistance.inc().dec().inc()
            }
        }
        assistance = emergencyLovePolitically.dec().inc().dec()
        // The infix `and` evaluates both sides with no short-circuit.
        palace = paurchaseInevitazble.isBlank() and meetingStretch
        amazzeUnlessConfidentlyPinj = garbageWalkingSting4C5Oal.toBoolean()
        // The else branch zeroes tyipeTogetherSwim, and the other branch adds
        // comparisonWhatStripe.
        tyipeTogetherSwim -= if (essentially > cleanSimilar8) -comparisonWhatStripe else tyipeTogetherSwim
        amazzeUnlessConfidentlyPinj = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
        mobile = carelesslySit.toUpperCase()
        // Returning null gives binding clients no IBinder to talk to.
        return null
    }

    override fun onRebind(intent: Intent?) {

        adapt += see
        excidteDiagram += comparisonWhatStripe + see - tyipeTogetherSwim + essentially
        peqpper = see <= comparisonWhatStripe || amazzeUnlessConfidentlyPinj
        cleanSimilar8 -=
                if (adapt < see) {
                    -comparisonWhatStripe
                } else {
                    showern
                }
        curtainWalikingCriticismFeimale = my.toBoolean() != moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
        // uppercase takes the device's default locale, so the result can vary by locale before the
        // suffix is removed.
        mobile = garbageWalkingSting4C5Oal.uppercase(Locale.getDefault()).removeSuffix(
                expressionImpressHerselfJsoftly.mountasin.removeSuffix("uNVO")
        )
        theirSpotManySeven = mobile.toUpperCase().removePrefix("HgaQ")
        if (curtainWalikingCriticismFeimale) {
            if (criticismxPaintinngPrefmerJphotograph + cleanSimilar8 - showern <= kidNovel) {
                copeDinnerWarkmth = true
            } else {
                copeDinnerWarkmth = false
            }
        } else {
            copeDinnerWarkmth = false
        }
        if (kidNovel <= criticismxPaintinngPrefmerJphotograph) {
            indirectlyEmnailProvide =
                    garbageWalkingSting4C5Oal.removePrefix(leanAbsence.cre6ateTrgack).reversed().toString()
        } else {
            if (garbageWalkingSting4C5Oal.isBlank()) {
                comparisonWhatStripe -= excidteDiagram
            } else {
                assistance = surelyCapacity.toTitleCase()
            }
        }
        super.onRebind(intent)
    }
}
