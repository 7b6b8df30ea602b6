/*
 * Binds the views of the activity_history layout, whose root is a FrameLayout rather than a
 * LinearLayout: a banner frame, a back button and a back view, a pro banner image, the item list,
 * an empty-state text and a title. The inflate methods create the layout and pass its root to
 * bind. bind resolves each child by id in order and either throws naming the first missing id or
 * returns the populated holder. getRoot and flRoot both give the root frame.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityHistoryBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns FrameLayout and bind casts the root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageView ivProBanner;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so the layout can use any widget type for this id without a
     * ClassCastException.
     */
    @NonNull
    public final View viewBack;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ActivityHistoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBanner,
                                   @NonNull FrameLayout flRoot, @NonNull ImageButton ibBack,
                                   @NonNull ImageView ivProBanner, @NonNull RecyclerView rvItems,
                                   @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull View viewBack) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.flRoot = flRoot;
        this.ibBack = ibBack;
        this.ivProBanner = ivProBanner;
        this.rvItems = rvItems;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewBack = viewBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller must attach the returned root.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's root, not the parent, because attachToParent is handled by the
        // addView below. true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.flBanner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            // flRoot is the root itself. A root that is not a FrameLayout throws
            // ClassCastException here, after only flBanner has been checked.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.ibBack;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ivProBanner;
            ImageView ivProBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivProBanner == null) {
                break missingId;
            }

            // This id and tv_empty below are written in snake case while their fields use camel
            // case. Renaming the id in the layout means changing these constants, or bind reports
            // the view as missing.
            id = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last check, so a missing viewBack is reported only when every earlier view was
            // found.
            id = R.id.viewBack;
            View viewBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBack == null) {
                break missingId;
            }

            // rootView and flRoot receive the same FrameLayout.
            return new ActivityHistoryBinding((FrameLayout) rootView, flBanner, flRoot, ibBack,
                    ivProBanner, rvItems, tvEmpty, tvTitle, viewBack);
        }
        // The message shows the failing id as its resource name, e.g. …:id/tv_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
