/*
 * Binds the views of the activity_generator_qrwatch layout: an image for the code and four
 * LinearLayout rows for back, history, send to phone and share, plus the root container. inflate
 * creates the layout and passes the root to bind. bind looks up each child by id in order, throws
 * naming the first missing id, and otherwise builds the holder. rootContainer and getRoot return
 * the same LinearLayout.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

/**
 * All fields are final and set once in the constructor, so they keep pointing at the views of the
 * one root passed to bind.
 */
public final class ActivityGeneratorQrwatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llSendToPhone;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout rootContainer;

    /**
     * Private so that only bind, after checking every view, can create the holder.
     */
    private ActivityGeneratorQrwatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
                                            @NonNull LinearLayout llBack, @NonNull LinearLayout llHistory,
                                            @NonNull LinearLayout llSendToPhone, @NonNull LinearLayout llShare,
                                            @NonNull LinearLayout rootContainer) {
        this.rootView = rootView;
        this.ivCode = ivCode;
        this.llBack = llBack;
        this.llHistory = llHistory;
        this.llSendToPhone = llSendToPhone;
        this.llShare = llShare;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching; the returned root has no layout params from a
     * container.
     */
    @NonNull
    public static ActivityGeneratorQrwatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneratorQrwatchBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the inflater builds matching layout params but does not attach; the
        // addView below attaches only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_generator_qrwatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneratorQrwatchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Lookup order sets which id is reported. With ivCode present but llHistory and
            // llShare both missing, the message names llHistory.
            id = R.id.ivCode;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llSendToPhone;
            LinearLayout llSendToPhone = ViewBindings.findChildViewById(rootView, id);
            if (llSendToPhone == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            // rootContainer needs no lookup because it is the root itself. The cast runs after all
            // five lookups, so a non-LinearLayout root throws ClassCastException at this point.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // The same root object is passed twice, as rootView and as rootContainer.
            return new ActivityGeneratorQrwatchBinding((LinearLayout) rootView, ivCode, llBack, llHistory,
                    llSendToPhone, llShare, rootContainer);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
