/*
 * Binds FacebookActivity's views for ButterKnife. The constructor finds the required views under a
 * root and assigns fullBack, etId, llBack and ivBack. It attaches debounced click listeners that
 * call onFinishClicked for the back icon and onGenerateClicked for the Generate button. Both
 * clickable views are kept here so unbind can remove their listeners; unbind then nulls the
 * activity's fields and throws if called a second time.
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

public class FacebookActivity_ViewBinding implements Unbinder
{
    private FacebookActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View view2131362214;
    private View view2131361955;

    public FacebookActivity_ViewBinding(FacebookActivity target)
    {
        // The decor view is the root searched, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public FacebookActivity_ViewBinding(final FacebookActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another type, so binding fails
        // at once on a layout mismatch.
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131362214 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onFinishClicked();
            }
        });
        // Generate has no matching field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.buttonGenerate, "method 'onGenerateClicked'");
        view2131361955 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onGenerateClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        FacebookActivity target = this.target;
        // target is null after a first unbind, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullBack = null;
        target.etId = null;
        target.llBack = null;
        target.ivBack = null;

        view2131362214.setOnClickListener(null);
        view2131362214 = null;
        view2131361955.setOnClickListener(null);
        view2131361955 = null;
    }
}
