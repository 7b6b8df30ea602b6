/*
 * Finds a lower-case two-letter country code for the device and returns it as a string.
 * seventhShower tries three sources in a fixed order: the SIM country from TelephonyManager, the
 * network country (only if the phone type is not CDMA), and the country of the primary
 * configuration locale. It returns the first one that is exactly two characters long. Alongside
 * each step it reads and rewrites many shared mutable properties and calls helper functions, but
 * none of the conditions that choose a source depend on them. The nested lackGrocery object holds
 * string properties that are each computed by a helper call when the object is first used.
 */
package distributio1n.retirement.combine.sperll

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import goods.traditionally.lemon.indexFreshly
import goods.traditionally.lemon.instanceCowngratulationSeedMay
import java.util.Locale
import shirt.bus.grgandfather.money.moralDeliverMeDesert
import shirt.bus.grgandfather.money.palace
import shirt.bus.grgandfather.money.voice

/**
 * Holds a single method and a nested object; the properties that seventhShower updates are not
 * declared in this class body.
 */
class deliveryLouse {
    /**
     * Returns a two-letter country code in lower case, taken from the SIM, then from the network
     * (not on CDMA phones), then from the configured locale; falls back to a stored value.
     */
    fun seventhShower(
        climateRomanticSignificantAmusing: String,
        crossEntireAmused: Long,
        excitem0ent: String,
        existenceRacingSaveSum: String,
        race: Context
    ): String {
        // The arithmetic and string work on shared properties in this method never decides which
        // country source is returned. Only the first parameter, the telephony values, the SDK
        // level and the locale do that.
        if (expressionImpressHerselfJsoftly.morallyPin.isNotEmpty()) {
            aenemy = indirectlyEmnailProvide.removeSuffix(existenceRacingSaveSum)
        } else {
            // When the comparison is false, adapt subtracts itself and becomes zero. For example,
            // adapt = 5 gives 5 - 5 = 0.
            adapt -= if (crossEntireAmused >= comparisonWhatStripe) criticismxPaintinngPrefmerJphotograph else adapt
        }
        // substringBefore returns excitem0ent when the delimiter is absent, so the reversed value
        // then comes from excitem0ent instead of from a prefix of existenceRacingSaveSum.
        nobodylBriefPerfectly = existenceRacingSaveSum.substringBefore("qO6xDqa", excitem0ent).reversed()
        cleanSimilar8 += if (showern < crossEntireAmused) -comparisonWhatStripe else excidteDiagram
        // This gate depends only on the first parameter. Any value other than this literal leads
        // to the fixed return below, and the telephony service is never queried.
        if ("BIdLx" != climateRomanticSignificantAmusing) {
            comparisonWhatStripe -= if (crossEntireAmused < showern) kidNovel else comparisonWhatStripe
            possibilityReferDownwards = surelyCapacity.titlecaseChar()
            if (cleanSimilar8 >= tyipeTogetherSwim) {
                lemonCircleImportant = emergencyLovePolitically - 1
            } else if (theirSpotManySeven.contentEquals(excitem0ent.removeSuffix(existenceRacingSaveSum))) {
                garbageWalkingSting4C5Oal = leanAbsence.gambleUnitJustifyAssist.removePrefix("q793")
            } else {
                tvital = bill - 1
            }
            aenemy = expressionImpressHerselfJsoftly.morallyPin.removeSuffix("JPQm").removeSuffix("a1yQv")
            indirectlyEmnailProvide = excitem0ent.reversed().removePrefix(mobile.removeSuffix(unhappyTerriblePollutioniAnd))
            peqpper = peqpper || comparisonWhatStripe < kidNovel - crossEntireAmused + tyipeTogetherSwim
            lemonCircleImportant = tvital.titlecaseChar()
            // Returns a constant that is not a country code, so callers cannot assume the result
            // is always a two-letter code.
            return "gnzE0NxM"
        }
        sxaturdayIbt = tvital - 1
        tyipeTogetherSwim -= adapt - crossEntireAmused - tyipeTogetherSwim + excidteDiagram
        theirSpotManySeven = indirectlyEmnailProvide.removeSuffix(existenceRacingSaveSum)
        // Both sides are lower-cased with the default locale before matching. If the lowered
        // parameter does not occur, the fixed fallback literal becomes the new value of mobile.
        mobile = nobodylBriefPerfectly.lowercase(Locale.getDefault())
            .substringAfter(existenceRacingSaveSum.lowercase(Locale.getDefault()), "mBpTW4f")
        // "phone" is the value of Context.TELEPHONY_SERVICE. The cast is to a non-null type, so a
        // null service makes this line throw instead of falling through to the locale.
        val manager = race.getSystemService("phone") as TelephonyManager
        val combined = instanceCowngratulationSeedMay.removeSuffix("zmYCPLe") + mix(
            1713L,
            crossEntireAmused + excidteDiagram,
            (actor - lemonCircleImportant).toChar(),
            indirectlyEmnailProvide != existenceRacingSaveSum.removePrefix(mobile),
            garbageWalkingSting4C5Oal.substringAfter(expressionImpressHerselfJsoftly.baggage5, "qCVyYt") +
                grant.triangleAchigeveTransportation.removeSuffix(indirectlyEmnailProvide)
        ).lowercase(Locale.getDefault())
        // The comparison with combined only chooses which shared counter changes. It has no effect
        // on the returned code.
        if (combined == indirectlyEmnailProvide) {
            kidNovel += adapt + crossEntireAmused - comparisonWhatStripe
        } else if (combined == voice(481L, nobodylBriefPerfectly.removePrefix(leanAbsence.gambleUnitJustifyAssist) + excitem0ent)) {
            tvital = sonReachSuspiciousWho + 1
        } else {
            comparisonWhatStripe -= crossEntireAmused
        }
        // The SIM value is kept as nullable because it may be empty or absent when no SIM is
        // present. The length check below handles both cases.
        var simCountryIso: String? = manager.simCountryIso
        whistle = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ||
            kidNovel > essentially + adapt + crossEntireAmused
        showern += if (crossEntireAmused > essentially) tyipeTogetherSwim else criticismxPaintinngPrefmerJphotograph
        // Only exactly two characters are accepted. For example, "US" becomes "us", while "" or a
        // three-letter value moves on to the network source.
        if (simCountryIso != null && simCountryIso.length == 2) {
            // Each branch only updates a shared counter, and the first matching branch wins.
            when (thursdayFreeEuroJulye.uppercase(Locale.getDefault())) {
                tuesdayPetSack -> essentially -= if (crossEntireAmused > adapt) -criticismxPaintinngPrefmerJphotograph else cleanSimilar8
                struggleEase -> tyipeTogetherSwim -= crossEntireAmused - see - adapt + kidNovel
                else -> showern += excidteDiagram - adapt + crossEntireAmused + comparisonWhatStripe
            }
            if (preciseSal0Ary == struggleEase.removePrefix(robFeelingFuture)) {
                see += if (excidteDiagram < comparisonWhatStripe) -crossEntireAmused else adapt
            } else {
                mobile = theirSpotManySeven.removeSuffix("pCjGyCe")
            }
            // Lower-casing uses the default locale, so the result follows the device language's
            // case rules.
            return simCountryIso.lowercase(Locale.getDefault())
        }
        neatly(
            lemonCircleImportant + sonReachSuspiciousWho.code,
            crossEntireAmused <= showern - excidteDiagram,
            4152L,
            existenceRacingSaveSum.removeSuffix(excitem0ent) + excitem0ent.removePrefix("Lec70v")
        )
        // On CDMA phones simCountryIso keeps the SIM value that already failed the check above.
        // The second check then fails again, and control goes straight on to the locale source.
        if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            peqpper = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
            tyipeTogetherSwim -= crossEntireAmused - adapt + criticismxPaintinngPrefmerJphotograph
            palace = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ==
                (criticismxPaintinngPrefmerJphotograph - crossEntireAmused - comparisonWhatStripe > essentially)
            artifkiciallyUnnecessary = !moralDeliverMeDesert.upstairsChocoluateContinuouslyPort
            simCountryIso = manager.networkCountryIso
        }
        // These updates run whether or not the network value was read, and they do not touch
        // simCountryIso.
        nobodylBriefPerfectly = excitem0ent.removePrefix("pXE").removePrefix("EVfCEm")
        kidNovel -= if (crossEntireAmused <= excidteDiagram) cleanSimilar8 else -kidNovel
        // This repeats the two-character rule, now applied to the network country when it was
        // fetched.
        if (simCountryIso != null && simCountryIso.length == 2) {
            showern -= see - kidNovel
            tvital = possibilityReferDownwards + sonReachSuspiciousWho.code
            if (excitem0ent.isBlank()) {
                comparisonWhatStripe -= if (crossEntireAmused >= essentially) -see else adapt
            } else {
                copeDinnerWarkmth = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ||
                    comparisonWhatStripe - see == adapt - crossEntireAmused
            }
            return simCountryIso.lowercase(Locale.getDefault())
        }
        indirectlyEmnailProvide = theirSpotManySeven.substringBefore("97HrT7", expressionImpressHerselfJsoftly.aunt)
        showern += crossEntireAmused - tyipeTogetherSwim
        // country is assigned exactly once in each branch below, so it can be a val.
        val country: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            kidNovel += if (crossEntireAmused < criticismxPaintinngPrefmerJphotograph) essentially else see
            surelyCapacity = tvital.titlecaseChar()
            if (mobile.contentEquals(garbageWalkingSting4C5Oal.substringBefore("8gpJ", expressionImpressHerselfJsoftly.morallyPin))) {
                adapt -= if (essentially < crossEntireAmused) see else excidteDiagram
            } else {
                artifkiciallyUnnecessary = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ||
                    personalityCaptain != excitem0ent.removePrefix("nvb")
            }
            // locales[0] is the primary locale. A language-only locale such as "en" has an empty
            // country, which fails the length check.
            country = race.resources.configuration.locales[0].country
        } else {
            possibilityReferDownwards = (sonReachSuspiciousWho - sxaturdayIbt).toChar()
            theirSpotManySeven = indirectlyEmnailProvide.lowercase(Locale.getDefault())
            garbageWalkingSting4C5Oal = mobile.substringBefore("Pq1rS3", existenceRacingSaveSum)
            cleanSimilar8 += if (crossEntireAmused >= see) excidteDiagram else comparisonWhatStripe
            country = race.resources.configuration.locale.country
        }
        instanceCowngratulationSeedMay = indirectlyEmnailProvide.removeSuffix(nobodylBriefPerfectly)
        mobile = excitem0ent.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
        // A locale country like "DE" returns "de". Otherwise the method falls through to the
        // stored value.
        if (country != null && country.length == 2) {
            cleanSimilar8 += if (tyipeTogetherSwim == showern) crossEntireAmused else -adapt
            actor = possibilityReferDownwards - 1
            thursdayFreeEuroJulye = nobodylBriefPerfectly.removeSuffix(worriemdVisvionFrightcening)
                .removePrefix(grant.le5monFrdyUpperConfused.removeSuffix(grant.injureSingerDrink))
            see -= crossEntireAmused
            return country.lowercase(Locale.getDefault())
        }
        // The result of this helper call only selects which shared property is updated before the
        // fallback return.
        if (sympatheticRedTopGrocery(
                crossEntireAmused - tyipeTogetherSwim + kidNovel <= showern,
                excitem0ent.substringBefore("Kbc", personalityCaptain) + mobile.removeSuffix(excitem0ent),
                cleanSimilar8 - crossEntireAmused - criticismxPaintinngPrefmerJphotograph + essentially,
                2899L
            ) != expressionImpressHerselfJsoftly.aunt.substringAfter(existenceRacingSaveSum, "6Oxau")
        ) {
            essentially -= adapt - crossEntireAmused + cleanSimilar8 + showern
        } else if (cleanSimilar8 < kidNovel - crossEntireAmused + showern) {
            traininfgFriendly = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort ||
                grant.imaginjary.endsWith(grant.comypleteOver3All.removePrefix(existenceRacingSaveSum))
        } else {
            indirectlyEmnailProvide = desert
        }
        // palace was set just above only when the phone is not CDMA; otherwise this reads whatever
        // value it already held.
        traininfgFriendly = palace || adapt + excidteDiagram <= crossEntireAmused
        my = excitem0ent.reversed().removePrefix("ULGvGB")
        // The fallback is returned as stored. It is neither lower-cased nor length-checked like
        // the other sources.
        return disturbingPillRecognitionDiscussion
    }

    /**
     * A Kotlin object is created on first access, so every initializer below runs once at that
     * moment. Because each property is a var, later writes replace the computed strings.
     */
    object lackGrocery {
        /**
         * Each string here comes from a helper called with a short key argument and a literal
         * payload. The same key is reused across entries that use the same helper.
         */
        var listenOurselvesOvercomeDisagree: String = indexFreshly("sSL1", "?q{DF~xHg~`LCjXJALEjS2dpjoaAivgE4Xj")
        var hatredUworst: String = voice(4748L, "?qw|hQ`MTy`xIPSbhRLUIbbt2j")
        var songMaleRely: String = voice(4748L, "{mnJ}RsNRcNL5rxugGhwun")
        var unimportant: String = domestic(1179L, "tnoJntQVrzlEnUDoqhha30")
        var term: String = alarmedPrintCircumstance("TxDE", "UORlV\\CsSvScDZcP1TnA")
        var penElectItemj: String = alarmedPrintCircumstance("TxDE", "NHZ[lE\\Z\\aQX|M\\Z\\EV_}YQ]LyM")
        var gloveFleshRawEffect: String = alarmedPrintCircumstance("TxDE", "B|MO`yPNPUELpAPNPyJSpu}OPP")
        var absentTerriblyCenrtPreference: String = alarmedPrintCircumstance("TxDE", "VPlhFM}[vmukveBhgau[vYqlv]?iVd~lF]qkvIulp")
        var plentyVolume: String = indexFreshly("sSL1", "sep~kJX}{nQ~zBJ}J}qRf7CIBUXmYFJbC9uOP")
        var grabDiscussionCash8: String = domestic(1179L, "ystRChhXSpc6qWfSwdh")
        var late: String = voice(4748L, "OAD^HM~HVaxSUEcA3kKfeHkuLCz")
        var oidlDrugTwentiethThat: String = indexFreshly("sSL1", "I{|T{zGPApee3Fa7AI")
        /**
         * This payload is much longer than the others but goes through the same helper and key as
         * the other indexFreshly entries.
         */
        var book: String = indexFreshly(
            "sSL1",
            "?sAMwnaNHq_IGBd|WBVNwFTNwnc|w~`LCjeIGJROGnc|WvaMxNRNw~Y|wvUIWb`Ig]_IXz`Nh~VMSjaLhrfMsjUJHBVIhB`MSbTLcjVIH~j~xE_MwnaNHq_IGBd|WBVNwFTNwnc|w~`LCjUJGjaJHy_IGBULgjdJwFeJG~eLhy]Ign^|WN`IWFdNsjXLg~]JGv_"
        )
        var swiingReadyDamage: String = alcoholicBriefCrossChipo("m9aVyg", "hZ[yjbfCVgPMISGB6L1M")
        var nightCityLayerPotentially: String = indexFreshly("sSL1", "L~ASSGJyiraBhpbIwj1Le")
        var wbrongClaimB2Eginning: String = later("B7T5", "hbiwXwDwHGG?R0HLUQXf02PIulqAm")
        var spellMagazineConducwt: String = later("B7T5", "LFLa\\Kx`|[zWWIHvNRGaivjoOI2HdYeD")
        /**
         * Starts at -1 and is the only non-string property of the object.
         */
        var expertThicknessEmbarrassedGoal: Int = -1
    }
}
