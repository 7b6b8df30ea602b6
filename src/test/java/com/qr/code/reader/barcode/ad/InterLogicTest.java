/*
 * Drives InterLogic's static counter, which starts at 0 in each test. canShow and canShowLikely
 * both advance that one count, so their calls interleave.
 */
package com.qr.code.reader.barcode.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** When an interstitial may show: the navigation count kept by InterLogic. */
@RunWith(RobolectricTestRunner.class)
public class InterLogicTest {

    @Test
    public void nonSubscriberGetsOneOnNavigations2_4_8_12AndOnEveryLikelyCall() {
        // Counting from 0, calls 2 and 4 pass, and after that every fourth call passes.
        assertEquals(Arrays.asList(2, 4, 8, 12, 16), shownOn(16));

        // Back to 0, so the mixed sequence starts the way the first one did.
        InterLogic.currentStep = 0;
        assertTrue("the likely place always may show", InterLogic.canShowLikely());
        assertTrue("and counts: the next navigation is the 2nd", InterLogic.canShow());
        // This likely call is number 3, so the next canShow is number 4 and passes, and the one
        // after it, number 5, fails.
        assertTrue(InterLogic.canShowLikely());
        assertTrue("the 4th", InterLogic.canShow());
        assertFalse("the 5th", InterLogic.canShow());
    }

    private static List<Integer> shownOn(int calls) {
        List<Integer> shown = new ArrayList<>();
        for (int call = 1; call <= calls; call++) {
            if (InterLogic.canShow()) shown.add(call);
        }
        return shown;
    }
}
