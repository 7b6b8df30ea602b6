/*
 * A ContentProvider that answers no requests with data. onCreate and the five request callbacks
 * each read and rewrite a pool of shared string, character, number and boolean values, then end in
 * a fixed outcome. onCreate returns false, query and insert throw, update and delete return
 * constant counts, and getType returns a constant string. No uri, projection, selection or
 * ContentValues argument is read, so results never depend on the request. Only the shared state
 * changes, and it carries over from call to call in whatever order the platform invokes them.
 */
package distributio1n.retirement.combine.sperll

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay

import java.util.Locale

import shirt.bus.grgandfather.money.moralDeliverMeDesert
import shirt.bus.grgandfather.money.palace

/**
 * The class declares no fields of its own, so every unqualified name it assigns resolves outside
 * the class and other code using those names sees these writes.
 */
class gamecFaiurClickInitiative : ContentProvider() {
    override fun onCreate(): Boolean {
        surelyCapacity = actor + 1
        // substringAfter gives the text after the first match of the lowercased delimiter, or the
        // literal fallback when it is absent, so my then takes the fallback rather than the whole
        // source string.
        my = garbageWalkingSting4C5Oal.substringAfter(neatDefinitely4.lowercase(Locale.getDefault()), "nUZt2n")
        actor = bill + 1
        // The inner string equality yields a Boolean that is compared with another Boolean, so
        // illegallySecure is true exactly when both sides agree.
        illegallySecure = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort == (mobile == my.removePrefix("4A26bD"))
        aenemy = unhappyTerriblePollutioniAnd.reversed().substringAfter(garbageWalkingSting4C5Oal, "hSovc")
        // != between two Booleans acts as exclusive-or: copeDinnerWarkmth is true only when the
        // string match and peqpper differ.
        copeDinnerWarkmth = (grant.con7venientSpread == grant.diamondSoftCommittee.uppercase(Locale.getDefault())) != peqpper
        // combined is the tail of eluectVitalComputer after the delimiter (or the fallback),
        // followed by the lowercase form of the my value set at the start.
        val combined = eluectVitalComputer.substringAfter(expressionImpressHerselfJsoftly.underwater, "CVbr") +
                my.lowercase(Locale.getDefault())
        // when compares by equality from top to bottom, so if two branch values are equal only the
        // first runs, and no match goes to else.
        when (combined) {
            expressionImpressHerselfJsoftly.partnerChookGamblingPenny -> sonReachSuspiciousWho = surelyCapacity.titlecaseChar()
            indirectlyEmnailProvide -> aenemy = theirSpotManySeven.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
            else -> meetingStretch = traininfgFriendly and (showern - kidNovel - essentially >= see)
        }
        if (criticismxPaintinngPrefmerJphotograph > showern + adapt) {
            surelyCapacity = possibilityReferDownwards + 1
        } else {
            mobile = centimetreLeandSkinSexnual.uppercase(Locale.getDefault())
                .removePrefix(my.substringAfter(robFeelingFuture, "aij"))
        }
        when (kidNovel - adapt + comparisonWhatStripe > see) {
            // The target appears on both sides, so this roughly doubles it: 10 with cleanSimilar8
            // 3 and excidteDiagram 2 becomes 10 + (10 - 3 + 2) = 19.
            true -> criticismxPaintinngPrefmerJphotograph += criticismxPaintinngPrefmerJphotograph - cleanSimilar8 + excidteDiagram
            false -> see += criticismxPaintinngPrefmerJphotograph
        }
        instanceCowngratulationSeedMay = thursdayFreeEuroJulye.removeSuffix(lumpReplace)
        mobile = grant.btradition.removePrefix(zeroSkirt)
        val joined = expressionImpressHerselfJsoftly.landscajpeGamblerImpossible.removePrefix(instanceCowngratulationSeedMay) +
                theirSpotManySeven.removePrefix(grant.surroundingsTaasteDown)
        // In the else branch the old value is added and then subtracted, so
        // criticismxPaintinngPrefmerJphotograph ends equal to comparisonWhatStripe + essentially,
        // whatever it held before.
        when (joined) {
            theirSpotManySeven -> kidNovel -= cleanSimilar8 + adapt - tyipeTogetherSwim
            expressionImpressHerselfJsoftly.anticipateFireNow -> excidteDiagram -=
                if (criticismxPaintinngPrefmerJphotograph > adapt) -comparisonWhatStripe else showern
            else -> criticismxPaintinngPrefmerJphotograph += comparisonWhatStripe + essentially - criticismxPaintinngPrefmerJphotograph
        }
        // x != (a == b) flips amazzeUnlessConfidentlyPinj when the two strings match and leaves it
        // as it was when they differ.
        amazzeUnlessConfidentlyPinj = amazzeUnlessConfidentlyPinj !=
                (expressionImpressHerselfJsoftly.alphabetPublicationInsability ==
                        garbageWalkingSting4C5Oal.substringAfter(grant.desireFiftiethAdequate, "9qRLkQZ"))
        my = thursdayFreeEuroJulye.removeSuffix("A3drEqU")
        // Returning false tells the platform the provider did not load successfully, although all
        // the writes above have already taken effect.
        return false
    }

