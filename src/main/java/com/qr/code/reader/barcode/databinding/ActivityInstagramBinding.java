/*
 * Binds the views of the activity_instagram layout: a generate button, an id text input, back
 * image and back row, and a title, with the root LinearLayout also exposed as fullBack. inflate
 * creates the layout and hands its root to bind. bind checks each id in a fixed order, throws with
 * the first missing id's name, and otherwise builds the holder. Callers use getRoot for display
 * and the fields for reading the input and wiring clicks.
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

import com.qr.code.reader.barcode.R;

/**
 * Every field is final and set once, so the holder stays tied to the single root it was built
 * from.
 */
public final class ActivityInstagramBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonGenerate;

    @NonNull
    public final EditText etId;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * Private, so only bind, after all lookups succeed, creates an instance.
     */
    private ActivityInstagramBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
                                     @NonNull EditText etId, @NonNull LinearLayout fullBack,
                                     @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
                                     @NonNull TextView titleGenerateActivity) {
        this.rootView = rootView;
        this.buttonGenerate = buttonGenerate;
        this.etId = etId;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.titleGenerateActivity = titleGenerateActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params until the caller
     * attaches it.
     */
    @NonNull
    public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstagramBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the call returns the layout's own root; a given parent still shapes its
        // layout params. Attaching happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_instagram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstagramBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The checks stop at the first failure, so a layout lacking both etId and
            // titleGenerateActivity reports etId.
            id = R.id.buttonGenerate;
            Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
            if (buttonGenerate == null) {
                break missingId;
            }

            id = R.id.etId;
            EditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            // fullBack is the root itself. A root that is not a LinearLayout throws
            // ClassCastException here, after buttonGenerate and etId are found.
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

            id = R.id.titleGenerateActivity;
            TextView titleGenerateActivity = ViewBindings.findChildViewById(rootView, id);
            if (titleGenerateActivity == null) {
                break missingId;
            }

            // fullBack and rootView refer to the same root object.
            return new ActivityInstagramBinding((LinearLayout) rootView, buttonGenerate, etId, fullBack,
                    ivBack, llBack, titleGenerateActivity);
        }
        // Resolves the id left by the failed check to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
