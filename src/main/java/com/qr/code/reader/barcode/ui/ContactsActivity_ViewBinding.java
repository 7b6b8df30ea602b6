/*
 * Attaches ContactsActivity's four text inputs, two back containers and back icon to the
 * activity's fields, and routes clicks on the back icon and the generate button to the activity's
 * handlers. The two clicked views are also kept here, so that unbind() can detach their listeners.
 * After unbind() every bound field of the activity is null, so activity code that runs later must
 * not use them.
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
 * Binds ContactsActivity's views and its back and generate click handlers; unbind() reverses this
 * exactly once.
 */
public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    private View ivBackView;

    private View buttonGenerateView;

    /**
     * Views are looked up from the window's decor view, so the content view must already be set.
     */
    public ContactsActivity_ViewBinding(ContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener.
        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etAdress = Utils.findRequiredViewAsType(source, R.id.etAdress, "field 'etAdress'", EditText.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        // findRequiredView throws if the layout has no ivBack; the description string only labels
        // that error.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
        // castView checks the view's type and throws a descriptive error if it is not an
        // ImageView.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
        // been handled, so a double tap closes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked();
            }
        });
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        // The generate button has no field on the activity; this binding keeps its only reference
        // so unbind() can reach it.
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
        ContactsActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etEmail = null;
        target.etAdress = null;
        target.etFullName = null;
        target.llBack = null;
        target.ivBack = null;
        target.fullBack = null;

        // Removing the listeners breaks the link from each view to the anonymous listener, which
        // captures the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        buttonGenerateView.setOnClickListener(null);
        buttonGenerateView = null;
    }
}
