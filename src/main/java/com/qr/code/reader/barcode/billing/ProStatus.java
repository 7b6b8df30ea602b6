package com.qr.code.reader.barcode.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.qr.code.reader.barcode.App;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the pro entitlement.
 * <p>
 * The value is cached in memory and mirrored into a plain SharedPreferences boolean
 * ({@link #KEY_PRO_ACTIVE}) and onto the {@code ads<pkg>} flag the ad code reads.
 *
 * <h3>One-time migration of legacy flags</h3>
 * On the first read before {@link #KEY_LEGACY_IMPORTED} is set, the OR of the legacy flags in
 * {@link #LEGACY_PRO_KEYS} is imported once. After import, reads never consult the legacy keys again.
 */
public final class ProStatus {

    /** Mirror of the entitlement. */
    private static final String KEY_PRO_ACTIVE = "PRO_ACTIVE";
    /** Set once the legacy entitlement flags have been folded into {@link #KEY_PRO_ACTIVE}. */
    private static final String KEY_LEGACY_IMPORTED = "PRO_LEGACY_IMPORTED";

    /** The legacy entitlement flags; any one of them set means pro. */
    private static final String[] LEGACY_PRO_KEYS = {
            "START_BUY",
            "BASIC_BUY",
            "SUPER_BUY",
            "FOREWER_BUY",
            "SUPER_TRIAL_BUY",
            "MONTHLY_TRIAL_BUY",
            "NOFREE_TRIAL_BUY",
            "OFFER_SUCCESS_BUY_1",
            "OFFER_PURCHASE_BUY",
    };

    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    /** Null until the first read; afterwards mirrors the prefs boolean. */
    private static Boolean cached;

    private ProStatus() {
    }

    /** True when the user currently holds the pro entitlement (subscription or lifetime). */
    public static boolean isPro() {
        Boolean value = cached;
        if (value != null) {
            return value;
        }
        synchronized (ProStatus.class) {
            if (cached == null) {
                cached = load();
            }
            return cached;
        }
    }

    /**
     * Records a Play-confirmed entitlement. Called from {@code BillingManager}. Notifies listeners
     * only if the value actually changed. Also marks migration as done, so {@link #load()} never
     * re-imports the legacy flags over this value.
     */
    static void set(boolean pro) {
        boolean changed;
        synchronized (ProStatus.class) {
            changed = cached == null || cached.booleanValue() != pro;
            cached = Boolean.valueOf(pro);
            prefs().edit()
                    .putBoolean(KEY_PRO_ACTIVE, pro)
                    .putBoolean(KEY_LEGACY_IMPORTED, true)
                    .apply();
        }
        syncAdsFlag(pro);
        if (changed) {
            Log.d(BillingManager.TAG, "pro entitlement -> " + pro);
            for (Listener listener : LISTENERS) {
                listener.onProStatusChanged(pro);
            }
        }
    }

    /** Subscribes to changes in the entitlement. Safe to call from any thread. */
    public static void addListener(Listener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    private static boolean load() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean(KEY_LEGACY_IMPORTED, false)) {
            // Migration is done; trust the mirrored value.
            return prefs.getBoolean(KEY_PRO_ACTIVE, false);
        }
        // One-time import of the legacy flags. OR them into the mirror, then never consult them
        // again — a later refreshPurchases() (set()) overwrites PRO_ACTIVE.
        boolean imported = false;
        for (String key : LEGACY_PRO_KEYS) {
            imported |= prefs.getBoolean(key, false);
        }
        prefs.edit()
                .putBoolean(KEY_PRO_ACTIVE, imported)
                .putBoolean(KEY_LEGACY_IMPORTED, true)
                .apply();
        Log.d(BillingManager.TAG, "imported legacy entitlement flags -> pro=" + imported);
        syncAdsFlag(imported);
        return imported;
    }

    /**
     * Mirrors pro onto the legacy {@code ads<pkg>} flag the ad code reads (false for pro,
     * true otherwise).
     */
    private static void syncAdsFlag(boolean pro) {
        Context context = App.getContext();
        if (context == null) {
            return;
        }
        String suffix = context.getPackageName();
        context.getSharedPreferences("tst" + suffix, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("ads" + suffix, !pro)
                .apply();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    public interface Listener {
        void onProStatusChanged(boolean isPro);
    }
}
