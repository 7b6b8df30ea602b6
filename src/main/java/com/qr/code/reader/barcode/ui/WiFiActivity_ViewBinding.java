/*
 * Connects a WiFiActivity to its layout by finding each required view under a root view, assigning
 * the activity's annotated fields and attaching click listeners. All three type views forward to
 * onTypeClicked with the tapped view, which the activity tells apart by id. The back icon and the
 * generate button call their own handlers. Every view that gets a listener is also kept in a field
 * here so unbind can detach it; unbind also nulls the activity's view fields and can run only
 * once.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class WiFiActivity_ViewBinding implements Unbinder {
    private WiFiActivity target;

    private View tvType1View;

    private View tvType2View;

    private View tvType3View;

    private View ivBackView;

    private View buttonGenerateView;

    public WiFiActivity_ViewBinding(WiFiActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WiFiActivity_ViewBinding(final WiFiActivity target, View source) {
        this.target = target;

        View view;
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        // The quoted description names both the field and its handler, and it appears in the error
        // raised when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onTypeClicked'");
        target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
        tvType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 through matters, because onTypeClicked switches on its id to choose
                // WPA, WEP or None.
                target.onTypeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType2, "field 'tvType2' and method 'onTypeClicked'");
        target.tvType2 = Utils.castView(view, R.id.tvType2, "field 'tvType2'", TextView.class);
        tvType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType3, "field 'tvType3' and method 'onTypeClicked'");
        target.tvType3 = Utils.castView(view, R.id.tvType3, "field 'tvType3'", TextView.class);
        tvType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeClicked(p0);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        // The layout id is etSSID while the field is etSsid; the lookup goes by id, so a rename on
        // either side must keep the two paired.
        target.etSsid = Utils.findRequiredViewAsType(source, R.id.etSSID, "field 'etSsid'", EditText.class);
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
        // No field is assigned for the generate button; only its listener is bound.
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
        WiFiActivity target = this.target;
        // The target is cleared before the fields, so a second call ends at this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullBack = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvType3 = null;
        target.etPassword = null;
        target.etSsid = null;
        target.llBack = null;
        target.ivBack = null;

        // Detaching the listeners releases the anonymous classes, which hold the activity through
        // target.
        tvType1View.setOnClickListener(null);
        tvType1View = null;
        tvType2View.setOnClickListener(null);
        tvType2View = null;
        tvType3View.setOnClickListener(null);
        tvType3View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        buttonGenerateView.setOnClickListener(null);
        buttonGenerateView = null;
    }
}
