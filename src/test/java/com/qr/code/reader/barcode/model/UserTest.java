package com.qr.code.reader.barcode.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qr.code.reader.barcode.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private static final long HOUR = 3600_000L;

    @Test
    public void saveThenLoadIntoNewUser_keepsEveryKindOfField() {
        User user = new User();
        user.load();
        user.setInstallTime(123456789L);
        user.setTutorialFinished(true);
        user.setAfterShowed(true);
        user.setOfferShowCount(3);
        user.setRateUs(true);
        user.setBeep(false);
        user.setTimerValue(987654321L);
        user.setBack1Theme(4);
        user.setText2Theme(5);
        user.setSuperTrialBuy(true);
        user.save();

        User loaded = new User();
        loaded.load();
        assertEquals(123456789L, loaded.getInstallTime());
        assertTrue(loaded.isTutorialFinished());
        assertTrue(loaded.isAfterShowed());
        assertEquals(3, loaded.getOfferShowCount());
        assertTrue(loaded.isRateUs());
        assertFalse(loaded.isBeep());
        assertEquals(987654321L, loaded.getTimerValue());
        assertEquals(4, loaded.getBack1Theme());
        assertEquals(5, loaded.getText2Theme());
        assertTrue(loaded.isSuperTrialBuy());
        assertFalse(loaded.isOfferPurchaseBuy());
    }

    /** A User never loaded (a scratch copy) does not overwrite what is stored. */
    @Test
    public void saveOfUnloadedUser_leavesStoredStateAlone() {
        User stored = new User();
        stored.load();
        stored.setRateUs(true);
        stored.save();

        User scratch = new User();
        scratch.setRateUs(false);
        scratch.save();

        User loaded = new User();
        loaded.load();
        assertTrue(loaded.isRateUs());
    }

    @Test
    public void installTimeChecks_countHoursSinceFirstLaunch() {
        // App stores the install time on the first launch, so a fresh install is not yet a day old.
        long install = App.getCurrentUser().getInstallTime();
        assertTrue(install > 0 && install <= System.currentTimeMillis());
        assertFalse(App.getCurrentUser().registerMoreThen24HoursAgo());

        User user = new User();
        long now = System.currentTimeMillis();
        user.setInstallTime(now - 25 * HOUR);
        assertTrue(user.registerMoreThen24HoursAgo());
        user.setInstallTime(now - 23 * HOUR);
        assertFalse(user.registerMoreThen24HoursAgo());

        user.setInstallTime(now - 3 * HOUR);
        assertTrue(user.registerMoreThenHoursAgo(2));
        assertFalse(user.registerMoreThenHoursAgo(4));
        // Large hour counts must not overflow into the past.
        user.setInstallTime(now - 1000L * 24 * HOUR);
        assertFalse(user.registerMoreThenHoursAgo(1001 * 24));
    }
}