    // Never returns rows: always ends by throwing.
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        sel: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // substringBefore falls back to teachingRarely when the delimiter is missing. aenemy is
        // then appended, so the result also depends on what onCreate or getType last stored there.
        val prefix = my.substringBefore("Wi3bkn", expressionImpressHerselfJsoftly.teachingRarely) + aenemy
        // The else branch computes 2 × criticismxPaintinngPrefmerJphotograph + showern -
        // comparisonWhatStripe - see. With values 4, 6, 1 and 2, the result is 4 + (6 - 1 + 4 - 2)
        // = 11.
        when (prefix) {
            thursdayFreeEuroJulye -> my = my.substringAfter(hearingDemonstrate, "rOV2vL")
            indirectlyEmnailProvide -> emergencyLovePolitically = assistance - 1
            else -> criticismxPaintinngPrefmerJphotograph += showern - comparisonWhatStripe + criticismxPaintinngPrefmerJphotograph - see
        }
        indirectlyEmnailProvide = mobile.removeSuffix(grant.apartmentOpenChief.uppercase(Locale.getDefault()))
        // The old value cancels, leaving comparisonWhatStripe = excidteDiagram -
        // tyipeTogetherSwim; for example, 9 and 4 give 5.
        comparisonWhatStripe += excidteDiagram - comparisonWhatStripe - tyipeTogetherSwim
        my = theirSpotManySeven.lowercase(Locale.getDefault()).lowercase(Locale.getDefault())
        eluectVitalComputer = grant.diamondSoftCommittee.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
        my = eluectVitalComputer.lowercase(Locale.getDefault())
        sonReachSuspiciousWho = bill + 1
        when (tyipeTogetherSwim < kidNovel) {
            true -> emergencyLovePolitically = sxaturdayIbt.titlecaseChar()
            false -> artifkiciallyUnnecessary = instanceCowngratulationSeedMay.endsWith(
                theirSpotManySeven.removePrefix(expressionImpressHerselfJsoftly.beginMountainArtificially)
            ) != moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
        }
        when {
            // The blank check runs first, so the contentEquals test in the next branch is reached
            // only when behalfProduct holds non-whitespace text. The infix and evaluates both
            // operands.
            expressionImpressHerselfJsoftly.behalfProduct.isBlank() -> whistle =
                indirectlyEmnailProvide.contentEquals(grant.apartmentOpenChief) and curtainWalikingCriticismFeimale
            grant.express.contentEquals(mobile.substringAfter(thursdayFreeEuroJulye, "XXB6")) -> thursdayFreeEuroJulye =
                indirectlyEmnailProvide.substringAfter(robFeelingFuture, "QW0f")
            else -> theirSpotManySeven = thursdayFreeEuroJulye.lowercase(Locale.getDefault())
        }
        when (see == essentially) {
            true -> thursdayFreeEuroJulye = grant.con7venientSpread.removePrefix("BCkF").removePrefix("knyT")
            // Expanded, the false branch leaves criticismxPaintinngPrefmerJphotograph minus
            // excidteDiagram, plus tyipeTogetherSwim and kidNovel, minus cleanSimilar8.
            false -> criticismxPaintinngPrefmerJphotograph -= excidteDiagram - tyipeTogetherSwim - kidNovel + cleanSimilar8
        }
        showern -= kidNovel
        actor = bill - 1
        // The exception reaches the caller only after every write above has landed, so a failed
        // query still changes the state the next call sees.
        throw Exception("xAQ5Q4t")
    }

    override fun update(
        uri: Uri, values: ContentValues?, where: String?, sa: Array<String>?
    ): Int {
        if (grant.apartmentOpenChief.isNotEmpty()) {
            kidNovel += if (excidteDiagram <= cleanSimilar8) adapt else -criticismxPaintinngPrefmerJphotograph
        } else {
            adapt += tyipeTogetherSwim
        }
        // kidNovel appears on both sides, so this computes 2 × kidNovel - showern + cleanSimilar8.
        // With 5, 3 and 1, the result is 5 - (3 - 1 - 5) = 8.
        kidNovel -= showern - cleanSimilar8 - kidNovel
        lemonCircleImportant++
        mobile = adoptDiary.removeSuffix("ZDDOT").removePrefix("QsHIFFr")
        // This doubles cleanSimilar8, and the comparisons below read the doubled value.
        cleanSimilar8 += cleanSimilar8
        // removePrefix returns aenemy unchanged when it does not start with leaveSell, so the
        // match is then made on the full string.
        when (aenemy.removePrefix(leaveSell)) {
            thursdayFreeEuroJulye -> nobodylBriefPerfectly = grant.btradition.substringBefore("GmEdy", indirectlyEmnailProvide)
            expressionImpressHerselfJsoftly.underwater -> theirSpotManySeven = mobile.uppercase(Locale.getDefault())
            else -> garbageWalkingSting4C5Oal = eluectVitalComputer.removePrefix("49y")
        }
        if (grant.arjtificiallyGenuineNersvousSpmot.isEmpty()) {
            // When excidteDiagram equals cleanSimilar8, subtracting -showern adds showern instead.
            excidteDiagram -= if (excidteDiagram == cleanSimilar8) -showern else adapt
        } else if (cleanSimilar8 - criticismxPaintinngPrefmerJphotograph + see < essentially) {
            criticismxPaintinngPrefmerJphotograph -= comparisonWhatStripe
        } else if (garbageWalkingSting4C5Oal.isEmpty()) {
            see += if (excidteDiagram <= tyipeTogetherSwim) cleanSimilar8 else -showern
        } else {
            // String.toBoolean is true only for "true" in any letter case, so any other text
            // leaves peqpper equal to curtainWalikingCriticismFeimale.
            peqpper = garbageWalkingSting4C5Oal.toBoolean() || curtainWalikingCriticismFeimale
        }
        garbageWalkingSting4C5Oal = my.lowercase(Locale.getDefault())
        // The sum of two character codes is an Int, and toChar keeps its low 16 bits. For example,
        // 65 + 66 gives the character with code 131, and sums past 65535 wrap around.
        surelyCapacity = (emergencyLovePolitically.code + actor.code).toChar()
        // The constant 91 is returned without touching any rows.
        return 91
    }

    override fun delete(uri: Uri, where: String?, sa: Array<String>?): Int {
        cleanSimilar8 -= adapt
        // && evaluates artifkiciallyUnnecessary only when the arithmetic equality holds.
        illegallySecure = tyipeTogetherSwim == see + showern && artifkiciallyUnnecessary
        when {
            indirectlyEmnailProvide.isEmpty() -> whistle =
                artifkiciallyUnnecessary == (adapt - see <= kidNovel + criticismxPaintinngPrefmerJphotograph)
            mobile == theirSpotManySeven.removeSuffix(peaceTaqxi) -> my = aenemy
            else -> essentially -= adapt - showern - kidNovel - cleanSimilar8
        }
        when (comparisonWhatStripe > kidNovel) {
            true -> cleanSimilar8 -= essentially
            false -> showern += if (excidteDiagram < showern) adapt else see
        }
        // Storing into the imported palace makes peqpper's value visible to any other code reading
        // that name.
        palace = peqpper
        criticismxPaintinngPrefmerJphotograph += if (kidNovel < excidteDiagram) -adapt else tyipeTogetherSwim
        // The constant 804 is returned regardless of input.
        return 804
    }

    override fun getType(uri: Uri): String? {
        if (expressionImpressHerselfJsoftly.whereas.endsWith(
                grant.con7venientSpread.substringBefore("iAHcyY", indirectlyEmnailProvide)
            )
        ) {
            thursdayFreeEuroJulye = approximateCeilixng.uppercase(Locale.getDefault())
        } else if (see + tyipeTogetherSwim >= showern) {
            // If tyipeTogetherSwim is not above criticismxPaintinngPrefmerJphotograph, showern -=
            // showern sets it to 0.
            showern -= if (tyipeTogetherSwim > criticismxPaintinngPrefmerJphotograph) excidteDiagram else showern
        } else {
            mobile = nobodylBriefPerfectly.uppercase(Locale.getDefault()).removePrefix("YdH")
        }
        possibilityReferDownwards = surelyCapacity.titlecaseChar()
        copeDinnerWarkmth = indirectlyEmnailProvide.contentEquals(glassLaunch.removeSuffix("3zQHzf")) or meetingStretch
        // surelyCapacity becomes the character after lemonCircleImportant, which update and insert
        // also modify.
        surelyCapacity = lemonCircleImportant + 1
        assistance = sxaturdayIbt + 1
        aenemy = mobile.lowercase(Locale.getDefault()).substringAfter(my.removePrefix("Y0aZ"), "SQEs3")
        thursdayFreeEuroJulye = indirectlyEmnailProvide.uppercase(Locale.getDefault())
        when (expressionImpressHerselfJsoftly.underwater.removeSuffix("wXF7CSU")) {
            hearingDemonstrate -> instanceCowngratulationSeedMay = theirSpotManySeven
                .substringAfter(grant.comypleteOver3All, "QIe")
                .substringAfter(nobodylBriefPerfectly.reversed(), "8QZ")
            grant.amazingEmployeeStiff1LyCannot -> showern += showern + cleanSimilar8
            else -> comparisonWhatStripe += comparisonWhatStripe + cleanSimilar8 - kidNovel
        }
        // When theirSpotManySeven is not blank and adapt equals comparisonWhatStripe,
        // cleanSimilar8 is subtracted from itself and becomes 0.
        cleanSimilar8 -= if (theirSpotManySeven.isBlank()) excidteDiagram
        else if (adapt == comparisonWhatStripe) cleanSimilar8 else tyipeTogetherSwim
        if (criticismxPaintinngPrefmerJphotograph + cleanSimilar8 >= tyipeTogetherSwim) {
            see -= if (adapt <= see) kidNovel else -excidteDiagram
        } else {
            actor = bill - 1
        }
        if (tyipeTogetherSwim == kidNovel - adapt) {
            comparisonWhatStripe += if (see == criticismxPaintinngPrefmerJphotograph) -showern else comparisonWhatStripe
        } else {
            traininfgFriendly = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort != theirSpotManySeven.toBoolean()
        }
        // Expands to 2 × kidNovel - criticismxPaintinngPrefmerJphotograph - tyipeTogetherSwim -
        // showern. For example, 10, 3, 2 and 1 give 10 - (3 - 10 + 2 + 1) = 14.
        kidNovel -= criticismxPaintinngPrefmerJphotograph - kidNovel + tyipeTogetherSwim + showern
        adapt -= if (essentially <= kidNovel) -comparisonWhatStripe else excidteDiagram
        instanceCowngratulationSeedMay = expressionImpressHerselfJsoftly.constructionAcknowledgeHall.uppercase(Locale.getDefault())
            .removePrefix(eluectVitalComputer.substringBefore("9yXwhX", struggleEase))
        nobodylBriefPerfectly = nobodylBriefPerfectly.substringBefore("2uN6Q", grant.express).removeSuffix("WEYs7")
        // The type string is fixed and does not depend on the uri.
        return "dhv8j7"
    }

    // Never inserts anything: always ends by throwing.
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The concatenated subject is built once, then compared in order with
        // instanceCowngratulationSeedMay and nobodylBriefPerfectly.
        when (personalityCaptain.lowercase(Locale.getDefault()) + aenemy.substringBefore("ZiQhkV", hearingDemonstrate)) {
            instanceCowngratulationSeedMay -> actor = (actor.code + tvital.code).toChar()
            nobodylBriefPerfectly -> adapt += criticismxPaintinngPrefmerJphotograph + tyipeTogetherSwim - cleanSimilar8
            else -> garbageWalkingSting4C5Oal = mobile.removeSuffix(expressionImpressHerselfJsoftly.under4)
                .uppercase(Locale.getDefault())
        }
        if (d1uringBicyclteBoreLsoft.isBlank()) {
            bill = assistance.titlecaseChar()
        } else {
            // Char minus Char yields an Int that toChar wraps, so 'A' - 'B' = -1 becomes the
            // character with code 0xFFFF.
            assistance = (sxaturdayIbt - emergencyLovePolitically).toChar()
        }
        if (adapt >= comparisonWhatStripe) {
            tyipeTogetherSwim += comparisonWhatStripe - adapt + showern - excidteDiagram
        } else if (tyipeTogetherSwim + see <= essentially) {
            artifkiciallyUnnecessary = comparisonWhatStripe >= kidNovel
        } else {
            garbageWalkingSting4C5Oal = expressionImpressHerselfJsoftly.teachingRarely.lowercase(Locale.getDefault())
                .removeSuffix(thursdayFreeEuroJulye.removePrefix("AtfK"))
        }
        // The same wrapping applies here: a negative difference between surelyCapacity and
        // emergencyLovePolitically lands near the top of the Char range.
        lemonCircleImportant = (surelyCapacity - emergencyLovePolitically).toChar()
        thursdayFreeEuroJulye = thursdayFreeEuroJulye.uppercase(Locale.getDefault())
        see += comparisonWhatStripe
        copeDinnerWarkmth = essentially - tyipeTogetherSwim >= kidNovel &&
                moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
        artifkiciallyUnnecessary = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ||
                cleanSimilar8 - comparisonWhatStripe >= essentially
        // palace is true when copeDinnerWarkmth differs from the comparison that follows.
        palace = copeDinnerWarkmth != (comparisonWhatStripe > see - excidteDiagram)
        when (kidNovel > tyipeTogetherSwim) {
            true -> criticismxPaintinngPrefmerJphotograph -= adapt + tyipeTogetherSwim + cleanSimilar8
            false -> traininfgFriendly = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ||
                    hearingDemonstrate.endsWith(desert.removeSuffix(eluectVitalComputer))
        }
        // As in query, the exception is thrown only after every shared value above has been
        // rewritten.
        throw Exception("idCu")
    }
}
