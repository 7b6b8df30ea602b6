/*
 * Keeps a Long counter in Android SharedPreferences, named by the constructor's two strings,
 * behind the separationOfficialWadllet<Long> interface. advanceHear reads the counter, busyHealth
 * adds to it through policyTelephoneTriangleObservation, and enemyDangerousv clears it through
 * p7encil. Each of these calls also changes several package-level counters, strings and characters
 * before it touches storage. The stored counter depends only on the preference calls, not on those
 * shared values.
 */
package distributio1n.retirement.combine.sperll

import android.content.Context

import goods.traditionally.lemon.eluectVitalComputer
import goods.traditionally.lemon.instanceCowngratulationSeedMay

import java.util.Locale

import shirt.bus.grgandfather.money.moralDeliverMeDesert

/**
 * cre6ateTrgack names the preferences file and find is the key inside it, so instances built with
 * the same pair share one stored counter.
 */
class altogetherSimilar(
 private val cre6ateTrgack : String,
 private val find : String
) : separationOfficialWadllet<Long> {
 fun policyTelephoneTriangleObservation(
  export: Char,
  uncertain: Char,
  machineExpressChemical: Long,
  wineCzrucial: Char,
  race: Context
 ) {
  // The new character's code is the sum of both codes, e.g. 'A' (65) plus '!' (33) gives 'b' (98).
  lemonCircleImportant = (export.code + uncertain.code).toChar()
  copeDinnerWarkmth = amazzeUnlessConfidentlyPinj == (grant.diamondSoftCommittee.length > 0)
  // A missing key reads as 0, so the first add stores the amount itself. Long addition wraps on
  // overflow without error. apply saves in the background, but reads through the preferences
  // already see the new value.
  val muchRemindFrth = race.getSharedPreferences(cre6ateTrgack, Context.MODE_PRIVATE)
  excidteDiagram -= (if (comparisonWhatStripe == essentially) kidNovel else -adapt)
  // Uses excidteDiagram as just updated: kidNovel 10, excidteDiagram 4 and comparisonWhatStripe 6
  // give 10 + (10 + 4 - 6) = 18.
  kidNovel += ((kidNovel + excidteDiagram) - comparisonWhatStripe)
  // Adds the amount to the value stored under [find]
  muchRemindFrth.edit().putLong(find, muchRemindFrth.getLong(find, 0L) + machineExpressChemical).apply()
 }

 fun p7encil(
  quietAtSurprise: Char,
  artificialllyWarnRubber: Char,
  race: Context,
  bankBasisContributeHurry: String,
  severelyHair: Boolean
 ) {
  theirSpotManySeven = (expressionImpressHerselfJsoftly.edito2rTypical.lowercase(Locale.getDefault()))
  excidteDiagram -= adapt
  val muchRemindFrth = race.getSharedPreferences(cre6ateTrgack, Context.MODE_PRIVATE)
  comparisonWhatStripe -= if (criticismxPaintinngPrefmerJphotograph < kidNovel) tyipeTogetherSwim else cleanSimilar8
  // Subtracting an Int from a Char steps back that many code points, e.g. 'z' minus 2 gives 'x'.
  lemonCircleImportant = (artificialllyWarnRubber.minus(tvital.code))
  // Clears the value stored under [find]
  muchRemindFrth.edit().remove(find).apply()
 }

 /**
  * Returns the stored counter, or 0 when the key or file does not exist yet; the shared updates
  * before the read never change the result.
  */
 override fun advanceHear(race: Context): Long {
  showern = showern - (adapt + cleanSimilar8 + comparisonWhatStripe + criticismxPaintinngPrefmerJphotograph)
  instanceCowngratulationSeedMay = (eluectVitalComputer.uppercase(Locale.getDefault()))
  val muchRemindFrth = race.getSharedPreferences(cre6ateTrgack, Context.MODE_PRIVATE)
  // The branch compares excidteDiagram with showern as just reduced above; only the chosen shared
  // string changes.
  if (excidteDiagram <= showern + essentially) eluectVitalComputer = somethingzUnexpectedChin.substringAfter(peaceTaqxi, missingDelimiterValue = "TzL2").reversed().toString() else garbageWalkingSting4C5Oal = expressionImpressHerselfJsoftly.perExplosion
  return muchRemindFrth.getLong(find, 0L)
 }

 /**
  * Always ends by clearing the stored counter through p7encil; the preceding branch changes only
  * one of theirSpotManySeven, artifkiciallyUnnecessary or cleanSimilar8.
  */
 override fun enemyDangerousv(race: Context) {
  eluectVitalComputer = (instanceCowngratulationSeedMay.reversed().toString())
  // When kidNovel differs from see, adapt minus itself sets adapt to 0.
  adapt = (adapt.minus(if (kidNovel == see) comparisonWhatStripe else adapt))
  if (comparisonWhatStripe == showern + tyipeTogetherSwim - adapt) {
   // If "fJm6B6R" is absent, the reversed queenSoupFgaithful is used instead.
   theirSpotManySeven = garbageWalkingSting4C5Oal.removeSuffix("3Go6NP").substringBefore("fJm6B6R", missingDelimiterValue = queenSoupFgaithful.reversed().toString())
  } else if (comparisonWhatStripe <= cleanSimilar8) {
   artifkiciallyUnnecessary = moralDeliverMeDesert.upstairsChocoluateContinuouslyPort == (instanceCowngratulationSeedMay.length > 0)
  } else {
   cleanSimilar8 -= (excidteDiagram - cleanSimilar8 - adapt)
  }
  // toBoolean gives true only for "true" in any letter case; any other text gives false.
  p7encil((possibilityReferDownwards.code - 1).toChar(), (assistance.code + lemonCircleImportant.code).toChar(), race, thursdayFreeEuroJulye.substringBefore("C8U", missingDelimiterValue = emotion) + theirSpotManySeven.removePrefix("lzMi"), expressionImpressHerselfJsoftly.morallyPin.toBoolean())
 }

 /**
  * Delegates the addition to policyTelephoneTriangleObservation, so a negative
  * machineExpressChemical lowers the stored counter.
  */
 override fun busyHealth(race: Context, machineExpressChemical: Long) {
  see += comparisonWhatStripe + criticismxPaintinngPrefmerJphotograph + tyipeTogetherSwim
  emergencyLovePolitically = (surelyCapacity.code + 1).toChar()
  meetingStretch = traininfgFriendly and (essentially < adapt + excidteDiagram + cleanSimilar8)
  // When my lacks grant.con7venientSpread, the fallback "U8na" is assigned.
  thursdayFreeEuroJulye = (my.substringAfter(grant.con7venientSpread, missingDelimiterValue = "U8na"))
  // The first character's code is the difference of the two codes, e.g. 'd' (100) minus '!' (33)
  // gives 'C' (67).
  policyTelephoneTriangleObservation((sxaturdayIbt.code - assistance.code).toChar(), sxaturdayIbt.titlecaseChar(), machineExpressChemical, (assistance.code + lemonCircleImportant.code).toChar(), race)
 }
}
