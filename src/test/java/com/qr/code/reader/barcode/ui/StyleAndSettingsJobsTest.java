/*
 * Robolectric tests with native graphics that drive the customize, themes, settings, tips, rate
 * and main screens through real clicks and check the results. Screens are started through start or
 * mainController, which record each controller so tearDown can destroy them. The click helper
 * performs a click, runs the main looper and returns any dialog the click newly showed. Started
 * intents are read from each activity's shadow queue, and drainStarted clears intents from earlier
 * steps first. Persisted state is checked by loading a fresh User and comparing it with
 * App.getCurrentUser(). Pixel checks render bitmaps and compare exact ARGB values.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.flask.colorpicker.ColorPickerView;
import com.gen.rxbilling.client.RxBillingImpl;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.model.User;
import com.qr.code.reader.barcode.ui.purchases_screens.PromoActivityDark;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Jobs: customize the code's style (Pro save/share), themes, settings, tips, rate us, notification prompts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleAndSettingsJobsTest {

    /**
     * Passed as the CODE_TO_QR extra whenever a test opens the generator screen.
     */
    private static final String CODE = "https://example.com/menu";
    /** A yearly plan that the app's purchase screen sells (SubscribeABController index 0). */
    private static final String PRO_PRODUCT = "subscribe_year_18";

    /**
     * Every controller started by a test, in start order; tearDown walks this list.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        // CustomizeActivity keeps its render options in static fields; its onDestroy puts them back.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                // A controller whose activity already finished may throw; that exception is
                // swallowed so the remaining controllers are still torn down.
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
    }

    // ---------------------------------------------------------------- 8. Customize

    @Test
    public void styleButtonOpensCustomizeWhereColourAndSizeRestyleTheCode() {
        CustomizeActivity customize = openCustomizeFromGenerator();
        Bitmap before = shownCode(customize);
        // The code starts 400 pixels wide; the size dialog's very_small_size and huge options give
        // 200 and 600, as checked below.
        assertEquals(400, before.getWidth());

        // click returns the colour picker dialog that customizeColor opened, and pickColour
        // chooses its first swatch.
        int picked = pickColour(click(customize, R.id.customizeColor));
        Bitmap coloured = shownCode(customize);
        // The colour is absent from the first render, so finding it afterwards shows the pick
        // restyled the code.
        assertFalse(containsColour(before, picked));
        assertTrue(containsColour(coloured, picked));

        click(customize, R.id.llCustomizeSize);
        latestDialog().findViewById(R.id.very_small_size).performClick();
        idle();
        assertEquals(200, shownCode(customize).getWidth());
        // Re-rendering at a new size must not reset the colour options set earlier.
        assertTrue("size keeps the picked colour", containsColour(shownCode(customize), picked));
        click(customize, R.id.llCustomizeSize);
        latestDialog().findViewById(R.id.huge).performClick();
        idle();
        assertEquals(600, shownCode(customize).getWidth());
    }

    @Test
    public void logoPickPutsTheImageInTheCodeAndCancelOrBadImageChangeNothing() throws Exception {
        CustomizeActivity customize = openCustomizeFromGenerator();
        int logoColour = Color.rgb(255, 0, 200);

        click(customize, R.id.llCustomizeLogo);
        // The logo button starts an image pick intent. The test takes it from the shadow queue and
        // answers it with receiveResult, which delivers the result to the activity.
        Intent pick = shadowOf(customize).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadowOf(customize).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        // A cancelled pick shows a toast and leaves the code free of the logo colour.
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
        assertFalse(containsColour(shownCode(customize), logoColour));

        // This file is never created, so loading the returned URI fails and the error toast is
        // shown.
        File missing = new File(customize.getCacheDir(), "no-such-logo.png");
        shadowOf(customize).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        idle();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        // solidPng writes a 64x64 image of a single colour, so that exact colour appearing in the
        // code shows the logo was drawn in.
        shadowOf(customize).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(solidPng(customize, logoColour))));
        idle();
        assertTrue(containsColour(shownCode(customize), logoColour));
    }

    @Test
    public void framePickDrawsABorderOfThatColourAroundTheCode() {
        CustomizeActivity customize = openCustomizeFromGenerator();
        View frame = customize.findViewById(R.id.llFrameee);

        int picked = pickColour(click(customize, R.id.llCustomizeFrame));

        // The frame view is drawn into a bitmap. A pixel 2 px in from the left edge at half height
        // and one 2 px down from the top at half width must both be the picked colour, i.e. a
        // border on those sides.
        Bitmap drawn = draw(frame);
        assertEquals(picked, drawn.getPixel(2, drawn.getHeight() / 2));
        assertEquals(picked, drawn.getPixel(drawn.getWidth() / 2, 2));
        // the QR stays inside the frame
        assertTrue(frame.findViewById(R.id.ivQRcode).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void labelIsSetByOkUnchangedByAnEmptyOkAndHiddenByRemove() {
        CustomizeActivity customize = openCustomizeFromGenerator();
        TextView label = customize.findViewById(R.id.label);

        click(customize, R.id.llCustomizeLabel);
        // latestDialog also asserts that the label dialog is showing.
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.etTextLabel)).setText("Scan for menu");
        dialog.findViewById(R.id.tvOk).performClick();
        idle();
        assertEquals("Scan for menu", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());

        click(customize, R.id.llCustomizeLabel);
        dialog = latestDialog();
        EditText field = dialog.findViewById(R.id.etTextLabel);
        assertEquals("the dialog starts from the current label", "Scan for menu", field.getText().toString());
        field.setText("");
        dialog.findViewById(R.id.tvOk).performClick();
        idle();
        // An empty OK closes the dialog but keeps the previous label text and visibility.
        assertFalse(dialog.isShowing());
        assertEquals("Scan for menu", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());

        click(customize, R.id.llCustomizeLabel);
        latestDialog().findViewById(R.id.tvRemove).performClick();
        idle();
        // Remove clears the text and hides the label entirely (GONE, not INVISIBLE).
        assertEquals("", label.getText().toString());
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void saveAndShareOfferThePurchaseUntilTheUserOwnsPro() {
        CustomizeActivity customize = openCustomizeFromGenerator();
        // Both lock icons show while the user has no Pro, marking save and share as paid.
        assertEquals(View.VISIBLE, customize.findViewById(R.id.ivLock1).getVisibility());
        assertEquals(View.VISIBLE, customize.findViewById(R.id.ivLock2).getVisibility());

        // llGenerate is the save action; for a non-subscriber it shows the purchase offer.
        click(customize, R.id.llGenerate);
        Dialog offer = latestDialog();
        assertNotNull("save offers the purchase", offer.findViewById(R.id.tvBuy));
        offer.findViewById(R.id.tvCancel).performClick();
        idle();
        assertFalse(offer.isShowing());
        // Cancelling the offer starts nothing and shows no toast.
        assertNull(shadowOf(customize).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        click(customize, R.id.llCustomizeShare);
        offer = latestDialog();
        offer.findViewById(R.id.tvBuy).performClick();
        idle();
        assertEquals(PromoActivityDark.class.getName(),
                shadowOf(customize).getNextStartedActivity().getComponent().getClassName());

        // The purchase is recorded in the billing client before the main screen starts.
        RxBillingImpl.recordPurchase(PRO_PRODUCT);
        // The app learns of the purchase by the licence check of the main screen.
        startMain();
        // isSubscriber is checked only after startMain, since the main screen's start is what runs
        // the check.
        assertTrue(com.qr.code.reader.barcode.billing.BillingHelper.isSubscriber());

        // A fresh customize screen reads the subscriber state at start, so its lock is hidden.
        CustomizeActivity pro = openCustomizeFromGenerator();
        assertEquals(View.GONE, pro.findViewById(R.id.ivLock1).getVisibility());
        // The latest dialog is kept so the end of the test can show by identity that neither share
        // nor save opened a new one.
        Dialog last = ShadowDialog.getLatestDialog();

        click(pro, R.id.llCustomizeShare);
        Intent chooser = shadowOf(pro).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Storage permission is granted on the application shadow so the save click goes ahead
        // instead of asking for it.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(pro, R.id.llGenerate);
        assertEquals("QR code saved to phone storage", ShadowToast.getTextOfLatestToast());
        // Reference equality: the latest dialog is still the object seen before share and save, so
        // no offer was shown.
        assertTrue("no purchase dialog for a Pro user", last == ShadowDialog.getLatestDialog());
    }

    // ---------------------------------------------------------------- 9. Themes

    @Test
    public void freeSwatchIsSavedOnBackAndBecomesTheScreensBackground() {
        // Themes is opened with the exact intent Settings started, not one built by the test.
        SettingsActivityNew settings = start(SettingsActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivityNew.class));
        click(settings, R.id.llThemes);
        Intent toThemes = shadowOf(settings).getNextStartedActivity();
        ThemesActivity themes = start(ThemesActivity.class, toThemes);

        // ivBack12 is a free swatch. Tapping it alone changes nothing stored, so the first
        // background theme keeps its default of 1.
        click(themes, R.id.ivBack12);
        assertEquals("nothing is saved before Back", 1, App.getCurrentUser().getBack1Theme());
        click(themes, R.id.ibBack);

        assertTrue(themes.isFinishing());
        // After Back both the in-memory user and a freshly loaded one hold 2, the value ivBack12
        // stands for.
        assertEquals(2, App.getCurrentUser().getBack1Theme());
        assertEquals(2, storedUser().getBack1Theme());

        TipsActivity tips = start(TipsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TipsActivity.class));
        // A newly started screen must use drawable bg2 for theme 2; assertSameDrawable compares
        // the two by rendering them.
        assertSameDrawable(tips.getDrawable(R.drawable.bg2), tips.findViewById(R.id.viewBack).getBackground());
    }

    @Test
    public void textAndSecondBackgroundThemesColourTheGeneratedCodeScreen() {
        // The themes are saved before the generator starts, so it reads them while setting up its
        // views.
        User user = App.getCurrentUser();
        user.setText1Theme(2);
        user.setText2Theme(2);
        user.setBack2Theme(2);
        user.save();
        GereratorQRActivity generator = start(GereratorQRActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GereratorQRActivity.class).putExtra("CODE_TO_QR", CODE));

        // The Constants.Theme lists are indexed by theme number, and each entry is a list of
        // colour strings; entry 2's first colour is expected here.
        int text1 = Color.parseColor(Constants.Theme.TEXT_COLOR_1.get(2).get(0));
        int text2 = Color.parseColor(Constants.Theme.TEXT_COLOR_2.get(2).get(0));
        assertEquals(text1, ((TextView) generator.findViewById(R.id.titleText)).getCurrentTextColor());
        assertEquals(text2, ((TextView) generator.findViewById(R.id.dec8)).getCurrentTextColor());
        int back2 = Color.parseColor(Constants.Theme.BACKGROUND_COLOR_2.get(2).get(0));
        assertArrayEquals("one colour is flat", new int[]{back2, back2},
                ((GradientDrawable) generator.findViewById(R.id.fullBack).getBackground()).getColors());
        // The first background theme is left at its default 1, whose entry holds two colours that
        // become the action bar gradient.
        List<String> back1 = Constants.Theme.BACKGROUND_COLOR_1.get(1);
        assertArrayEquals("two colours run top to bottom", new int[]{Color.parseColor(back1.get(0)), Color.parseColor(back1.get(1))},
                ((GradientDrawable) generator.findViewById(R.id.llActionBar).getBackground()).getColors());
    }

    @Test
    public void proSwatchForANonSubscriberOpensThePurchaseAndIsNotSaved() {
        ThemesActivity themes = start(ThemesActivity.class, new Intent(RuntimeEnvironment.getApplication(), ThemesActivity.class));
        // The visible Pro tag on this swatch shows it is a paid choice for a non-subscriber.
        assertEquals(View.VISIBLE, themes.findViewById(R.id.tvProBack13).getVisibility());

        // ivText14 is a Pro text swatch, so Back shows the purchase offer instead of closing the
        // screen.
        click(themes, R.id.ivText14);
        click(themes, R.id.ibBack);
        Dialog offer = latestDialog();
        assertFalse("the screen waits for the dialog", themes.isFinishing());
        offer.findViewById(R.id.tvBuy).performClick();
        idle();
        assertEquals(PromoActivityDark.class.getName(),
                shadowOf(themes).getNextStartedActivity().getComponent().getClassName());
        // Going to the purchase screen does not save the Pro pick; the first text theme stays 1.
        assertEquals(1, App.getCurrentUser().getText1Theme());

        // A pro pick in one row is refused even when the last tap was a free swatch in another row.
        click(themes, R.id.ivBack12);
        click(themes, R.id.ibBack);
        // Cancelling the offer closes the screen without saving either row, as the checks on both
        // the live and stored user show.
        latestDialog().findViewById(R.id.tvCancel).performClick();
        idle();
        assertTrue(themes.isFinishing());
        assertEquals(1, App.getCurrentUser().getText1Theme());
        assertEquals(1, App.getCurrentUser().getBack1Theme());
        assertEquals(1, storedUser().getText1Theme());
        assertEquals(1, storedUser().getBack1Theme());
    }

    // ---------------------------------------------------------------- 10. Settings

    @Test
    public void settingsSwitchesPersistInTheStoredUser() {
        SettingsActivityNew settings = start(SettingsActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivityNew.class));
        // Beep starts checked for a new user.
        assertTrue(((android.widget.CheckBox) settings.findViewById(R.id.cbBeep)).isChecked());

        // Each checkbox click saves at once; the stored user shows both switches off with no other
        // step.
        click(settings, R.id.cbBeep);
        click(settings, R.id.cbPersonalize);
        assertFalse(App.getCurrentUser().isBeep());
        assertFalse(storedUser().isBeep());
        assertFalse(storedUser().isPersonalizeAd());

        // a new screen shows the stored values
        SettingsActivityNew again = start(SettingsActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivityNew.class));
        // A second settings screen reads the stored values when it starts.
        assertFalse(((android.widget.CheckBox) again.findViewById(R.id.cbBeep)).isChecked());
        assertFalse(((android.widget.CheckBox) again.findViewById(R.id.cbPersonalize)).isChecked());
        // Turning beep back on is stored right away as well.
        click(again, R.id.cbBeep);
        assertTrue(storedUser().isBeep());
    }

    @Test
    public void settingsLinksMailsShareAndThemesOpenTheirTargets() {
        SettingsActivityNew settings = start(SettingsActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivityNew.class));
        ShadowActivity shadow = shadowOf(settings);

        // Each link starts ACTION_VIEW, and assertView checks its exact data string.
        click(settings, R.id.llSite);
        assertView(shadow.getNextStartedActivity(), "https://appmaker.example/qr/qr.html");
        click(settings, R.id.llPrivacyPolicy);
        assertView(shadow.getNextStartedActivity(), "https://appmaker.example/qr/qr_privacy.html");
        click(settings, R.id.llTerms);
        assertView(shadow.getNextStartedActivity(), "https://appmaker.example/qr/qr_terms.html");
        click(settings, R.id.llCancelPro);
        assertView(shadow.getNextStartedActivity(), "https://support.google.com/googleplay/workflow/9827184?hl=en");

        // Mail actions are wrapped in a chooser, and chosen() returns the inner SENDTO intent.
        click(settings, R.id.llSupport);
        Intent support = chosen(shadow.getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, support.getAction());
        assertEquals("mailto", support.getData().getScheme());
        assertEquals(Constants.SUPPORT_EMAIL, support.getData().getSchemeSpecificPart());

        click(settings, R.id.llDispute);
        Intent dispute = chosen(shadow.getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, dispute.getAction());
        // Dispute uses its own fixed address and a fixed subject, unlike the support mail.
        assertEquals("support@appmaker.example", dispute.getData().getSchemeSpecificPart());
        assertEquals("QR issue", dispute.getStringExtra(Intent.EXTRA_SUBJECT));

        click(settings, R.id.llShare);
        Intent share = chosen(shadow.getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with a welcome line naming the app and ends with the store link
        // built from the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + settings.getPackageName()));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Welcome to " + settings.getString(R.string.app_name)));

        click(settings, R.id.llThemes);
        assertEquals(ThemesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- 11. Tips

    @Test
    public void tipsOpenFromTheHomeScreenAndGoBack() {
        MainActivity main = startMain();
        click(main, R.id.llTips);
        // The main screen can start other activities itself. The loop empties the queue and keeps
        // the last intent aimed at TipsActivity, skipping any with no component.
        Intent toTips = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && TipsActivity.class.getName().equals(next.getComponent().getClassName())) {
                toTips = next;
            }
        }
        assertNotNull(toTips);
        TipsActivity tips = start(TipsActivity.class, toTips);
        // A non-empty first title shows the tips content was filled in.
        assertTrue(((TextView) tips.findViewById(R.id.tvQrTitle1)).getText().length() > 0);
        click(tips, R.id.ibBack);
        assertTrue(tips.isFinishing());
    }

    // ---------------------------------------------------------------- 12. Rate us

    @Test
    public void rateWithoutAStarAsksForARating() {
        RateUsActivity rate = startRate();
        // Rating with no star chosen shows a toast, keeps the screen open and leaves the user
        // unrated.
        click(rate, R.id.btnRate);
        assertEquals("Please, choose rating for our app", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        assertFalse(App.getCurrentUser().isRateUs());
    }

    @Test
    public void lowRatingOpensTheSupportMailAndMarksRated() {
        RateUsActivity rate = startRate();
        click(rate, R.id.ivStar3);
        // The star sets the title to the string resource title_rate_03, looked up by name.
        assertEquals(rate.getString(rate.getResources().getIdentifier("title_rate_03", "string", rate.getPackageName())),
                ((TextView) rate.findViewById(R.id.tvTitle)).getText().toString());
        click(rate, R.id.btnRate);

        // Three stars lead to a mail to the support address in a chooser. The screen closes and
        // the user is marked rated, both in memory and in storage.
        Intent mail = chosen(shadowOf(rate).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(Constants.SUPPORT_EMAIL, mail.getData().getSchemeSpecificPart());
        assertTrue(rate.isFinishing());
        assertTrue(App.getCurrentUser().isRateUs());
        assertTrue(storedUser().isRateUs());
    }

    @Test
    public void highRatingGoesToTheStoreReviewNotToSupport() {
        RateUsActivity rate = startRate();
        click(rate, R.id.ivStar5);
        // Five stars set the description to the string resource descr_rate_05.
        assertEquals(rate.getString(rate.getResources().getIdentifier("descr_rate_05", "string", rate.getPackageName())),
                ((TextView) rate.findViewById(R.id.tvDescr)).getText().toString());
        click(rate, R.id.btnRate);
        // Robolectric has no Play Store: the review request fails, as on a device without it, and
        // the user is marked as rated and the screen closes all the same.
        assertNull("no support mail for 4-5 stars", shadowOf(rate).getNextStartedActivity());
        assertTrue(App.getCurrentUser().isRateUs());
        assertTrue(rate.isFinishing());
    }

    // ---------------------------------------------------------------- 13. Notification prompts

    @Test
    public void deniedNotificationsLeadToSettingsThenTheFullScreenPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is denied before the main screen starts, so its start-up asks for it.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> controller = mainController();
        MainActivity main = controller.get();

        // The recorded request holds the request code that the denial is replayed with below.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull("the system prompt is asked for", request);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // After the denial a dialog with a button leading to the notification settings is showing.
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Earlier intents are dropped so the next one read is the one this button starts.
        drainStarted(main);
        dialog.findViewById(R.id.btnPermission).performClick();
        idle();
        // The settings intent carries this app's package so the system opens its own notification
        // page.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The user allows notifications there and comes back: next comes the full-screen prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Pausing and resuming stands in for returning from settings, now with the permission
        // granted; the resume is what shows the fsi_dialog fragment.
        controller.pause().resume();
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("fsi_dialog"));

        // A rotation re-creates the screen with the prompt up: no crash, and one prompt that works.
        controller.recreate();
        idle();
        main = controller.get();
        // Fragments are counted by tag: the re-created screen must hold exactly one full-screen
        // prompt, not a restored copy plus a new one.
        long prompts = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "fsi_dialog".equals(fragment.getTag())).count();
        assertEquals(1, prompts);
        DialogFragment fullScreen = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("fsi_dialog");
        drainStarted(main);
        fullScreen.requireView().findViewById(R.id.btnAgree).performClick();
        idle();
        Intent fsSettings = shadowOf(main).getNextStartedActivity();
        // The agree button opens the full-screen-intent settings for this app, given as a package:
        // URI.
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, fsSettings.getAction());
        assertEquals("package:" + main.getPackageName(), fsSettings.getDataString());
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() brings the activity to resumed. The controller is registered for tearDown, and
        // the looper is idled so work posted during start-up has run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Takes the app's own path into customize: start the generator with CODE, tap the style
     * button, check where the started intent goes, and start CustomizeActivity with that intent so
     * its extras are what the generator sent. Both queues are drained so tests see only intents
     * they caused.
     */
    private CustomizeActivity openCustomizeFromGenerator() {
        Intent toGenerator = new Intent(RuntimeEnvironment.getApplication(), GereratorQRActivity.class)
                .putExtra("CODE_TO_QR", CODE);
        GereratorQRActivity generator = start(GereratorQRActivity.class, toGenerator);
        drainStarted(generator);
        click(generator, R.id.llCustomizeStyle);
        Intent toCustomize = shadowOf(generator).getNextStartedActivity();
        assertEquals(CustomizeActivity.class.getName(), toCustomize.getComponent().getClassName());
        CustomizeActivity customize = start(CustomizeActivity.class, toCustomize);
        drainStarted(customize);
        return customize;
    }

    /**
     * Marks the tutorial and the after screen as done and saves the user, then builds MainActivity
     * with a plain intent. The controller is returned so a test can pause, resume or recreate the
     * screen.
     */
    private ActivityController<MainActivity> mainController() {
        User user = App.getCurrentUser();
        user.setTutorialFinished(true);
        user.setAfterShowed(true);
        user.save();
        // as the splash screen starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        controllers.add(controller);
        idle();
        return controller;
    }

    /**
     * Drops the intents the main screen started while launching.
     */
    private MainActivity startMain() {
        MainActivity main = mainController().get();
        drainStarted(main);
        return main;
    }

    private RateUsActivity startRate() {
        return start(RateUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), RateUsActivity.class));
    }

    /** Clicks the view and runs the main looper; returns the dialog the click opened, if any. */
    private static Dialog click(Activity activity, int id) {
        // The dialog before and after the click are compared by identity; null means the click
        // opened none. The null check names the view's resource entry in its message.
        Dialog before = ShadowDialog.getLatestDialog();
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
        Dialog after = ShadowDialog.getLatestDialog();
        return after != before ? after : null;
    }

    /**
     * Returns the latest dialog and asserts that one exists and is still showing.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the first swatch of the colour picker dialog, then its OK; returns the colour tapped. */
    private static int pickColour(Dialog picker) {
        assertNotNull("a colour picker opens", picker);
        ColorPickerView view = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        assertNotNull(view);
        // The swatch is taken as the first child of the picker view's first child. The selected
        // colour is read right after the tap, before OK closes the dialog.
        View swatch = ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        swatch.performClick();
        int colour = view.getSelectedColor();
        ((android.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        return colour;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The code image's drawable must be a BitmapDrawable, or the cast throws.
     */
    private static Bitmap shownCode(CustomizeActivity activity) {
        Drawable drawable = ((ImageView) activity.findViewById(R.id.ivQRcode)).getDrawable();
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Exact ARGB match over every pixel; a 400x400 code is 160000 values checked, with no
     * tolerance for blended shades.
     */
    private static boolean containsColour(Bitmap bitmap, int colour) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            if (pixel == colour) return true;
        }
        return false;
    }

    /**
     * Needs a view that has been laid out, since a zero width or height could not make a bitmap;
     * the view is drawn onto a new ARGB_8888 canvas.
     */
    private static Bitmap draw(View view) {
        assertTrue("laid out", view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes a 64x64 PNG of one colour to the cache dir as logo.png, replacing it on each call;
     * PNG is lossless, so the pixels keep the exact colour.
     */
    private static File solidPng(Activity activity, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(activity.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Both drawables are drawn at 40x40 and compared pixel for pixel. The actual one is drawn
     * through a new drawable from its constant state, so setBounds does not change the bounds of
     * the view's own background.
     */
    private static void assertSameDrawable(Drawable expected, Drawable actual) {
        assertNotNull(actual);
        int w = 40, h = 40;
        Bitmap a = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        expected.setBounds(0, 0, w, h);
        expected.draw(new Canvas(a));
        Drawable copy = actual.getConstantState().newDrawable();
        copy.setBounds(0, 0, w, h);
        copy.draw(new Canvas(b));
        assertTrue(a.sameAs(b));
    }

    /**
     * Checks a link intent: ACTION_VIEW with exactly the given URL as its data.
     */
    private static void assertView(Intent intent, String url) {
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * Asserts the intent is a chooser and returns the intent it wraps.
     */
    private static Intent chosen(Intent chooser) {
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * A new User filled by load() reflects what was saved, unlike App.getCurrentUser(), which
     * holds in-memory changes.
     */
    private static User storedUser() {
        User user = new User();
        user.load();
        return user;
    }

    /**
     * Each getNextStartedActivity call removes one intent, so looping until null empties the
     * queue.
     */
    private static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop intents started before the step under test
        }
    }

    /**
     * Runs every task queued on the main looper, e.g. work a click handler posted, before the test
     * checks the result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
