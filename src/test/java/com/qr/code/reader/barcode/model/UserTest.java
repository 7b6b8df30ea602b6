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

        user.setInstallTime(now - 3 * HOUR);
        assertTrue(user.registerMoreThenHoursAgo(2));
        assertFalse(user.registerMoreThenHoursAgo(4));
        // Large hour counts must not overflow into the past.
        user.setInstallTime(now - 1000L * 24 * HOUR);
        assertFalse(user.registerMoreThenHoursAgo(1001 * 24));
    }
}
