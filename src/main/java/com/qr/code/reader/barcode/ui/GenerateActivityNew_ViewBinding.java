/*
 * Binds GenerateActivityNew's root, list and banner container for ButterKnife, and routes
 * debounced clicks on the back icon to onFinishClicked. unbind nulls those three fields, removes
 * the back icon's listener, and throws if the binding was already cleared.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class GenerateActivityNew_ViewBinding implements Unbinder
{
    private GenerateActivityNew target;

    /**
     * The back icon is not stored in the activity; this reference exists so unbind can remove its
     * listener.
     */
    private View view2131362214;

    public GenerateActivityNew_ViewBinding(GenerateActivityNew target)
    {
        // The decor view serves as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public GenerateActivityNew_ViewBinding(final GenerateActivityNew target, View source)
    {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here, during bind, rather than later.
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
        target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onFinishClicked'");
        view2131362214 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onFinishClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        GenerateActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullBack = null;
        target.rvItems = null;
        target.flBanner = null;

        view2131362214.setOnClickListener(null);
        view2131362214 = null;
    }
}
