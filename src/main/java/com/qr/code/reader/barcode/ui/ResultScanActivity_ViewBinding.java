/*
 * Binds ResultScanActivity's views to its fields and sends taps on nine of them to the activity's
 * handler methods. The constructor finds each view under a root view and casts it to the field's
 * type. For each clickable view it also adds a debouncing listener and keeps the view in a private
 * field. unbind clears the activity's fields and removes each kept listener, so it can only follow
 * construction and works once per binding.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class ResultScanActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is caught.
     */
    private ResultScanActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, so unbind can remove the
     * listener without searching the layout again. view7f0a00a4 holds buttonOpenInBrowser, and the
     * fields after it are declared in the same order as their bindings below.
     */
    private View view7f0a00a4;
    private View view7f0a015b;
    private View view7f0a015c;
    private View view7f0a0160;
    private View view7f0a0167;
    private View view7f0a0163;
    private View view7f0a0164;
    private View view7f0a00a6;
    private View view7f0a0186;

    /**
     * Searches the window's decor view. A view missing from the current content makes the lookup
     * throw, so this constructor must run after setContentView.
     */
    public ResultScanActivity_ViewBinding(ResultScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If any id is missing under source, the lookup throws. Fields bound before that point stay
     * set and the rest stay unassigned.
     */
    public ResultScanActivity_ViewBinding(final ResultScanActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string is used only to name the field in the error thrown when the view is
        // missing or has another type.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        target.tvTextResult = Utils.findRequiredViewAsType(source, R.id.tvTextResult, "field 'tvTextResult'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // A clickable view is looked up as a plain View first. The same instance is then cast into
        // the field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser' and method 'open'");
        target.buttonOpenInBrowser = Utils.castView(view, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser'", Button.class);
        view7f0a00a4 = view;
        // DebouncingOnClickListener stops handling clicks from every such listener until the main
        // thread runs its queued reset. Two taps that land before that reset call open only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.open();
            }
        });
        view = Utils.findRequiredView(source, R.id.flCopy, "field 'flCopy' and method 'onCopy'");
        target.flCopy = Utils.castView(view, R.id.flCopy, "field 'flCopy'", FrameLayout.class);
        view7f0a015b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopy();
            }
        });
        view = Utils.findRequiredView(source, R.id.flDisabledAds, "field 'flDisabledAds' and method 'onDisabledAds'");
        target.flDisabledAds = Utils.castView(view, R.id.flDisabledAds, "field 'flDisabledAds'", FrameLayout.class);
        view7f0a015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisabledAds();
            }
        });
        view = Utils.findRequiredView(source, R.id.flHistory, "field 'flHistory' and method 'onHistory'");
        target.flHistory = Utils.castView(view, R.id.flHistory, "field 'flHistory'", FrameLayout.class);
        view7f0a0160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHistory();
            }
        });
        view = Utils.findRequiredView(source, R.id.flThemes, "field 'flThemes' and method 'onThemes'");
        target.flThemes = Utils.castView(view, R.id.flThemes, "field 'flThemes'", FrameLayout.class);
        view7f0a0167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThemes();
            }
        });
        // The id btnRate differs from the field name buttonRate. No listener is added, so no view
        // is kept for it and unbind only nulls the field.
        target.buttonRate = Utils.findRequiredViewAsType(source, R.id.btnRate, "field 'buttonRate'", Button.class);
        view = Utils.findRequiredView(source, R.id.flSendToWatch, "field 'flSendToWatch' and method 'onSendToSW'");
        target.flSendToWatch = Utils.castView(view, R.id.flSendToWatch, "field 'flSendToWatch'", FrameLayout.class);
        view7f0a0163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendToSW();
            }
        });
        view = Utils.findRequiredView(source, R.id.flShare, "field 'flShare' and method 'share'");
        target.flShare = Utils.castView(view, R.id.flShare, "field 'flShare'", FrameLayout.class);
        view7f0a0164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // These image and frame views are bound for display only, so unbind just clears their
        // fields.
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.ivSendToWatch = Utils.findRequiredViewAsType(source, R.id.ivSendToWatch, "field 'ivSendToWatch'", ImageView.class);
        target.ivThemes = Utils.findRequiredViewAsType(source, R.id.ivThemes, "field 'ivThemes'", ImageView.class);
        target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
        target.ivDisabledAds = Utils.findRequiredViewAsType(source, R.id.ivDisabledAds, "field 'ivDisabledAds'", ImageView.class);
        target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.buttonSettings, "field 'buttonSettings' and method 'onSettings'");
        target.buttonSettings = Utils.castView(view, R.id.buttonSettings, "field 'buttonSettings'", ImageButton.class);
        view7f0a00a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        view7f0a0186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ResultScanActivity target = this.target;
        // Turns a second unbind into an IllegalStateException instead of a NullPointerException on
        // the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above still trips on a later call even
        // if a step below throws.
        this.target = null;

        target.flRoot = null;
        target.llBack = null;
        target.tvTextResult = null;
        target.tvTitle = null;
        target.buttonOpenInBrowser = null;
        target.flCopy = null;
        target.flDisabledAds = null;
        target.flHistory = null;
        target.flThemes = null;
        target.buttonRate = null;
        target.flSendToWatch = null;
        target.flShare = null;
        target.flBanner = null;
        target.ivShare = null;
        target.ivSendToWatch = null;
        target.ivThemes = null;
        target.ivHistory = null;
        target.ivDisabledAds = null;
        target.ivCopy = null;
        target.buttonSettings = null;
        target.ibBack = null;

        // Removing each listener drops the view's link to the anonymous listener, which captures
        // the activity as target.
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a015b.setOnClickListener(null);
        view7f0a015b = null;
        view7f0a015c.setOnClickListener(null);
        view7f0a015c = null;
        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
        view7f0a0163.setOnClickListener(null);
        view7f0a0163 = null;
        view7f0a0164.setOnClickListener(null);
        view7f0a0164 = null;
        view7f0a00a6.setOnClickListener(null);
        view7f0a00a6 = null;
        view7f0a0186.setOnClickListener(null);
        view7f0a0186 = null;
    }
}
