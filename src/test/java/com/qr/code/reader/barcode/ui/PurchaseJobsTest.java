/*
 * Walks the onboarding tutorial, the after-tutorial paywall SubTrial10Activity, the Get Pro and
 * remove-ads entries leading to PromoActivityDark, and the timed OfferActivity. Each test checks
 * which screen MainActivity opens for given User flags and what is stored after a purchase attempt
 * or a close. Tests set the current user's flags through user, build activities from the intents
 * found with started, and read results back with storedUser. Without a recorded purchase, a buy
 * click leaves the screen open and the user a non-subscriber. A purchase recorded through
 * RxBillingImpl beforehand makes the screen finish and sets the plan flag.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gen.rxbilling.client.RxBillingImpl;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.model.User;
import com.qr.code.reader.barcode.ui.newtutorial.NewTutorialActivity;
import com.qr.code.reader.barcode.ui.purchases_screens.PromoActivityDark;
import com.qr.code.reader.barcode.ui.subs_ab.SubTrial10Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Onboarding offer, after-onboarding paywall, Get Pro and the timed offer, with the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    /**
     * One hour in milliseconds, 3,600,000, used to set install times back.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    @Test
    public void onboardingShowsOfferWhosePurchaseEndsUnpaidAndSkipLandsOnMain() {
        // A new user; the controller is kept so the screen can be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Intent tutorialIntent = started(main.get(), NewTutorialActivity.class);
        assertNotNull("a new user is sent to the tutorial", tutorialIntent);

        NewTutorialActivity tutorial = Robolectric.buildActivity(NewTutorialActivity.class, tutorialIntent).setup().get();
        idle();
        // Three continue clicks pass the three tutorial steps, and the offer page follows.
        for (int step = 0; step < 3; step++) {
            tutorial.findViewById(R.id.btn_continue).performClick();
            idle();
        }
        TextView subtitle = tutorial.findViewById(R.id.tv_subtitle_tutorial_offer);
        assertNotNull("the offer page follows step 3", subtitle);
        assertTrue(subtitle.getText().toString(), subtitle.getText().toString().contains("$4.99"));

        // Continue on the offer page attempts the purchase; with nothing recorded the screen stays
        // open and no subscription appears.
        tutorial.findViewById(R.id.btn_continue).performClick();
        idle();
        assertFalse(BillingHelper.isSubscriber());
        assertFalse(tutorial.isFinishing());

        // Skipping stores both tutorial flags, so MainActivity neither reopens the tutorial nor
        // shows the after-tutorial paywall.
        tutorial.findViewById(R.id.tv_continue_without_sub).performClick();
        idle();
        assertTrue(tutorial.isFinishing());
        User stored = storedUser();
        assertTrue(stored.isTutorialFinished());
        assertTrue(stored.isAfterShowed());
        assertFalse(stored.isSuperTrialBuy());

        // Pausing and resuming reruns MainActivity's resume work; neither screen may be started
        // again.
        main.pause().resume();
        idle();
        assertNull(started(main.get(), NewTutorialActivity.class));
        assertNull(started(main.get(), SubTrial10Activity.class));
    }

    @Test
    public void afterOnboardingPaywallShowsPricePurchaseEndsUnpaidAndCloseStoresAfterShowed() {
        // Tutorial finished but the after-tutorial paywall not yet shown. afterShowed is cleared
        // after user has already saved, so it is saved again.
        user(true, true, false).setAfterShowed(false);
        App.getCurrentUser().save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Intent paywallIntent = started(main, SubTrial10Activity.class);
        assertNotNull("MainActivity opens the paywall once after the tutorial", paywallIntent);

        SubTrial10Activity paywall = Robolectric.buildActivity(SubTrial10Activity.class, paywallIntent).setup().get();
        idle();
        TextView hint = paywall.findViewById(R.id.tv_bottom_hint);
        assertTrue(hint.getText().toString(), hint.getText().toString().contains("4.99"));

        // clContinue attempts the purchase; nothing is paid, so the paywall stays open.
        paywall.findViewById(R.id.clContinue).performClick();
        idle();
        assertFalse(paywall.isFinishing());
        assertFalse(BillingHelper.isSubscriber());

        // Closing records afterShowed, so MainActivity will not open the paywall again.
        paywall.findViewById(R.id.ivClose).performClick();
        idle();
        assertTrue(paywall.isFinishing());
        assertTrue(storedUser().isAfterShowed());
        assertFalse(storedUser().isSuperTrialBuy());
    }

    @Test
    public void getProButtonsOpenPlansWithPricesAndPurchaseEndsUnpaid() {
        user(true, true, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drops intents started during setup, so the started checks below only see screens opened
        // by these clicks.
        drain(main);

        // Three entries are expected to open PromoActivityDark: Get Pro on the home screen, remove
        // ads in settings, and remove ads on the home screen.
        main.findViewById(R.id.tvGetPro).performClick();
        idle();
        assertNotNull("home Get Pro", started(main, PromoActivityDark.class));
        main.findViewById(R.id.img_settings).performClick();
        idle();
        Intent settingsIntent = started(main, SettingsActivityNew.class);
        assertNotNull(settingsIntent);
        SettingsActivityNew settings = Robolectric.buildActivity(SettingsActivityNew.class, settingsIntent).setup().get();
        idle();
        settings.findViewById(R.id.llDisableAds).performClick();
        idle();
        assertNotNull("settings remove ads", started(settings, PromoActivityDark.class));

        main.findViewById(R.id.img_off_ads).performClick();
        idle();
        Intent promoIntent = started(main, PromoActivityDark.class);
        assertNotNull("home remove ads", promoIntent);
        PromoActivityDark promo = Robolectric.buildActivity(PromoActivityDark.class, promoIntent).setup().get();
        idle();
        // Each plan's text is the price, then usd/, then the localized period word.
        assertEquals("2.99 usd/" + promo.getString(R.string.week), text(promo, R.id.tvPriceStartPerWeek));
        assertEquals("4.99 usd/" + promo.getString(R.string.month), text(promo, R.id.tvPriceBasic));
        assertEquals("29.99 usd/" + promo.getString(R.string.year), text(promo, R.id.tvPriceSuper));

        // flSuper is the year plan; with no purchase recorded the screen stays open.
        promo.findViewById(R.id.flSuper).performClick();
        idle();
        assertFalse(promo.isFinishing());
        assertFalse(BillingHelper.isSubscriber());
        assertFalse(storedUser().isSuperBuy());
    }

    @Test
    public void ownedPurchaseMakesSubscriberAndHidesRemoveAdsAndBanners() {
        user(true, true, false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        main.get().findViewById(R.id.img_off_ads).performClick();
        idle();
        Intent promoIntent = started(main.get(), PromoActivityDark.class);
        PromoActivityDark promo = Robolectric.buildActivity(PromoActivityDark.class, promoIntent).setup().get();
        idle();

        // Recorded before the click, so the year-plan purchase completes, promo finishes and
        // superBuy is stored.
        RxBillingImpl.recordPurchase("subscribe_year_18");
        promo.findViewById(R.id.flSuper).performClick();
        idle();
        assertTrue(promo.isFinishing());
        assertTrue(storedUser().isSuperBuy());
        assertTrue(BillingHelper.isSubscriber());

        // MainActivity, paused beneath the promo, rereads the subscription state on resume and
        // hides all three ad-related views.
        main.pause().resume();
        idle();
        assertEquals(View.GONE, main.get().findViewById(R.id.llRemoveAds).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.ivProBanner).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.flBanner).getVisibility());
    }

    @Test
    public void timedOfferOpensAfter24h48hAnd7DaysOnly() {
        // {hours since install, offers shown so far, whether the offer opens}
        long[][] cases = {
                {23, 0, 0}, {25, 0, 1},
                {47, 1, 0}, {49, 1, 1},
                {167, 2, 0}, {169, 2, 1},
                {2000, 3, 0},
        };
        // Each row sets the install time back c[0] hours with an offer count of c[1]. The offer
        // opens past 24, 48 and 168 h for counts 0, 1 and 2, and never at count 3. For {25, 0, 1}
        // it opens and the stored count becomes 1; for {23, 0, 0} nothing opens and the count
        // stays 0.
        for (long[] c : cases) {
            // The same current user is reset each round, and a fresh MainActivity is built for
            // every case.
            User user = user(true, true, false);
            user.setInstallTime(System.currentTimeMillis() - c[0] * HOUR);
            user.setOfferShowCount((int) c[1]);
            user.save();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            String at = c[0] + " h, count " + c[1];
            boolean opened = started(main, OfferActivity.class) != null;
            assertEquals(at, c[2] == 1, opened);
            assertEquals(at, c[1] + c[2], storedUser().getOfferShowCount());
        }
    }

    /** Sets and saves the current user's tutorial flags and the purchase flag used in these tests. */
    private static User user(boolean tutorialFinished, boolean afterShowed, boolean superBuy) {
        // Works on App.getCurrentUser, the same object MainActivity reads, and saves it so that a
        // freshly loaded User sees the values too.
        User user = App.getCurrentUser();
        user.setTutorialFinished(tutorialFinished);
        user.setAfterShowed(afterShowed);
        user.setSuperBuy(superBuy);
        user.save();
        return user;
    }

    /** The User as stored, read anew. */
    private static User storedUser() {
        // Idling first lets work still queued on the main looper run before loading.
        idle();
        User user = new User();
        user.load();
        return user;
    }

    /** The first activity of the given class the activity has started since last asked; others are dropped. */
    private static Intent started(Activity activity, Class<? extends Activity> type) {
        // Consumes the shadow's started-intent queue in order. Intents that do not match are lost
        // to later calls, and intents without a component never match.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Empties the started-intent queue so later checks see only new starts.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Also lets ButterKnife take the next click: it drops clicks until a posted reset has run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
