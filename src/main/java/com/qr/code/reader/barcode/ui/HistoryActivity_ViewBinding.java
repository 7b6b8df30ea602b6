/*
 * Attaches HistoryActivity's empty-state text, list, title, banner containers, root and background
 * view to the activity's fields. Clicks on the back button go to onBackClicked, and clicks on the
 * pro banner image go to onBannerClicked. Those two views are kept here so unbind() can remove
 * their listeners once the activity's fields are nulled.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

/**
 * Binds HistoryActivity's views and its back and banner click handlers; unbind() reverses this
 * exactly once.
 */
public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    private View ibBackView;

    private View ivProBannerView;

    /**
     * Views are looked up from the window's decor view, so the content view must already be set.
     */
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another type, so every view
        // listed here must exist in the layout.
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
        // This one view gets both the field and the click handler, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // Debounced: a second click before the first is handled is dropped, so a double tap does
        // not go back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivProBanner, "field 'ivProBanner' and method 'onBannerClicked'");
        target.ivProBanner = Utils.castView(view, R.id.ivProBanner, "field 'ivProBanner'", ImageView.class);
        ivProBannerView = view;
        // Also debounced, so a fast double tap on the banner runs onBannerClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBannerClicked();
            }
        });
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpty = null;
        target.rvItems = null;
        target.ibBack = null;
        target.tvTitle = null;
        target.ivProBanner = null;
        target.flBanner = null;
        target.flRoot = null;
        target.viewBack = null;

        // Only these two views have listeners; the other views need only their fields cleared.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        ivProBannerView.setOnClickListener(null);
        ivProBannerView = null;
    }
}
