/*
 * Binds the views of the activity_location layout: a generate button, three text inputs for
 * location, latitude and longitude, back image and back row, a map view and a title, with the root
 * LinearLayout also exposed as fullBack. inflate creates the layout and passes its root to bind.
 * bind looks up the children by id in order, throws naming the first one missing, and otherwise
 * returns the populated holder. The map view is only located here; this class makes no calls on
 * it.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.qr.code.reader.barcode.R;

/**
 * Holds references only; it reads and parses none of the text fields, so the latitude and
 * longitude inputs reach the caller as raw text.
 */
public final class ActivityLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonGenerate;

    @NonNull
    public final EditText etLatitude;

    @NonNull
    public final EditText etLocation;

    @NonNull
    public final EditText etLongitude;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    /**
     * A Google Play services MapView. This class forwards no lifecycle events to it; it only
     * stores the reference found in the layout.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * Private; bind is the only caller and reaches it only after all eight lookups return
     * non-null.
     */
    private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
                                    @NonNull EditText etLatitude, @NonNull EditText etLocation,
                                    @NonNull EditText etLongitude, @NonNull LinearLayout fullBack,
                                    @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
                                    @NonNull MapView mapView, @NonNull TextView titleGenerateActivity) {
        this.rootView = rootView;
        this.buttonGenerate = buttonGenerate;
        this.etLatitude = etLatitude;
        this.etLocation = etLocation;
        this.etLongitude = etLongitude;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.mapView = mapView;
        this.titleGenerateActivity = titleGenerateActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root.
     */
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's own root as the return value, and a given parent supplies its
        // layout params. The addView below attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The order here decides the error. For example, with etLongitude and mapView both
            // absent, the message names etLongitude because it is checked first.
            id = R.id.buttonGenerate;
            Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
            if (buttonGenerate == null) {
                break missingId;
            }

            id = R.id.etLatitude;
            EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
            if (etLatitude == null) {
                break missingId;
            }

            id = R.id.etLocation;
            EditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.etLongitude;
            EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
            if (etLongitude == null) {
                break missingId;
            }

            // fullBack is the root itself. The cast throws ClassCastException for a
            // non-LinearLayout root, after the button and the three inputs have been found.
            LinearLayout fullBack = (LinearLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.mapView;
            // A missing map view ends binding like any other view, so a layout variant without the
            // map cannot be bound by this class.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.titleGenerateActivity;
            TextView titleGenerateActivity = ViewBindings.findChildViewById(rootView, id);
            if (titleGenerateActivity == null) {
                break missingId;
            }

            // rootView and fullBack get the same LinearLayout.
            return new ActivityLocationBinding((LinearLayout) rootView, buttonGenerate, etLatitude,
                    etLocation, etLongitude, fullBack, ivBack, llBack, mapView, titleGenerateActivity);
        }
        // getResourceName gives the failing id's package:type/entry name, e.g. …:id/mapView, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
