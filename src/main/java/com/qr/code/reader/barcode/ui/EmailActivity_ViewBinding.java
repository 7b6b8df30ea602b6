/*
 * Attaches EmailActivity's recipient, subject and message inputs, its back containers and its back
 * icon to the activity's fields. Clicks on the back icon and the generate button go to the
 * activity's handlers. The clicked views are held here so unbind() can clear their listeners after
 * nulling the activity's fields.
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

/**
 * Binds EmailActivity's views and its back and generate click handlers; unbind() reverses this
 * exactly once.
 */
public class EmailActivity_ViewBinding implements Unbinder {
    private EmailActivity target;

    private View ivBackView;

    private View buttonGenerateView;

    /**
     * Views are looked up from the window's decor view, so the content view must already be set.
     */
    public EmailActivity_ViewBinding(EmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmailActivity_ViewBinding(final EmailActivity target, View source) {
        this.target = target;

        // Holds each view that gets a click listener, both for the cast and for the listener.
        View view;
        target.etTo = Utils.findRequiredViewAsType(source, R.id.etTo, "field 'etTo'", EditText.class);
        target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        // Throws at bind time if the layout lacks ivBack, which makes a layout mismatch fail fast
        // instead of at the first click.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores further clicks until the first one is handled, so
        // onFinishClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked();
            }
        });
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        // Only a click handler is bound for this id; the activity keeps no field for the button.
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
        EmailActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTo = null;
        target.etSubject = null;
        target.etMessage = null;
        target.llBack = null;
        target.ivBack = null;
        target.fullBack = null;

        // Detached so the views no longer reference listeners that capture the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        buttonGenerateView.setOnClickListener(null);
        buttonGenerateView = null;
    }
}
