/*
 * Connects a ThemesActivity to the views of its layout. The constructor looks up each required
 * view under a source view, writes it into the activity's fields, and gives click listeners to the
 * ten ivBack images, the ten ivText images and ibBack. Each image passes itself to the handler for
 * its row: onBack1Clicked, onBack2Clicked, onText1Clicked or onText2Clicked. Every view that gets
 * a listener is also kept in this object's own fields, so unbind can detach the listeners after
 * the activity's fields are cleared. unbind may run only once, and only after the constructor has
 * finished.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class ThemesActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it back to null, which is
     * how unbind detects a second call.
     */
    private ThemesActivity target;

    /**
     * The view7f… fields hold the 21 views that get click listeners, and they exist only so unbind
     * can remove those listeners. The ibBack view is held only here, because no activity field
     * receives it.
     */
    private View view7f0a01a7;
    private View view7f0a01a8;
    private View view7f0a01a9;
    private View view7f0a01aa;
    private View view7f0a01ab;
    private View view7f0a01ac;
    private View view7f0a01ad;
    private View view7f0a01ae;
    private View view7f0a01af;
    private View view7f0a01b0;
    private View view7f0a01d0;
    private View view7f0a01d1;
    private View view7f0a01d2;
    private View view7f0a01d3;
    private View view7f0a01d4;
    private View view7f0a01d5;
    private View view7f0a01d6;
    private View view7f0a01d7;
    private View view7f0a01d8;
    private View view7f0a01d9;
    private View view7f0a0186;

    /**
     * Binds against the activity window's decor view, so the lookups search the whole window. If
     * the activity's content view is not set yet, the views are missing and the first required
     * lookup throws.
     */
    public ThemesActivity_ViewBinding(ThemesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookups run in order and the first failure stops the binding. A missing id makes
     * findRequiredView throw, and a view of the wrong class makes castView throw. If a layout
     * change removes or retypes any of these views, the screen fails here rather than at first
     * use.
     */
    public ThemesActivity_ViewBinding(final ThemesActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the click method, and it appears only in the
        // exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.ivBack11, "field 'ivBack11' and method 'onBack1Clicked'");
        // castView checks that the found view is an ImageView before it is stored in the
        // activity's field.
        target.ivBack11 = Utils.castView(view, R.id.ivBack11, "field 'ivBack11'", ImageView.class);
        // The same view is also kept here, because unbind nulls target.ivBack11 before it clears
        // this view's listener.
        view7f0a01a7 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier
        // debounced click is still being handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to ImageView so the handler receives the exact
                // image that was tapped. All five ivBack1x images share onBack1Clicked, so the
                // handler can only tell them apart by this argument.
                target.onBack1Clicked(Utils.castParam(p0, "doClick", 0, "onBack1Clicked", 0, ImageView.class));
            }
        });
        // ivBack12 through ivBack15 repeat the same steps as ivBack11. Each image has its own
        // listener instance, but all of them call onBack1Clicked.
        view = Utils.findRequiredView(source, R.id.ivBack12, "field 'ivBack12' and method 'onBack1Clicked'");
        target.ivBack12 = Utils.castView(view, R.id.ivBack12, "field 'ivBack12'", ImageView.class);
        view7f0a01a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack1Clicked(Utils.castParam(p0, "doClick", 0, "onBack1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack13, "field 'ivBack13' and method 'onBack1Clicked'");
        target.ivBack13 = Utils.castView(view, R.id.ivBack13, "field 'ivBack13'", ImageView.class);
        view7f0a01a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack1Clicked(Utils.castParam(p0, "doClick", 0, "onBack1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack14, "field 'ivBack14' and method 'onBack1Clicked'");
        target.ivBack14 = Utils.castView(view, R.id.ivBack14, "field 'ivBack14'", ImageView.class);
        view7f0a01aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack1Clicked(Utils.castParam(p0, "doClick", 0, "onBack1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack15, "field 'ivBack15' and method 'onBack1Clicked'");
        target.ivBack15 = Utils.castView(view, R.id.ivBack15, "field 'ivBack15'", ImageView.class);
        view7f0a01ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack1Clicked(Utils.castParam(p0, "doClick", 0, "onBack1Clicked", 0, ImageView.class));
            }
        });
        // The second row of background images, ivBack21 through ivBack25, follows the same pattern
        // but calls onBack2Clicked. Because of this routing, a tap tells the handler both the row
        // and the image.
        view = Utils.findRequiredView(source, R.id.ivBack21, "field 'ivBack21' and method 'onBack2Clicked'");
        target.ivBack21 = Utils.castView(view, R.id.ivBack21, "field 'ivBack21'", ImageView.class);
        view7f0a01ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack2Clicked(Utils.castParam(p0, "doClick", 0, "onBack2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack22, "field 'ivBack22' and method 'onBack2Clicked'");
        target.ivBack22 = Utils.castView(view, R.id.ivBack22, "field 'ivBack22'", ImageView.class);
        view7f0a01ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack2Clicked(Utils.castParam(p0, "doClick", 0, "onBack2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack23, "field 'ivBack23' and method 'onBack2Clicked'");
        target.ivBack23 = Utils.castView(view, R.id.ivBack23, "field 'ivBack23'", ImageView.class);
        view7f0a01ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack2Clicked(Utils.castParam(p0, "doClick", 0, "onBack2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack24, "field 'ivBack24' and method 'onBack2Clicked'");
        target.ivBack24 = Utils.castView(view, R.id.ivBack24, "field 'ivBack24'", ImageView.class);
        view7f0a01af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack2Clicked(Utils.castParam(p0, "doClick", 0, "onBack2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack25, "field 'ivBack25' and method 'onBack2Clicked'");
        target.ivBack25 = Utils.castView(view, R.id.ivBack25, "field 'ivBack25'", ImageView.class);
        view7f0a01b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack2Clicked(Utils.castParam(p0, "doClick", 0, "onBack2Clicked", 0, ImageView.class));
            }
        });
        // The first row of text images, ivText11 through ivText15, all call onText1Clicked with
        // the tapped ImageView.
        view = Utils.findRequiredView(source, R.id.ivText11, "field 'ivText11' and method 'onText1Clicked'");
        target.ivText11 = Utils.castView(view, R.id.ivText11, "field 'ivText11'", ImageView.class);
        view7f0a01d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText1Clicked(Utils.castParam(p0, "doClick", 0, "onText1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText12, "field 'ivText12' and method 'onText1Clicked'");
        target.ivText12 = Utils.castView(view, R.id.ivText12, "field 'ivText12'", ImageView.class);
        view7f0a01d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText1Clicked(Utils.castParam(p0, "doClick", 0, "onText1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText13, "field 'ivText13' and method 'onText1Clicked'");
        target.ivText13 = Utils.castView(view, R.id.ivText13, "field 'ivText13'", ImageView.class);
        view7f0a01d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText1Clicked(Utils.castParam(p0, "doClick", 0, "onText1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText14, "field 'ivText14' and method 'onText1Clicked'");
        target.ivText14 = Utils.castView(view, R.id.ivText14, "field 'ivText14'", ImageView.class);
        view7f0a01d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText1Clicked(Utils.castParam(p0, "doClick", 0, "onText1Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText15, "field 'ivText15' and method 'onText1Clicked'");
        target.ivText15 = Utils.castView(view, R.id.ivText15, "field 'ivText15'", ImageView.class);
        view7f0a01d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText1Clicked(Utils.castParam(p0, "doClick", 0, "onText1Clicked", 0, ImageView.class));
            }
        });
        // The second row of text images, ivText21 through ivText25, all call onText2Clicked. The
        // four rows of five are kept apart only by which handler each listener calls.
        view = Utils.findRequiredView(source, R.id.ivText21, "field 'ivText21' and method 'onText2Clicked'");
        target.ivText21 = Utils.castView(view, R.id.ivText21, "field 'ivText21'", ImageView.class);
        view7f0a01d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText2Clicked(Utils.castParam(p0, "doClick", 0, "onText2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText22, "field 'ivText22' and method 'onText2Clicked'");
        target.ivText22 = Utils.castView(view, R.id.ivText22, "field 'ivText22'", ImageView.class);
        view7f0a01d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText2Clicked(Utils.castParam(p0, "doClick", 0, "onText2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText23, "field 'ivText23' and method 'onText2Clicked'");
        target.ivText23 = Utils.castView(view, R.id.ivText23, "field 'ivText23'", ImageView.class);
        view7f0a01d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText2Clicked(Utils.castParam(p0, "doClick", 0, "onText2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText24, "field 'ivText24' and method 'onText2Clicked'");
        target.ivText24 = Utils.castView(view, R.id.ivText24, "field 'ivText24'", ImageView.class);
        view7f0a01d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText2Clicked(Utils.castParam(p0, "doClick", 0, "onText2Clicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ivText25, "field 'ivText25' and method 'onText2Clicked'");
        target.ivText25 = Utils.castView(view, R.id.ivText25, "field 'ivText25'", ImageView.class);
        view7f0a01d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onText2Clicked(Utils.castParam(p0, "doClick", 0, "onText2Clicked", 0, ImageView.class));
            }
        });
        // These views have no listener, so one call both looks up the view and checks its type.
        // Nothing about them is tracked in this object.
        target.tvTextColor = Utils.findRequiredViewAsType(source, R.id.tvTextColor, "field 'tvTextColor'", TextView.class);
        target.tvText2Color = Utils.findRequiredViewAsType(source, R.id.tvText2Color, "field 'tvText2Color'", TextView.class);
        target.tvBackgroundColor = Utils.findRequiredViewAsType(source, R.id.tvBackgroundColor, "field 'tvBackgroundColor'", TextView.class);
        target.tvBackground2Color = Utils.findRequiredViewAsType(source, R.id.tvBackground2Color, "field 'tvBackground2Color'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // A tvProBack and a tvProText view are bound only for positions 13 to 15 and 23 to 25, not
        // for the first two positions of each row. The layout must still supply all twelve, or
        // binding throws.
        target.tvProBack13 = Utils.findRequiredViewAsType(source, R.id.tvProBack13, "field 'tvProBack13'", TextView.class);
        target.tvProBack14 = Utils.findRequiredViewAsType(source, R.id.tvProBack14, "field 'tvProBack14'", TextView.class);
        target.tvProBack15 = Utils.findRequiredViewAsType(source, R.id.tvProBack15, "field 'tvProBack15'", TextView.class);
        target.tvProBack23 = Utils.findRequiredViewAsType(source, R.id.tvProBack23, "field 'tvProBack23'", TextView.class);
        target.tvProBack24 = Utils.findRequiredViewAsType(source, R.id.tvProBack24, "field 'tvProBack24'", TextView.class);
        target.tvProBack25 = Utils.findRequiredViewAsType(source, R.id.tvProBack25, "field 'tvProBack25'", TextView.class);
        target.tvProText13 = Utils.findRequiredViewAsType(source, R.id.tvProText13, "field 'tvProText13'", TextView.class);
        target.tvProText14 = Utils.findRequiredViewAsType(source, R.id.tvProText14, "field 'tvProText14'", TextView.class);
        target.tvProText15 = Utils.findRequiredViewAsType(source, R.id.tvProText15, "field 'tvProText15'", TextView.class);
        target.tvProText23 = Utils.findRequiredViewAsType(source, R.id.tvProText23, "field 'tvProText23'", TextView.class);
        target.tvProText24 = Utils.findRequiredViewAsType(source, R.id.tvProText24, "field 'tvProText24'", TextView.class);
        target.tvProText25 = Utils.findRequiredViewAsType(source, R.id.tvProText25, "field 'tvProText25'", TextView.class);
        // sv is looked up with no type check, so a view of any class with this id satisfies it.
        target.sv = Utils.findRequiredView(source, R.id.sv, "field 'sv'");
        // flRoot must be a FrameLayout, otherwise the cast inside findRequiredViewAsType throws.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
        // ibBack is only looked up for its listener and is not written into any activity field.
        // onBackClicked takes no argument, so no castParam call is needed.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBackClicked'");
        view7f0a0186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    /**
     * Undoes the constructor in two passes: first it nulls the activity's view fields, then it
     * detaches every stored listener.
     */
    @Override
    public void unbind() {
        ThemesActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this pass, any use of these fields by the activity throws a NullPointerException,
        // so the activity must not touch its views after unbinding.
        target.ivBack11 = null;
        target.ivBack12 = null;
        target.ivBack13 = null;
        target.ivBack14 = null;
        target.ivBack15 = null;
        target.ivBack21 = null;
        target.ivBack22 = null;
        target.ivBack23 = null;
        target.ivBack24 = null;
        target.ivBack25 = null;
        target.ivText11 = null;
        target.ivText12 = null;
        target.ivText13 = null;
        target.ivText14 = null;
        target.ivText15 = null;
        target.ivText21 = null;
        target.ivText22 = null;
        target.ivText23 = null;
        target.ivText24 = null;
        target.ivText25 = null;
        target.tvTextColor = null;
        target.tvText2Color = null;
        target.tvBackgroundColor = null;
        target.tvBackground2Color = null;
        target.tvTitle = null;
        target.tvProBack13 = null;
        target.tvProBack14 = null;
        target.tvProBack15 = null;
        target.tvProBack23 = null;
        target.tvProBack24 = null;
        target.tvProBack25 = null;
        target.tvProText13 = null;
        target.tvProText14 = null;
        target.tvProText15 = null;
        target.tvProText23 = null;
        target.tvProText24 = null;
        target.tvProText25 = null;
        target.sv = null;
        target.flRoot = null;

        // Each anonymous listener captured the final target parameter. While a listener stays
        // attached to its view, that view keeps the activity reachable, so every listener is
        // removed and its reference dropped.
        view7f0a01a7.setOnClickListener(null);
        view7f0a01a7 = null;
        view7f0a01a8.setOnClickListener(null);
        view7f0a01a8 = null;
        view7f0a01a9.setOnClickListener(null);
        view7f0a01a9 = null;
        view7f0a01aa.setOnClickListener(null);
        view7f0a01aa = null;
        view7f0a01ab.setOnClickListener(null);
        view7f0a01ab = null;
        view7f0a01ac.setOnClickListener(null);
        view7f0a01ac = null;
        view7f0a01ad.setOnClickListener(null);
        view7f0a01ad = null;
        view7f0a01ae.setOnClickListener(null);
        view7f0a01ae = null;
        view7f0a01af.setOnClickListener(null);
        view7f0a01af = null;
        view7f0a01b0.setOnClickListener(null);
        view7f0a01b0 = null;
        view7f0a01d0.setOnClickListener(null);
        view7f0a01d0 = null;
        view7f0a01d1.setOnClickListener(null);
        view7f0a01d1 = null;
        view7f0a01d2.setOnClickListener(null);
        view7f0a01d2 = null;
        view7f0a01d3.setOnClickListener(null);
        view7f0a01d3 = null;
        view7f0a01d4.setOnClickListener(null);
        view7f0a01d4 = null;
        view7f0a01d5.setOnClickListener(null);
        view7f0a01d5 = null;
        view7f0a01d6.setOnClickListener(null);
        view7f0a01d6 = null;
        view7f0a01d7.setOnClickListener(null);
        view7f0a01d7 = null;
        view7f0a01d8.setOnClickListener(null);
        view7f0a01d8 = null;
        view7f0a01d9.setOnClickListener(null);
        view7f0a01d9 = null;
        // ibBack is handled last, in the same way; its listener is the only thing this binding
        // ever attached to it.
        view7f0a0186.setOnClickListener(null);
        view7f0a0186 = null;
    }
}
