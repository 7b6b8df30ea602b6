/*
 * Attaches LocationActivity's latitude, longitude and place inputs, its back containers and its
 * back icon to the activity's fields. Clicks on the back icon and the generate button go to the
 * activity's handlers. unbind() clears the activity's fields, then detaches both listeners, and
 * throws if it is called a second time.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

/**
 * Binds LocationActivity's views and its back and generate click handlers. The map view is not
 * bound here; the activity finds it itself.
 */
public class LocationActivity_ViewBinding implements Unbinder {
    private LocationActivity target;

    private View ivBackView;

    private View buttonGenerateView;

    /**
     * Views are looked up from the window's decor view, so the content view must already be set.
     */
    public LocationActivity_ViewBinding(LocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocationActivity_ViewBinding(final LocationActivity target, View source) {
        this.target = target;

        // Reused for the two views that receive click listeners.
        View view;
        target.etLatitude = Utils.findRequiredViewAsType(source, R.id.etLatitude, "field 'etLatitude'", EditText.class);
        target.etLongitude = Utils.findRequiredViewAsType(source, R.id.etLongitude, "field 'etLongitude'", EditText.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        // A required lookup: a layout without ivBack fails here when the activity is bound.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeat clicks that arrive before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked();
            }
        });
        // The generate button is not stored on the activity; its only reference is kept here for
        // unbind().
        view = Utils.findRequiredView(source, R.id.buttonGenerate, "method 'onGenerateClicked'");
        buttonGenerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenerateClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LocationActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLatitude = null;
        target.etLongitude = null;
        target.etLocation = null;
        target.fullBack = null;
        target.llBack = null;
        target.ivBack = null;

        // Clearing the listeners stops the views from holding anonymous listeners that capture the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        buttonGenerateView.setOnClickListener(null);
        buttonGenerateView = null;
    }
}
