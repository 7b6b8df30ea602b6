/*
 * Robolectric smoke tests for the app's screens and layouts. The first test reads the app's
 * activities from the package manager. It starts each one with the same three string extras and
 * checks that its window has a content view. The second test inflates every XML file in the
 * module's layout directory inside a TipsActivity host. Where a generated binding class exists for
 * a layout, it calls that class's static bind on the inflated root. Both tests collect failures in
 * a list instead of stopping at the first one, so one final assertion reports every broken screen
 * or layout together.
 */
package com.qr.code.reader.barcode.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every screen of the manifest starts, and every layout inflates with its binding class finding its views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest {

    @Test
    public void everyActivityOfTheManifestStarts() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The user flags are set once, before the loop, so every activity started below sees the
        // same user state.
        App.getCurrentUser().setTutorialFinished(true);
        App.getCurrentUser().setAfterShowed(true);
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            // The same three extras go to every activity; an activity that never reads a key is
            // unaffected by it.
            Intent intent = new Intent(app, type)
                    .putExtra("RESULT_SCAN", "hello")
                    .putExtra("CODE_TO_QR", "hello")
                    .putExtra("GENERATE_RESULT", "hello");
            try {
                // setup() runs the activity through create, start, resume and visible; any
                // Throwable, including an assertion failure, is caught and recorded.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                assertNotNull(info.name, activity.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // The message lists one failure per line; an empty list passes.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyLayoutInflatesAndItsBindingFindsItsViews() throws Exception {
        // The started activity gives the inflater a themed context, so theme attributes in the
        // layouts can resolve.
        Activity host = Robolectric.buildActivity(TipsActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failed = new ArrayList<>();
        // The app's own layouts (R.layout also holds the libraries' ones).
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // The field of the same name is read by reflection, e.g. "activity_main.xml" gives
                // R.layout.activity_main. Passing a parent with attachToRoot false gives the root
                // layout params without adding it to the FrameLayout.
                View root = inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(host), false);
                Class<?> binding = bindingClass(name);
                if (binding != null) {
                    assertNotNull(name, binding.getMethod("bind", View.class).invoke(null, root));
                }
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside bind in
                // InvocationTargetException, so its cause is reported when one exists.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /**
     * Turns a layout name into its generated binding class name, e.g. "item_history_row" becomes
     * ...databinding.ItemHistoryRowBinding, and returns null when no such class exists, so that
     * layout's bind check is skipped.
     */
    private static Class<?> bindingClass(String layout) {
        StringBuilder name = new StringBuilder("com.qr.code.reader.barcode.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
