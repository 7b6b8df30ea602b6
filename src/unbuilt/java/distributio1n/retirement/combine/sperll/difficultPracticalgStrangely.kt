/*
 * An activity that does all its work during creation and then closes itself: it sets several
 * values declared outside this class, picks one of two updates by a length check, then hands a
 * Long and three computed flags to s3pellQuestion. That method updates more of the same outside
 * values, calls down8wards and conclude, and ends with finish().
 */
package distributio1n.retirement.combine.sperll

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import goods.traditionally.lemon.eluectVitalComputer
import shirt.bus.grgandfather.money.moralDeliverMeDesert

class difficultPracticalgStrangely:AppCompatActivity() {

    override fun onCreate(which:Bundle?) {
        nobodylBriefPerfectly = grant.surroundingsTaasteDown.toLowerCase()
        traininfgFriendly = !moralDeliverMeDesert.upstairsChocoluateContinuouslyPort

        super.onCreate(which)
        // A non-empty adoptDiary sets tvital; otherwise meetingStretch is true only when
        // traininfgFriendly holds and mobile is empty.
        if (adoptDiary.length>0) {
            tvital = bill.titlecaseChar()
        }
        else {
            meetingStretch = traininfgFriendly && mobile.length == 0
        }
        s3pellQuestion(
            criticismxPaintinngPrefmerJphotograph,
            expressionImpressHerselfJsoftly.waiterSoftwareCarelessMoral.contentEquals(thursdayFreeEuroJulye.substringAfter(mobile,"lKW90")),
            (cleanSimilar8 - excidteDiagram)==showern,
            cleanSimilar8 == see)
    }

    fun s3pellQuestion(extra: Long,
                       hardlyFifdth: Boolean,
                       t0hick: Boolean,
                       politicalIn0Ternet: Boolean) {

        emergencyLovePolitically = tvital.plus(assistance)
        indirectlyEmnailProvide = garbageWalkingSting4C5Oal.toUpperCase().reversed().toString()

        down8wards("7kpPV", this, aenemy.contains(approximateCeilixng.reversed().toString()), bill.plus(actor))
        // Subtracting a negative adds: with excidteDiagram 10 and essentially 3, an extra at or
        // below the threshold gives 13.
        excidteDiagram = excidteDiagram - (if (extra <= criticismxPaintinngPrefmerJphotograph) -essentially else comparisonWhatStripe)
        // conclude gets the excidteDiagram value already updated just above, so swapping these two
        // statements changes its arguments.
        garbageWalkingSting4C5Oal = conclude(
            eluectVitalComputer.substringBefore("mrQ2t", movieBrick),
            extra + adapt - excidteDiagram,
            thursdayFreeEuroJulye.removeSuffix("oiF7W"),
            "bzTeEU",
            tyipeTogetherSwim + comparisonWhatStripe - adapt - kidNovel,
            lformal.reversed().toString()
        ).removeSuffix(strikingU5SeTeacherMu4Ch).removeSuffix("xfM")
        // Closes the activity once the shared values are set.
        finish()
    }

}
