/*
 * Connects HistoryWatchActivity's fields to views looked up by id under a root view, and routes
 * taps on ibBack to onBackClicked. The constructor assigns the activity's fields directly, so they
 * cannot be private. Each lookup throws if its view is absent or of another type. unbind reverses
 * the constructor: it nulls the fields and detaches the listener, and it may run only once.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

/**
 * Binds HistoryWatchActivity's views, found in activity_history, and its back click handler.
 */
public class HistoryWatchActivity_ViewBinding implements Unbinder {
    private HistoryWatchActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View ibBackView;

    /**
     * Views are looked up from the window's decor view, so the content view must already be set.
     */
    public HistoryWatchActivity_ViewBinding(HistoryWatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryWatchActivity_ViewBinding(final HistoryWatchActivity target, View source) {
        this.target = target;

        View view;
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
        // One lookup serves both the field and the click handler, so an error for a missing view
        // names both uses.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener skips clicks that arrive before its posted re-enable runs, so a
        // quick double tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HistoryWatchActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItems = null;
        target.flRoot = null;
        target.tvEmpty = null;
        target.viewBack = null;
        target.ibBack = null;

        // Without this, the view's listener would still hold the activity after unbind.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
