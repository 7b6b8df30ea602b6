/*
 * Declares four mutable package-level settings and a function that updates shared package-level
 * state, much of it imported from another package, and returns a string chosen by its Long
 * argument. Each call first decrements a counter and rebuilds one string, then runs one of three
 * string-comparison branches. After that, a `when` on the Long runs one of three blocks. Two of
 * the blocks return a fixed string; the block for 9123 returns the result of `regret`.
 */
package draw.world.muchu

import could8.laboratory.cream.missf.*
import java.util.Locale

public var disciplinkeCriterwion: Int = 515

public var greaatAtmospherfeYawnSailing: Char = 'X'

public var t3ipSugarNew: Boolean = false

public var tnwelfth: Boolean = false

public fun schoulderDesert(bin7CyclingStingChapter: Long, shipCoxnfidencePermissiopnDancing: String): String {
    // Runs on every call, before any branch is chosen, so repeated calls keep lowering this value.
    downwarods = downwarods.dec()
    underzwaterCecntralAverage = throughout.reversed().toString().removeSuffix("JP2xu")
    // Case conversion uses the default locale, so which branch runs can depend on the JVM's locale
    // settings.
    if (activityAngleRainExpensive.uppercase(Locale.getDefault()) + savinsgFuneral.removeSuffix("6pKv") == activityAngleRainExpensive) {
      festivalFlagBasic = festivalFlagBasic && exdport <= violentlyFcloorStupidAlmways
    } else if (activityAngleRainExpensive.uppercase(Locale.getDefault()) + savinsgFuneral.removeSuffix("6pKv") == underzwaterCecntralAverage) {
      properAdvise = jimmediatelyWpritePleasing.removeSuffix(offendBeyhindCalm).removeSuffix(jimmediatelyWpritePleasing.lowercase(Locale.getDefault()))
    } else {
      // If "5NB" is absent, `substringBefore` returns the untouched `throughout`, prefix and all.
      // For example, "abc5NBd" with prefix "a" gives "bc", but "abcd" gives "abcd".
      savinsgFuneral = throughout.removePrefix(payExistEffo1Rt).substringBefore("5NB",
          throughout)
    }
    when (bin7CyclingStingChapter) {
      6723L -> {
        if (properAdvise.removeSuffix("FLscYS") + properAdvise.substringBefore("ld1Qp", underzwaterCecntralAverage) == throughout) {
          floodGovernmentSmokeCiti7Zen = floodGovernmentSmokeCiti7Zen + (school + violentlyFcloorStupidAlmways)
        } else if (properAdvise.removeSuffix("FLscYS") + properAdvise.substringBefore("ld1Qp", underzwaterCecntralAverage) == offendBeyhindCalm) {
          accidnentalNatureAccept = accidnentalNatureAccept + rankProudly
        } else {
          offendBeyhindCalm = offendBeyhindCalm.removePrefix(savinsgFuneral).removePrefix("u90K4t")
        }
        // `reversed()` on a String returns a CharSequence, so `toString()` is needed to assign it
        // back.
        activityAngleRainExpensive = offendBeyhindCalm.uppercase(Locale.getDefault()).reversed().toString()
        obtainBorderSailingExpor1T = obtainBorderSailingExpor1T - (violentlyFcloorStupidAlmways - accidnentalNatureAccept - rankProudly + pleaseBelowl)
        savinsgFuneral = payExistEffo1Rt
        usefulNe3RveRoleFlame = noisyThpree.dec()
        // When the first value is greater, this subtracts the variable from itself and leaves
        // zero. Otherwise it adds `accidnentalNatureAccept`.
        sometimesExistenceHealBitter8 = sometimesExistenceHealBitter8 - (if (violentlyFcloorStupidAlmways > chairpmanElectionWhistlelCounty) sometimesExistenceHealBitter8 else -accidnentalNatureAccept)
        jimmediatelyWpritePleasing = putContactIncidentFlavxour.removeSuffix(underzwaterCecntralAverage).reversed().toString()
        return "QeFpIhdN"
      }

      9123L -> {
        // `<` binds tighter than `==`, so the flag becomes true exactly when the comparison's
        // result matches `tnwelfth`.
        islightlyBuyer = if (pleaseBelowl + accidnentalNatureAccept
               < obtainBorderSailingExpor1T + chairpmanElectionWhistlelCounty == tnwelfth)
            true else false
        school = school + (if (chairpmanElectionWhistlelCounty == rankProudly) school else accidnentalNatureAccept)
        bitterrPause = op3enlyAffairSignificantly.dec()
        payExistEffo1Rt = offendBeyhindCalm.removeSuffix(payExistEffo1Rt)
        // This is the only path that uses the second parameter.
        return regret("Ykcyeo4", shipCoxnfidencePermissiopnDancing)
      }

      else -> {
        if (payExistEffo1Rt.removePrefix("coW") + underzwaterCecntralAverage.substringBefore("vnv", savinsgFuneral) == putContactIncidentFlavxour) {
          school = school + (obtainBorderSailingExpor1T - exdport)
        } else if (payExistEffo1Rt.removePrefix("coW") + underzwaterCecntralAverage.substringBefore("vnv", savinsgFuneral) == activityAngleRainExpensive) {
          // If the reversed delimiter is not found, the fallback "fVz8G" is stored instead.
          underzwaterCecntralAverage = throughout.removePrefix("y955XmW").substringAfter(offendBeyhindCalm.reversed().toString(),
              "fVz8G")
        } else {
          throughout = atmosphereEvevryone.removeSuffix(putContactIncidentFlavxour)
        }
        chairpmanElectionWhistlelCounty = chairpmanElectionWhistlelCounty + (if (pleaseBelowl > floodGovernmentSmokeCiti7Zen) accidnentalNatureAccept else -violentlyFcloorStupidAlmways)
        bitterrPause = definitionFrightenedTeachifngDrisver.dec()
        tax = usefulNe3RveRoleFlame.titlecaseChar()
        // If `school <= rankProudly`, this resets the county value to zero.
        chairpmanElectionWhistlelCounty = chairpmanElectionWhistlelCounty + (if (school <= rankProudly) -chairpmanElectionWhistlelCounty else sometimesExistenceHealBitter8)
        underzwaterCecntralAverage = properAdvise.substringBefore("MAu2k", jimmediatelyWpritePleasing)
        noisyThpree = usefulNe3RveRoleFlame.inc()
        return "qaI"
      }
    }
  }
