package com.qr.code.reader.barcode.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gen.rxbilling.client.RxBillingImpl;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** When an interstitial may show: the navigation count kept by InterLogic. */
@RunWith(RobolectricTestRunner.class)
public class InterLogicTest {

    @Test
    public void nonSubscriberGetsOneOnNavigations2_4_8_12AndOnEveryLikelyCall() {
        InterLogic.currentStep = 0; // a new process, or just after an app-open ad
        assertEquals(Arrays.asList(2, 4, 8, 12, 16), shownOn(16));

        InterLogic.currentStep = 0;
        assertTrue("the likely place always may show", InterLogic.canShowLikely());
        assertTrue("and counts: the next navigation is the 2nd", InterLogic.canShow());
        assertTrue(InterLogic.canShowLikely());
        assertTrue("the 4th", InterLogic.canShow());
        assertFalse("the 5th", InterLogic.canShow());
    }

    @Test
    public void subscriberNeverGetsOne() {
        RxBillingImpl.recordPurchase(RuntimeEnvironment.getApplication(), "subscribe_week_18");
        Robolectric.buildActivity(MainActivity.class).setup(); // syncs the subscription from the store
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BillingHelper.isSubscriber());

        InterLogic.currentStep = 0;
        assertEquals(new ArrayList<Integer>(), shownOn(16));
        assertFalse(InterLogic.canShowLikely());
    }

    private static List<Integer> shownOn(int calls) {
        List<Integer> shown = new ArrayList<>();
        for (int call = 1; call <= calls; call++) {
            if (InterLogic.canShow()) shown.add(call);
        }
        return shown;
    }
}
