/*
 * Keeps the user's settings, first-run markers, offer counters, theme picks and purchase flags as
 * plain fields that mirror one SharedPreferences file. Setters only change the in-memory field,
 * and nothing reaches storage until save() runs. load() must run before save() does anything, and
 * it fills each field only where a stored key exists, so a fresh install keeps the field
 * initializers. Time checks compare the stored first-launch time with the system clock on each
 * call.
 */
package com.qr.code.reader.barcode.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.qr.code.reader.barcode.App;

/**
 * The app's stored user state, kept in the default SharedPreferences. load() reads every field,
 * save() writes every field. The purchase flags use the key names billing.ProStatus imports from.
 * <p>
 * Kotlin callers use both property forms for some flags (afterShowed and isAfterShowed,
 * offerIsOpened and isOfferIsOpened, superTrialBuy and isSuperTrialBuy), so those flags have both
 * an isX() and a getX() getter.
 */
public class User {
    /**
     * These strings are the names values are stored under, so renaming one hides the value saved
     * under the old name, and load() then falls back to the field's initial value.
     */
    private static final String INSTALL_TIME = "INSTALL_TIME";
    private static final String TUTORIAL_FINISHED = "TUTORIAL_FINISHED";
    private static final String AFTER_SHOWED = "AFTER_SHOWED";
    private static final String OFFER_IS_OPENED = "OFFER_IS_OPENED";
    private static final String OFFER_SHOW_COUNT = "OFFER_SHOW_COUNT";
    private static final String RATE_US = "RATE_US";
    private static final String FIRST_OPEN = "FIRST_OPEN";
    private static final String BEEP = "BEEP";
    private static final String PERSONALIZE_AD = "PERSONALIZE_AD";
    private static final String TIMER_VALUE = "TIMER_VALUE";
    private static final String BACK_1_THEME = "BACK_1_THEME";
    private static final String BACK_2_THEME = "BACK_2_THEME";
    private static final String TEXT_1_THEME = "TEXT_1_THEME";
    private static final String TEXT_2_THEME = "TEXT_2_THEME";
    private static final String START_BUY = "START_BUY";
    private static final String BASIC_BUY = "BASIC_BUY";
    private static final String SUPER_BUY = "SUPER_BUY";
    private static final String FOREWER_BUY = "FOREWER_BUY";
    private static final String SUPER_TRIAL_BUY = "SUPER_TRIAL_BUY";
    private static final String MONTHLY_TRIAL_BUY = "MONTHLY_TRIAL_BUY";
    private static final String NOFREE_TRIAL_BUY = "NOFREE_TRIAL_BUY";
    private static final String OFFER_PURCHASE_BUY = "OFFER_PURCHASE_BUY";

    /**
     * 3,600,000 ms. Because it is a long, hours * HOUR_MILLIS is computed in long arithmetic: 1000
     * hours gives 3,600,000,000, which would overflow an int.
     */
    private static final long HOUR_MILLIS = 60L * 60L * 1000L;

    /**
     * Set by load(). A User that was never loaded is a scratch copy (ThemesActivity keeps one for
     * the theme preview): its other fields hold defaults, so save() on it writes nothing rather
     * than overwrite the stored state. The picks reach storage through App.getCurrentUser().
     */
    private boolean loaded = false;

    /** Epoch milliseconds of the first launch; 0 until App stores it. */
    private long installTime = 0;
    private boolean tutorialFinished = false;
    private boolean afterShowed = false;
    private boolean offerIsOpened = false;
    /**
     * Counter behind isOfferShow(); only the setter changes it, so the caller must read, add and
     * set it, then save().
     */
    private int offerShowCount = 0;
    private boolean rateUs = false;
    /** False until the main screen has been opened once. */
    private boolean firstOpen = false;
    /** A scan beeps unless the user turns it off in Settings. */
    private boolean beep = true;
    private boolean personalizeAd = true;
    /** Epoch milliseconds the subscription screen's countdown runs to; 0 until it is first set. */
    private long timerValue = 0;
    /** Theme numbers 1..5. */
    private int back1Theme = 1;
    private int back2Theme = 1;
    private int text1Theme = 1;
    private int text2Theme = 1;
    /**
     * Purchase flags start false and are read and written one by one; nothing in this class keeps
     * them exclusive of each other.
     */
    private boolean startBuy = false;
    private boolean basicBuy = false;
    private boolean superBuy = false;
    private boolean forewerBuy = false;
    private boolean superTrialBuy = false;
    private boolean monthlyTrialBuy = false;
    private boolean nofreeTrialBuy = false;
    private boolean offerPurchaseBuy = false;

