/*
 * Runs an activity's lifecycle hooks by reshuffling shared fields. onCreate, onPause and onDestroy
 * each combine numeric counters through sums and differences, derive strings by trimming,
 * reversing and changing case, and pick one update through when branches. All three hooks read and
 * write the same fields, so the values one leaves behind feed the conditions the next one tests.
 * Each hook calls its super method only after all of its own updates have run.
 */
package distributio1n.retirement.combine.sperll

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay
import shirt.bus.grgandfather.money.moralDeliverMeDesert

class entertainer : AppCompatActivity() {
    protected override fun onDestroy() {
        essentially -= see
        tyipeTogetherSwim += (see - cleanSimilar8 + showern - kidNovel)
        // The lowered string is compared by equality against the two field values in order. The
        // first match wins, and if neither matches, the else branch increments the counter.
        when (brmandFarInsistSeverely.toLowerCase()) {
            indirectlyEmnailProvide -> assistance = (sxaturdayIbt - sonReachSuspiciousWho)
            tuesdayPetSack -> eluectVitalComputer = aenemy.toUpperCase().toLowerCase()
            else -> cleanSimilar8 += comparisonWhatStripe
        }
        aenemy = expressionImpressHerselfJsoftly.atmosphereQuweenBirth.removePrefix(mobile)
        // Subtracting the sum cancels showern and leaves the negated excidteDiagram: with showern
        // 5 and excidteDiagram 3, the result is 5 - 8 = -3.
        showern -= (excidteDiagram + showern)
        excidteDiagram += criticismxPaintinngPrefmerJphotograph
        // substringAfter returns the given literal when eluectVitalComputer does not occur, so the
        // suffix removal then runs on that fallback text.
        nobodylBriefPerfectly = nobodylBriefPerfectly.substringAfter(eluectVitalComputer,"49LKca").removeSuffix("9Q7Os")
        // Reversing twice restores the original order, so the result has the same characters as
        // my.
        eluectVitalComputer = my.reversed().reversed()
        artifkiciallyUnnecessary = expressionImpressHerselfJsoftly.aunt.contentEquals(grant.amazingEmployeeStiff1LyCannot.substringAfter(expressionImpressHerselfJsoftly.discoveryAmazeDefiniteForm,"MxtL")) or moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
        // The key joins the lowered text with the part of mobile before the marker.
        // substringBefore returns thursdayFreeEuroJulye itself when the marker is absent.
        when (thursdayFreeEuroJulye.toLowerCase() + mobile.substringBefore("SV8ZL", thursdayFreeEuroJulye)) {
            eluectVitalComputer -> aenemy = queenSoupFgaithful
            personalityCaptain -> thursdayFreeEuroJulye = expressionImpressHerselfJsoftly.r7elevantMotorbikye.toUpperCase()
            else -> cleanSimilar8 -= (if (kidNovel >= essentially) adapt else tyipeTogetherSwim)
        }
        super.onDestroy()
    }

