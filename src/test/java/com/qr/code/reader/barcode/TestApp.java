package com.qr.code.reader.barcode;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.gen.rxbilling.client.RxBillingImpl;
import com.google.firebase.FirebaseApp;
import com.qr.code.reader.barcode.ad.ApplovinInterstitial;
import com.qr.code.reader.barcode.ad.InterLogic;
import com.qr.code.reader.barcode.ad.MaxAppOpenManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The application Robolectric creates (robolectric.properties), standing for a new process of App for each test.
 * Robolectric keeps one class loader for many tests, so what an earlier test left in static fields is dropped first,
 * as a process restart drops it: the user App caches and the app it opened, FileProvider's cached roots (each test has
 * its own data dir), the purchases recorded in the billing stand-in, the ad classes' state (InterLogic's count,
 * ApplovinInterstitial's ad and flags, MaxAppOpenManager's flags) and the app-open managers that earlier tests' apps
 * left observing ProcessLifecycleOwner, one object for the whole JVM. On a device the manifest's FirebaseInitProvider
 * runs before Application.onCreate; Robolectric installs providers only after it, so this does the provider's part first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field user = App.class.getDeclaredField("currentUser");
            user.setAccessible(true);
            user.set(null, null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            dropAppOpenManagersOfEarlierProcesses();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        App.openedApp = null;
        RxBillingImpl.clearPurchases();
        InterLogic.currentStep = 0;
        ApplovinInterstitial.interstitialAd = null;
        ApplovinInterstitial.isShowing = false;
        ApplovinInterstitial.isLoading = false;
        MaxAppOpenManager.isShowingAd = false;
        MaxAppOpenManager.isSubScreen = false;
        MaxAppOpenManager.canOpenAoA = true;
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    @SuppressWarnings("unchecked")
    private static void dropAppOpenManagersOfEarlierProcesses() throws ReflectiveOperationException {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        observers.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) observers.get(process)) {
            if (entry.getKey() instanceof MaxAppOpenManager) stale.add(entry.getKey());
        }
        stale.forEach(process::removeObserver);
    }
}
