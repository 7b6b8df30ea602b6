/*
 * Connects a UrlActivity to its inflated layout. The constructor finds each required view under a
 * root view and stores it in the activity's fields. It also attaches click listeners that send
 * taps on the back icon and the generate button to the activity's handlers. Those two clickable
 * views are kept here so that unbind can detach their listeners and null the activity's fields,
 * after which this object cannot be used again.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class UrlActivity_ViewBinding implements Unbinder {
    private UrlActivity target;

    private View ivBackView;

    private View buttonGenerateView;

    public UrlActivity_ViewBinding(UrlActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public UrlActivity_ViewBinding(final UrlActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the quoted field if the id is absent from
        // the layout.
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        target.etUrl = Utils.findRequiredViewAsType(source, R.id.etUrl, "field 'etUrl'", EditText.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonGenerate, "method 'onGenerateClicked'");
        buttonGenerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenerateClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UrlActivity target = this.target;
        // The target is cleared before anything else, so a second unbind call throws here instead
        // of touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullBack = null;
        target.etUrl = null;
        target.llBack = null;
        target.ivBack = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        buttonGenerateView.setOnClickListener(null);
        buttonGenerateView = null;
    }
}
