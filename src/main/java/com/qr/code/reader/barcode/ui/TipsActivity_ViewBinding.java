/*
 * Connects a TipsActivity to its layout. The constructor looks up the view for each annotated
 * field and writes it into the activity, and it attaches a debounced listener to ibBack that calls
 * onBackClicked. The ibBack view is also kept here so unbind can remove that listener. unbind
 * nulls every field and may run only once.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

/**
 * The field target is null once unbind has run, and unbind relies on that to reject a second call.
 */
public class TipsActivity_ViewBinding implements Unbinder {
    private TipsActivity target;

    private View view7f0a0186;

    public TipsActivity_ViewBinding(TipsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or its view has the wrong type, so the layout must
     * contain all eleven views.
     */
    public TipsActivity_ViewBinding(final TipsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvQrTitle1 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle1, "field 'tvQrTitle1'", TextView.class);
        target.tvQrTitle2 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle2, "field 'tvQrTitle2'", TextView.class);
        target.tvQrTitle3 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle3, "field 'tvQrTitle3'", TextView.class);
        target.tvQrTitle4 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle4, "field 'tvQrTitle4'", TextView.class);
        target.tvQrTitle5 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle5, "field 'tvQrTitle5'", TextView.class);
        target.tvQrTitle6 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle6, "field 'tvQrTitle6'", TextView.class);
        target.tvQrTitle7 = Utils.findRequiredViewAsType(source, R.id.tvQrTitle7, "field 'tvQrTitle7'", TextView.class);
        // viewBack and flRoot are plain View fields, so a view of any class with these ids is
        // accepted.
        target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
        target.flRoot = Utils.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
        View view;
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        // The view is kept here because unbind nulls target.ibBack before it clears the listener.
        view7f0a0186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captured the final target parameter, so while it is attached it
                // keeps the activity reachable.
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TipsActivity target = this.target;
        // A second call throws because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvQrTitle1 = null;
        target.tvQrTitle2 = null;
        target.tvQrTitle3 = null;
        target.tvQrTitle4 = null;
        target.tvQrTitle5 = null;
        target.tvQrTitle6 = null;
        target.tvQrTitle7 = null;
        target.viewBack = null;
        target.flRoot = null;
        target.ibBack = null;

        // Removing the listener drops the last reference this binding created from the view back
        // to the activity.
        view7f0a0186.setOnClickListener(null);
        view7f0a0186 = null;
    }
}