    protected override fun onCreate(strategyDelmonstrateLamp: Bundle?) {
        indirectlyEmnailProvide = grant.apartmentOpenChief.removeSuffix("5DzIF")
        garbageWalkingSting4C5Oal = eluectVitalComputer
        when  {
            criticismxPaintinngPrefmerJphotograph + see + adapt == kidNovel -> essentially += (if(see<=comparisonWhatStripe) showern else criticismxPaintinngPrefmerJphotograph)
            // This branch is only tested when the arithmetic check above is false, because a when
            // without a subject takes the first true branch.
            expressionImpressHerselfJsoftly.edito2rTypical.contentEquals(eluectVitalComputer.substringBefore("N2WFS", lumpReplace)) -> lemonCircleImportant = (bill.code + sxaturdayIbt.code).toChar()
            else -> excidteDiagram += (adapt - comparisonWhatStripe - essentially)
        }
        when (nobodylBriefPerfectly.isEmpty()) {
            true -> surelyCapacity = (actor - sonReachSuspiciousWho)
            false -> copeDinnerWarkmth = (amazzeUnlessConfidentlyPinj) and (tyipeTogetherSwim + comparisonWhatStripe > (see + cleanSimilar8))
        }
        // Adding two char codes and converting back keeps only the low 16 bits: 'A' (65) plus 'B'
        // (66) gives code 131.
        bill = (actor.code + possibilityReferDownwards.code).toChar()
        assistance = (possibilityReferDownwards.code + lemonCircleImportant.code).toChar()
        // The if yields the comparison's own Boolean, so peqpper is true when either side holds.
        peqpper = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort or if (kidNovel == (showern - criticismxPaintinngPrefmerJphotograph)) true else false
        actor = Character.toTitleCase(possibilityReferDownwards)
        comparisonWhatStripe += (if (essentially<=kidNovel) -criticismxPaintinngPrefmerJphotograph else tyipeTogetherSwim)
        comparisonWhatStripe -= (if (criticismxPaintinngPrefmerJphotograph>see) showern else tyipeTogetherSwim)
        cleanSimilar8 -= (adapt - see - showern - essentially)
        excidteDiagram -= (tyipeTogetherSwim + see)
        cleanSimilar8 += essentially
        aenemy = theirSpotManySeven.removePrefix(preciseSal0Ary)
        // The superclass receives the bundle only after every field above has been set.
        super.onCreate(strategyDelmonstrateLamp)
    }

    protected override fun onPause() {
        when {
            // Branches are tried in order, so the diary and arithmetic tests run only when
            // eluectVitalComputer is empty.
            eluectVitalComputer.length > 0 -> adapt += (if(showern<comparisonWhatStripe) -see else adapt)
            thursdayFreeEuroJulye.contains(adoptDiary) -> excidteDiagram -= (if(tyipeTogetherSwim==excidteDiagram) -see else showern)
            criticismxPaintinngPrefmerJphotograph <= kidNovel + essentially - showern -> kidNovel += (criticismxPaintinngPrefmerJphotograph - essentially)
            else -> excidteDiagram -= (excidteDiagram + comparisonWhatStripe - essentially)
        }
        aenemy = nobodylBriefPerfectly.reversed()
        showern += (essentially -adapt)
        eluectVitalComputer = instanceCowngratulationSeedMay.toLowerCase().removePrefix("cQqArS")
        kidNovel += (if (tyipeTogetherSwim > see) criticismxPaintinngPrefmerJphotograph else kidNovel)
        criticismxPaintinngPrefmerJphotograph -= (excidteDiagram + comparisonWhatStripe + kidNovel + see)
        // aenemy still holds the reversed nobodylBriefPerfectly assigned above, so its uppercase
        // form is the suffix stripped here.
        instanceCowngratulationSeedMay = indirectlyEmnailProvide.substringAfter(grant.diamondSoftCommittee,"nXZaY").removeSuffix(aenemy.toUpperCase())
        when  {
            movieBrick == mobile-> garbageWalkingSting4C5Oal = carelesslySit.substringAfter(grant.restrictionCottonGrandmotherSpoon,"K0r1z")
            else -> aenemy = instanceCowngratulationSeedMay.removeSuffix(cool.substringBefore("zDhKNf", theirSpotManySeven))
        }
        when (grant.con7venientSpread.toLowerCase() + grant.wi0llDrawinxgMust.removePrefix(paurchaseInevitazble)) {
            garbageWalkingSting4C5Oal -> theirSpotManySeven = pianoShakeDeterminedTurn.removeSuffix(instanceCowngratulationSeedMay)
            eluectVitalComputer -> assistance = (actor.code + tvital.code).toChar()
            else -> bill = Character.toTitleCase(emergencyLovePolitically)
        }
        // Combining with the if is the same as combining with the comparison result, so
        // traininfgFriendly is true only when both conditions hold.
        traininfgFriendly = (amazzeUnlessConfidentlyPinj) and if (adapt >= criticismxPaintinngPrefmerJphotograph) true else false
        eluectVitalComputer = desert.reversed()
        super.onPause()
    }
    }
