/*
 * Holds typed references to the views of the activity_generate_new layout: a banner frame, the
 * back image, a content frame, a RecyclerView list and a title. The inflate variants create the
 * layout and pass its root to bind. bind resolves every child by id in a fixed order and either
 * throws with the name of the first missing id or returns a fully populated instance. getRoot
 * exposes the root LinearLayout, which also serves as the fullBack field.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityGenerateNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout llFrame;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView titleGenerateActivity;

    /**
     * Reachable only from bind, so every field is non-null once an instance exists.
     */
    private ActivityGenerateNewBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout flBanner, @NonNull LinearLayout fullBack,
                                       @NonNull ImageView ivBack, @NonNull FrameLayout llFrame,
                                       @NonNull RecyclerView rvItems, @NonNull TextView titleGenerateActivity) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.llFrame = llFrame;
        this.rvItems = rvItems;
        this.titleGenerateActivity = titleGenerateActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityGenerateNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenerateNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies layout params during inflation; attaching is
        // done by addView so that inflate can always return the layout's own root.
        View root = inflater.inflate(R.layout.activity_generate_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenerateNewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The checks run in this order, so a layout missing both flBanner and rvItems reports
            // flBanner.
            id = R.id.flBanner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            // The root itself stands in for fullBack. A root of any other type throws
            // ClassCastException here, after flBanner has been found.
            LinearLayout fullBack = (LinearLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llFrame;
            FrameLayout llFrame = ViewBindings.findChildViewById(rootView, id);
            if (llFrame == null) {
                break missingId;
            }

            id = R.id.rvItems;
            // Only the RecyclerView reference is captured here; this class sets no adapter or
            // layout manager.
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.titleGenerateActivity;
            TextView titleGenerateActivity = ViewBindings.findChildViewById(rootView, id);
            if (titleGenerateActivity == null) {
                break missingId;
            }

            // rootView and fullBack receive the same root object.
            return new ActivityGenerateNewBinding((LinearLayout) rootView, flBanner, fullBack, ivBack,
                    llFrame, rvItems, titleGenerateActivity);
        }
        // The message carries the resource name, e.g. …:id/rvItems, taken from the id the failed
        // lookup left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
