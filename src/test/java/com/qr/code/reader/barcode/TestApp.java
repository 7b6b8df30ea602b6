package com.qr.code.reader.barcode;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The application Robolectric creates (robolectric.properties), standing for a new process of App for each test.
 * Robolectric keeps one class loader for many tests, so what an earlier test left in static fields is dropped first,
 * as a process restart drops it: the user App caches, and FileProvider's cached roots (each test has its own data dir). On a device the manifest's FirebaseInitProvider runs before
 * Application.onCreate; Robolectric installs providers only after it, so this does the provider's part first.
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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
