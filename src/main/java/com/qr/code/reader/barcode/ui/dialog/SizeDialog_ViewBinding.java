/*
 * Connects the five size views of a SizeDialog to their handlers. Each required view is found
 * under a root view, kept in a field and given a listener that calls one fixed method. The dialog
 * has no bound fields, so unbind only detaches the five listeners and clears the stored views, and
 * it can run once.
 */
package com.qr.code.reader.barcode.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class SizeDialog_ViewBinding implements Unbinder {
    private SizeDialog target;

    private View verySmallSizeView;

    private View smallSizeView;

    private View mediumSizeView;

    private View largeSizeView;

    private View hugeView;

    public SizeDialog_ViewBinding(SizeDialog target) {
        // Uses the dialog window's decor view as the search root, which needs the content view set
        // first, as the dialog's onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SizeDialog_ViewBinding(final SizeDialog target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.very_small_size, "method 'onVerySmallClicked'");
        verySmallSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerySmallClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.small_size, "method 'onSmallClicked'");
        smallSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSmallClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.medium_size, "method 'onMediumClicked'");
        mediumSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMediumClicked();
            }
        });
        // Here large_size calls onVeryLargeClicked and huge calls onLargeClicked, so moving a
        // handler means editing both the id and the method name in this class.
        view = Utils.findRequiredView(source, R.id.large_size, "method 'onVeryLargeClicked'");
        largeSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVeryLargeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.huge, "method 'onLargeClicked'");
        hugeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLargeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // No local copy of target is taken, since there are no dialog fields to null; this check
        // still makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous listener's reference to the dialog.
        verySmallSizeView.setOnClickListener(null);
        verySmallSizeView = null;
        smallSizeView.setOnClickListener(null);
        smallSizeView = null;
        mediumSizeView.setOnClickListener(null);
        mediumSizeView = null;
        largeSizeView.setOnClickListener(null);
        largeSizeView = null;
        hugeView.setOnClickListener(null);
        hugeView = null;
    }
}
