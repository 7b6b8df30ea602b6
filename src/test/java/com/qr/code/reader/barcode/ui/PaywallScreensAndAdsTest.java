/*
 * Drives the app's activities under Robolectric. It checks how purchases recorded through
 * RxBillingImpl change the user's plan flags, themes and ad settings, and that each other purchase
 * screen shows its prices and closes. It also checks which interstitial, banner and app-open ads a
 * non-subscriber or a subscriber gets. Tests reach the main screen through openMain, which starts
 * the launcher activity and follows the intent it starts, or open other screens through open,
 * which first asserts the activity is registered. After clicks the main looper is idled so posted
 * work and started activities settle before any assertion. The state read back spans
 * App.getCurrentUser, a freshly loaded User, shared preferences and static fields on
 * ApplovinInterstitial, InterLogic and MaxAppOpenManager.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxAdView;
import com.gen.rxbilling.client.RxBillingImpl;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.ApplovinInterstitial;
import com.qr.code.reader.barcode.ad.InterLogic;
import com.qr.code.reader.barcode.ad.MaxAppOpenManager;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.model.User;
import com.qr.code.reader.barcode.ui.subs.SubLongActivity;
import com.qr.code.reader.barcode.ui.subs.SubLongNewActivity;
import com.qr.code.reader.barcode.ui.subs.SubTrialLongActivity;
import com.qr.code.reader.barcode.ui.subs.SubTrialLongAfterAfterActivity;
import com.qr.code.reader.barcode.ui.subs_ab.SubTrial10Activity;
import com.qr.code.reader.barcode.ui.subs_ab.SubTrial8Activity;
import com.qr.code.reader.barcode.ui.subs_ab.SubTrial9Activity;
import com.qr.code.reader.barcode.ui.trial_screens.TrialPromoColorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Subscription sync on the main screen, the other purchase screens, and ads for non-subscribers. */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreensAndAdsTest {

    /**
     * Robolectric's application cast to App, set again before each test; the helpers use it for
     * strings, the package manager and intents.
     */
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
    }

    // ---- Job 5: subscription sync ----

    @Test
    public void withoutPurchaseMainScreenResetsThemesAndKeepsAds() {
        // Non-default theme values make visible the reset to 1 that the main screen performs when
        // no purchase is found; they are saved so the main screen reads them.
        User user = App.getCurrentUser();
        user.setText1Theme(3);
        user.setText2Theme(4);
        user.setBack1Theme(2);
        user.setBack2Theme(5);
        user.save();

        MainActivity main = openMain();

        assertFalse(BillingHelper.isSubscriber());
        assertEquals(1, App.getCurrentUser().getText1Theme());
        assertEquals(1, App.getCurrentUser().getText2Theme());
        assertEquals(1, App.getCurrentUser().getBack1Theme());
        assertEquals(1, App.getCurrentUser().getBack2Theme());
        // A fresh User loaded from storage shows that the reset was persisted, not only changed on
        // the in-memory current user.
        User stored = new User();
        stored.load();
        assertEquals("the reset is saved", 1, stored.getBack2Theme());
        // The default false means the assertion passes only if the ads key was actually written as
        // true.
        assertTrue("ads stay on", adsPref(main, false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llRemoveAds).getVisibility());
    }

    @Test
    public void ownedSubscriptionsSetTheirPlanFlagsAndHideAds() {
        // Theme 4 is stored first, so the later check shows that a subscriber's theme is left
        // alone rather than reset to 1.
        App.getCurrentUser().setBack1Theme(4);
        App.getCurrentUser().save();
        // Three owned products: a year plan, a trial plan and the lifetime one. The assertions
        // expect exactly the three matching plan flags to be set and the other five to stay false.
        RxBillingImpl.recordPurchase("sub_qr_after_year_9");
        RxBillingImpl.recordPurchase("sub_qr_after_month_trial_11");
        RxBillingImpl.recordPurchase("forewer_pro");

        MainActivity main = openMain();

        User user = App.getCurrentUser();
        assertTrue("a year plan", user.isSuperBuy());
        assertTrue("a trial plan", user.isSuperTrialBuy());
        assertTrue("the lifetime purchase", user.isForewerBuy());
        assertFalse(user.isStartBuy());
        assertFalse(user.isBasicBuy());
        assertFalse(user.isOfferPurchaseBuy());
        assertFalse(user.isMonthlyTrialBuy());
        assertFalse(user.isNofreeTrialBuy());
        assertTrue(BillingHelper.isSubscriber());
        assertEquals("a subscriber keeps the theme", 4, user.getBack1Theme());
        // Here the default is true, so only a stored false passes.
        assertFalse("ads are off", adsPref(main, true));
        assertEquals(View.GONE, main.findViewById(R.id.llRemoveAds).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.flBanner).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivProBanner).getVisibility());
    }

    // ---- Job 6: the other purchase screens ----

    private static final class Screen {
        /**
         * The activity class to open, the id of its close control, and the price fragments its
         * visible text must contain.
         */
        final Class<? extends Activity> type;
        final int closeId;
        final String[] prices;

        Screen(Class<? extends Activity> type, int closeId, String... prices) {
            this.type = type;
            this.closeId = closeId;
            this.prices = prices;
        }
    }

    @Test
    public void purchaseScreensShowTheirPricesAndClose() {
        // TrialPromoColorActivity closes through ibClose while the others use ivClose, and its
        // prices are matched as fragments without the period word.
        Screen[] screens = {
                new Screen(SubLongActivity.class, R.id.ivClose, "USD 4.99", "USD 29.99", "USD 39.99"),
                new Screen(SubLongNewActivity.class, R.id.ivClose, "USD 4.99"),
                new Screen(SubTrialLongActivity.class, R.id.ivClose, "USD 4.99"),
                new Screen(SubTrialLongAfterAfterActivity.class, R.id.ivClose, "USD 4.99"),
                new Screen(SubTrial8Activity.class, R.id.ivClose, "USD 4.99"),
                new Screen(SubTrial9Activity.class, R.id.ivClose, "USD 4.99"),
                new Screen(TrialPromoColorActivity.class, R.id.ibClose, "4.99 usd/", "2.99 usd/"),
                new Screen(BillingTutorialActivity.class, R.id.ivClose, "4.99 usd/month"),
        };
        for (Screen screen : screens) {
            String name = screen.type.getSimpleName();
            Activity activity = open(screen.type);
            // All visible texts are joined into one string, so contains matches a price anywhere
            // on screen; the same string goes into the failure message to show what was displayed.
            String texts = String.join(" | ", shownTexts(activity.getWindow().getDecorView()));
            for (String price : screen.prices) {
                assertTrue(name + " shows " + price + ": " + texts, texts.contains(price));
            }
            // Only SubLongActivity is checked for a countdown.
            if (screen.type == SubLongActivity.class) {
                assertCountdown((SubLongActivity) activity);
            }
            // Idling after the click lets the close handler run before isFinishing is read.
            activity.findViewById(screen.closeId).performClick();
            idle();
            assertTrue(name + " closes", activity.isFinishing());
        }
        // Checked after every screen has closed: none of them may leave the static purchase-screen
        // flag on MaxAppOpenManager set to true.
        assertFalse("closing the screens leaves no purchase screen flagged", MaxAppOpenManager.isSubScreen);
        assertFalse(BillingHelper.isSubscriber());
    }

    /** 24 h from the first opening, counting down. */
    private void assertCountdown(SubLongActivity activity) {
        // The stored timer value is an absolute time in milliseconds. With 24 h being 86,400,000
        // ms, the time left must fall within the last minute below that, so the target was set
        // during this opening.
        long target = App.getCurrentUser().getTimerValue();
        long left = target - System.currentTimeMillis();
        assertTrue("the countdown ends 24 h after the first opening: " + left,
                left <= 24 * 3600_000L && left > 24 * 3600_000L - 60_000L);
        // The displayed time must agree: above 86,340 s and at most 86,400 s.
        int before = shownSeconds(activity);
        assertTrue("shows about 24 h: " + before, before > 24 * 3600 - 60 && before <= 24 * 3600);
        // Advancing the looper clock by 3 s lets posted updates run, so a display of 86,399 s
        // should then read about 86,396 s; the bound of 4 allows one tick of slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int after = shownSeconds(activity);
        assertTrue("counts down: " + before + " then " + after, after < before && after >= before - 4);
    }

    /**
     * Each unit is shown as two single-digit views whose texts are concatenated. So "2" and "3"
     * give 23 h, and 23:59:58 gives 86,398 s; text that is not a digit makes parseInt throw and
     * fails the test.
     */
    private static int shownSeconds(Activity a) {
        String h = text(a, R.id.tvHours1) + text(a, R.id.tvHours2);
        String m = text(a, R.id.tvMinutes1) + text(a, R.id.tvMinutes2);
        String s = text(a, R.id.tvSeconds1) + text(a, R.id.tvSeconds2);
        return Integer.parseInt(h) * 3600 + Integer.parseInt(m) * 60 + Integer.parseInt(s);
    }

    @Test
    public void legacyTutorialPagesLeadToTheTrialScreenAndItsSheetCloses() {
        // Three Next clicks walk the pages: the first click reveals Back, the second turns Next
        // into the start label, and the third finishes.
        TutorialActivity tutorial = open(TutorialActivity.class);
        TextView next = tutorial.findViewById(R.id.tvNext);
        assertEquals(View.GONE, tutorial.findViewById(R.id.tvBack).getVisibility());
        next.performClick();
        idle();
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.tvBack).getVisibility());
        next.performClick();
        idle();
        assertEquals(app.getString(R.string.start), next.getText().toString());
        next.performClick();
        idle();
        // A non-subscriber is expected to get the trial screen with show_after_after set, and the
        // tutorial is marked finished.
        Intent trial = shadowOf(tutorial).getNextStartedActivity();
        assertNotNull("a non-subscriber gets the trial screen", trial);
        assertEquals(SubTrial10Activity.class.getName(), trial.getComponent().getClassName());
        assertTrue(trial.getBooleanExtra("show_after_after", false));
        assertTrue(App.getCurrentUser().isTutorialFinished());
        assertTrue(tutorial.isFinishing());

        // A second tutorial instance checks the close button on its own. idleFor runs tasks posted
        // with a delay of up to 400 ms, which plain idle would leave queued.
        TutorialActivity again = open(TutorialActivity.class);
        again.findViewById(R.id.ibClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue("the trial sheet's close ends the tutorial", again.isFinishing());
    }

    // ---- Job 7: ads ----

    @Test
    public void nonSubscriberGetsInterstitialsOnTheRuleBannersAndAppOpenAfterTutorial() {
        // Launched like the launcher does; the splash starts the ad SDK and goes on to the main screen.
        MainActivity main = openMain();

        // A non-subscriber gets exactly one MaxAdView in the banner frame, while the pro banner
        // image stays hidden.
        FrameLayout banner = main.findViewById(R.id.flBanner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivProBanner).getVisibility());

        assertNotNull("the interstitial is preloaded", ApplovinInterstitial.interstitialAd);
        assertTrue(ApplovinInterstitial.interstitialAd.isReady());
        // Four navigations in order: history, settings, history, generate.
        boolean[] shown = new boolean[4];
        int[] buttons = {R.id.img_history, R.id.img_settings, R.id.img_history, R.id.img_generate};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Read before idling: showing consumes the loaded ad, so isReady is false right after
            // the click, and idle then lets the reload finish.
            shown[i] = !ApplovinInterstitial.interstitialAd.isReady();
            idle();
            assertTrue("loaded again after showing", ApplovinInterstitial.interstitialAd.isReady());
        }
        // The expected pattern is every second navigation: the 1st and 3rd show nothing, the 2nd
        // and 4th show the ad.
        assertFalse("1st navigation", shown[0]);
        assertTrue("2nd navigation", shown[1]);
        assertFalse("3rd navigation", shown[2]);
        assertTrue("4th navigation", shown[3]);

        // App-open ad: the tutorial is not finished yet (the main screen sent the user to it).
        assertFalse(App.getCurrentUser().isTutorialFinished());
        // The main screen left the tutorial unfinished, so no app-open ad may show yet.
        assertFalse("not before the tutorial", appOpenShownOnForeground());

        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().save();
        assertTrue("after the tutorial", appOpenShownOnForeground());

        // While a purchase screen is open no app-open ad shows; closing it allows them again.
        Activity paywall = open(SubLongNewActivity.class);
        assertFalse("not on a purchase screen", appOpenShownOnForeground());
        paywall.findViewById(R.id.ivClose).performClick();
        idle();
        assertTrue("again once the purchase screen is closed", appOpenShownOnForeground());
    }

    @Test
    public void subscriberGetsNoAds() {
        // A monthly product is recorded before the first launch, and the flags are set so that
        // neither the tutorial nor the after-tutorial paywall gets in the way.
        RxBillingImpl.recordPurchase("subscribe_month_18");
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().setAfterShowed(true);
        App.getCurrentUser().save();

        MainActivity first = openMain();
        assertTrue("synced from the store", BillingHelper.isSubscriber());
        assertEquals(View.GONE, first.findViewById(R.id.flBanner).getVisibility());

        // The next start of the main screen knows the subscriber from the start.
        ApplovinInterstitial.interstitialAd = null;
        MainActivity main = open(MainActivity.class);
        assertNull("no interstitial is loaded", ApplovinInterstitial.interstitialAd);
        FrameLayout banner = main.findViewById(R.id.flBanner);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.ivProBanner).getVisibility());
        // For a non-subscriber, four history clicks would hit the interstitial rule twice; here
        // the ad must stay null.
        for (int i = 0; i < 4; i++) {
            main.findViewById(R.id.img_history).performClick();
            idle();
        }
        assertNull(ApplovinInterstitial.interstitialAd);

        assertFalse("no app-open ad", appOpenShownOnForeground());
    }

    // ---- helpers ----

    /** Starts the launcher activity, follows the splash to the main screen. */
    private MainActivity openMain() {
        // The package's launch intent, as a launcher would send it, is built into SplashActivity
        // with full setup through resume.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();
        View start = splash.findViewById(R.id.btnStart);
        // The start button needs a click only when the splash shows it; otherwise the splash moves
        // on by itself during idle.
        if (start.getVisibility() == View.VISIBLE) {
            start.performClick();
            idle();
        }
        // The intent the splash started is taken from the shadow's queue and built into a real
        // MainActivity, so the main screen runs its own setup.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Starts a registered activity by intent, as the host starts it. */
    private <T extends Activity> T open(Class<T> type) {
        // resolveActivity returns null for an activity missing from the manifest, which fails here
        // with the class name rather than later.
        Intent intent = new Intent(app, type);
        assertNotNull(type.getSimpleName() + " is registered",
                app.getPackageManager().resolveActivity(intent, 0));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The system's part: the app goes to the background and comes back. True if an app-open ad showed. */
    private boolean appOpenShownOnForeground() {
        // Cast so that the test can feed lifecycle events to the process owner itself.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // LifecycleRegistry notifies observers only when the state changes, so a started process
        // is stopped first to make the following ON_START a real return to the foreground.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        InterLogic.currentStep = 7; // an app-open ad on display restarts the interstitial count
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // A count back at 0 means the app-open ad ran; an unchanged 7 means none showed.
        return InterLogic.currentStep == 0;
    }

    /**
     * Reads the ads flag kept in the "tst" plus package preferences under the key "ads" plus
     * package. unset is returned when the key is absent, and callers pass the opposite of the
     * value they expect.
     */
    private static boolean adsPref(Context context, boolean unset) {
        String pkg = context.getPackageName();
        return context.getSharedPreferences("tst" + pkg, Context.MODE_PRIVATE).getBoolean("ads" + pkg, unset);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first walk from the given root that collects the non-empty text of every shown
     * TextView in layout order.
     */
    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden branches
        // are skipped and hidden prices do not count.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Runs every task currently queued on the main looper; tasks posted with a delay stay queued,
     * which is why some steps use idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