    /**
     * Each get passes the field's current value as its default, so a key that is absent leaves the
     * field unchanged. Calling load() again after setters overwrites those changes only for keys
     * that are already stored. A key stored with another type makes SharedPreferences throw
     * ClassCastException.
     */
    public void load() {
        SharedPreferences prefs = prefs();
        installTime = prefs.getLong(INSTALL_TIME, installTime);
        tutorialFinished = prefs.getBoolean(TUTORIAL_FINISHED, tutorialFinished);
        afterShowed = prefs.getBoolean(AFTER_SHOWED, afterShowed);
        offerIsOpened = prefs.getBoolean(OFFER_IS_OPENED, offerIsOpened);
        offerShowCount = prefs.getInt(OFFER_SHOW_COUNT, offerShowCount);
        rateUs = prefs.getBoolean(RATE_US, rateUs);
        firstOpen = prefs.getBoolean(FIRST_OPEN, firstOpen);
        beep = prefs.getBoolean(BEEP, beep);
        personalizeAd = prefs.getBoolean(PERSONALIZE_AD, personalizeAd);
        timerValue = prefs.getLong(TIMER_VALUE, timerValue);
        back1Theme = prefs.getInt(BACK_1_THEME, back1Theme);
        back2Theme = prefs.getInt(BACK_2_THEME, back2Theme);
        text1Theme = prefs.getInt(TEXT_1_THEME, text1Theme);
        text2Theme = prefs.getInt(TEXT_2_THEME, text2Theme);
        startBuy = prefs.getBoolean(START_BUY, startBuy);
        basicBuy = prefs.getBoolean(BASIC_BUY, basicBuy);
        superBuy = prefs.getBoolean(SUPER_BUY, superBuy);
        forewerBuy = prefs.getBoolean(FOREWER_BUY, forewerBuy);
        superTrialBuy = prefs.getBoolean(SUPER_TRIAL_BUY, superTrialBuy);
        monthlyTrialBuy = prefs.getBoolean(MONTHLY_TRIAL_BUY, monthlyTrialBuy);
        nofreeTrialBuy = prefs.getBoolean(NOFREE_TRIAL_BUY, nofreeTrialBuy);
        offerPurchaseBuy = prefs.getBoolean(OFFER_PURCHASE_BUY, offerPurchaseBuy);
        // Set last, so if any read above throws, loaded stays false and save() stays a no-op.
        loaded = true;
    }

