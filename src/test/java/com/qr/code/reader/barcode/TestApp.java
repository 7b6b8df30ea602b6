package com.qr.code.reader.barcode;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates (robolectric.properties), standing for a new process of App for each test.
 * Robolectric keeps one class loader for many tests, so the user App cached in a static field by an earlier test
 * is dropped first, as a process restart drops it. On a device the manifest's FirebaseInitProvider runs before
 * Application.onCreate; Robolectric installs providers only after it, so this does the provider's part first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field user = App.class.getDeclaredField("currentUser");
            user.setAccessible(true);
            user.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
