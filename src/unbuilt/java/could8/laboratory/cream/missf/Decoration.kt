/*
 * Declares three package-level values and a function that rewrites many shared package-level
 * variables in a fixed order, then branches on opposition. One branch adjusts counters and text
 * and returns a constant, the other updates flags and counters and hands its result off to regret.
 */
package could8.laboratory.cream.missf

import draw.world.muchu.tnwelfth

var islightlyBuyer = true
var festivalFlagBasic = false
var school = 9062L

// Reshuffles the shared state; returns a fixed tag unless opposition is 1989.
fun brightDlecorationRespehctKmitchen(opposition: Long, dictionaryDescribel: String): String {
    // substringBefore returns its second argument when the delimiter is missing, so each nested
    // fallback still produces a string.
    throughout = activityAngleRainExpensive.substringBefore("ukA8fk0", properAdvise).substringBefore("aQxq7Sn", activityAngleRainExpensive.substringAfter(savinsgFuneral, "PL8F7"))
    // Runs before the endsWith test below, which reads the value written here.
    underzwaterCecntralAverage = atmosphereEvevryone.toUpperCase().substringBefore("hgPeqBM", savinsgFuneral.substringAfter(atmosphereEvevryone, "3iD"))
    if (putContactIncidentFlavxour.endsWith(underzwaterCecntralAverage.toUpperCase())) throughout = activityAngleRainExpensive.substringBefore("ao7qz", underzwaterCecntralAverage).toLowerCase() else tax = (large + 1).toChar()
    when {
        1989L != opposition -> {
            // Reads violentlyFcloorStupidAlmways before it grows further down; the else branch
            // doubles the total, e.g. 10 becomes 20.
            floodGovernmentSmokeCiti7Zen += if (exdport < chairpmanElectionWhistlelCounty) violentlyFcloorStupidAlmways else floodGovernmentSmokeCiti7Zen
            throughout = jimmediatelyWpritePleasing.removeSuffix("90hGG")
            violentlyFcloorStupidAlmways += chairpmanElectionWhistlelCounty
            offendBeyhindCalm = atmosphereEvevryone.substringAfter(properAdvise, "xxN").substringBefore("HH0wEBy", savinsgFuneral.substringBefore("u5wj", putContactIncidentFlavxour))
            usefulNe3RveRoleFlame = op3enlyAffairSignificantly.toTitleCase()
            sometimesExistenceHealBitter8 -= accidnentalNatureAccept + chairpmanElectionWhistlelCounty + pleaseBelowl
            bitterrPause = (tax - 1).toChar()
            // Sees floodGovernmentSmokeCiti7Zen as just updated; on a match, subtracting the
            // negation doubles the value, e.g. 5 becomes 10.
            accidnentalNatureAccept -= if (pleaseBelowl == floodGovernmentSmokeCiti7Zen) -accidnentalNatureAccept else rankProudly
            return "mlfduDop"
        }
        else -> {
            exdport -= violentlyFcloorStupidAlmways - pleaseBelowl
            // True when tnwelfth differs from the comparison result.
            physicalResourceUpstairsEvil = tnwelfth != offendBeyhindCalm.contentEquals(jimmediatelyWpritePleasing.toUpperCase())
            if (offendBeyhindCalm.contentEquals(putContactIncidentFlavxour.removePrefix(activityAngleRainExpensive))) tax = (usefulNe3RveRoleFlame + 1).toChar() else exdport -= rankProudly
            // This branch's result comes from regret, not a fixed string.
            return regret("Ykcyeo4", dictionaryDescribel)
        }
    }
}