    /**
     * Writes every field through one editor, so the whole set becomes visible together rather than
     * field by field.
     */
    public void save() {
        // An unloaded User has only defaults, and writing them would replace the stored state with
        // those defaults.
        if (!loaded) {
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load() later in the same process already sees these values.
        prefs().edit()
                .putLong(INSTALL_TIME, installTime)
                .putBoolean(TUTORIAL_FINISHED, tutorialFinished)
                .putBoolean(AFTER_SHOWED, afterShowed)
                .putBoolean(OFFER_IS_OPENED, offerIsOpened)
                .putInt(OFFER_SHOW_COUNT, offerShowCount)
                .putBoolean(RATE_US, rateUs)
                .putBoolean(FIRST_OPEN, firstOpen)
                .putBoolean(BEEP, beep)
                .putBoolean(PERSONALIZE_AD, personalizeAd)
                .putLong(TIMER_VALUE, timerValue)
                .putInt(BACK_1_THEME, back1Theme)
                .putInt(BACK_2_THEME, back2Theme)
                .putInt(TEXT_1_THEME, text1Theme)
                .putInt(TEXT_2_THEME, text2Theme)
                .putBoolean(START_BUY, startBuy)
                .putBoolean(BASIC_BUY, basicBuy)
                .putBoolean(SUPER_BUY, superBuy)
                .putBoolean(FOREWER_BUY, forewerBuy)
                .putBoolean(SUPER_TRIAL_BUY, superTrialBuy)
                .putBoolean(MONTHLY_TRIAL_BUY, monthlyTrialBuy)
                .putBoolean(NOFREE_TRIAL_BUY, nofreeTrialBuy)
                .putBoolean(OFFER_PURCHASE_BUY, offerPurchaseBuy)
                .apply();
    }

    /**
     * Looked up on each call rather than cached, so load() and save() need App.getContext() to be
     * ready when they run.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    /** True when the first launch was more than 24 hours ago. */
    public boolean registerMoreThen24HoursAgo() {
        // Same test as registerMoreThenHoursAgo(24), so the threshold is 86,400,000 ms.
        return registerMoreThenHoursAgo(24);
    }

    /** True when the first launch was more than the given number of hours ago. */
    public boolean registerMoreThenHoursAgo(int hours) {
        // Strictly greater: exactly 24 hours after install gives false. With installTime = now -
        // 25 h the difference is 90,000,000 > 86,400,000, which gives true. While installTime is
        // still 0 the difference is the whole current epoch time, so the result is true for any
        // realistic threshold.
        return System.currentTimeMillis() - installTime > hours * HOUR_MILLIS;
    }

    public long getInstallTime() {
        return installTime;
    }

    /**
     * Like every setter here, this only changes the field; save() must follow for the value to
     * persist.
     */
    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public boolean isTutorialFinished() {
        return tutorialFinished;
    }

    public void setTutorialFinished(boolean tutorialFinished) {
        this.tutorialFinished = tutorialFinished;
    }

    public boolean isAfterShowed() {
        return afterShowed;
    }

    public boolean getAfterShowed() {
        return afterShowed;
    }

    public void setAfterShowed(boolean afterShowed) {
        this.afterShowed = afterShowed;
    }

    public boolean isOfferIsOpened() {
        return offerIsOpened;
    }

    public boolean getOfferIsOpened() {
        return offerIsOpened;
    }

    public void setOfferIsOpened(boolean offerIsOpened) {
        this.offerIsOpened = offerIsOpened;
    }

    /** True once the offer has been shown at least once. */
    public boolean isOfferShow() {
        // 0 gives false and any positive count gives true; a negative count stored through the
        // setter also gives false.
        return offerShowCount > 0;
    }

    public int getOfferShowCount() {
        return offerShowCount;
    }

    public void setOfferShowCount(int offerShowCount) {
        this.offerShowCount = offerShowCount;
    }

    public boolean isRateUs() {
        return rateUs;
    }

    public void setRateUs(boolean rateUs) {
        this.rateUs = rateUs;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
    }

    public boolean isBeep() {
        return beep;
    }

    public void setBeep(boolean beep) {
        this.beep = beep;
    }

    public boolean isPersonalizeAd() {
        return personalizeAd;
    }

    public void setPersonalizeAd(boolean personalizeAd) {
        this.personalizeAd = personalizeAd;
    }

    public long getTimerValue() {
        return timerValue;
    }

    public void setTimerValue(long timerValue) {
        this.timerValue = timerValue;
    }

    public int getBack1Theme() {
        return back1Theme;
    }

    public void setBack1Theme(int back1Theme) {
        this.back1Theme = back1Theme;
    }

    public int getBack2Theme() {
        return back2Theme;
    }

    public void setBack2Theme(int back2Theme) {
        this.back2Theme = back2Theme;
    }

    public int getText1Theme() {
        return text1Theme;
    }

    public void setText1Theme(int text1Theme) {
        this.text1Theme = text1Theme;
    }

    public int getText2Theme() {
        return text2Theme;
    }

    public void setText2Theme(int text2Theme) {
        this.text2Theme = text2Theme;
    }

    public boolean isStartBuy() {
        return startBuy;
    }

    public void setStartBuy(boolean startBuy) {
        this.startBuy = startBuy;
    }

    public boolean isBasicBuy() {
        return basicBuy;
    }

    public void setBasicBuy(boolean basicBuy) {
        this.basicBuy = basicBuy;
    }

    public boolean isSuperBuy() {
        return superBuy;
    }

    public void setSuperBuy(boolean superBuy) {
        this.superBuy = superBuy;
    }

    public boolean isForewerBuy() {
        return forewerBuy;
    }

    public void setForewerBuy(boolean forewerBuy) {
        this.forewerBuy = forewerBuy;
    }

    public boolean isSuperTrialBuy() {
        return superTrialBuy;
    }

    public boolean getSuperTrialBuy() {
        return superTrialBuy;
    }

    public void setSuperTrialBuy(boolean superTrialBuy) {
        this.superTrialBuy = superTrialBuy;
    }

    public boolean isMonthlyTrialBuy() {
        return monthlyTrialBuy;
    }

    public void setMonthlyTrialBuy(boolean monthlyTrialBuy) {
        this.monthlyTrialBuy = monthlyTrialBuy;
    }

    public boolean isNofreeTrialBuy() {
        return nofreeTrialBuy;
    }

    public void setNofreeTrialBuy(boolean nofreeTrialBuy) {
        this.nofreeTrialBuy = nofreeTrialBuy;
    }

    public boolean isOfferPurchaseBuy() {
        return offerPurchaseBuy;
    }

    public void setOfferPurchaseBuy(boolean offerPurchaseBuy) {
        this.offerPurchaseBuy = offerPurchaseBuy;
    }
}
