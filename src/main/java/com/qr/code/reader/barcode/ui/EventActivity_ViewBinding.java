/*
 * Wires EventActivity's views for ButterKnife. The constructor looks up each required view under a
 * root, stores it in the activity's fields, and attaches click listeners that forward to
 * onTimeClicked, onFinishClicked and onGenerateClicked. The views that receive listeners are kept
 * in fields here so unbind can detach them. unbind clears both the activity's fields and these
 * references, and a second call throws.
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

public class EventActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; that null marks the binding as cleared.
     */
    private EventActivity target;

    /**
     * Views holding click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131362214;
    private View view2131362664;
    private View view2131362680;
    private View view2131361955;

    public EventActivity_ViewBinding(EventActivity target)
    {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public EventActivity_ViewBinding(final EventActivity target, View source)
    {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from the layout or the view has the
        // wrong type, so a layout that drops one of these views fails here at bind time rather
        // than later.
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.etLocation, "field 'etLocation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBeginTime, "field 'tvBeginTime' and method 'onTimeClicked'");
        target.tvBeginTime = Utils.castView(view, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
        view2131362664 = view;
        // DebouncingOnClickListener drops a click that follows too closely on another, so a quick
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The clicked view is cast to TextView and passed on, which is how onTimeClicked
                // knows whether the begin or the end time was tapped.
                target.onTimeClicked(Utils.castParam(p0, "doClick", 0, "onTimeClicked", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onTimeClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        view2131362680 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onTimeClicked(Utils.castParam(p0, "doClick", 0, "onTimeClicked", 0, TextView.class));
            }
        });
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
        // The Generate button has no field in the activity; only its listener is bound.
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
        EventActivity target = this.target;
        // After a first unbind, target is null, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullBack = null;
        target.etTitle = null;
        target.etDescription = null;
        target.etLocation = null;
        target.tvBeginTime = null;
        target.tvEndTime = null;
        target.llBack = null;
        target.ivBack = null;

        // Listeners are removed so these views no longer point back to the activity through the
        // handlers.
        view2131362664.setOnClickListener(null);
        view2131362664 = null;
        view2131362680.setOnClickListener(null);
        view2131362680 = null;
        view2131362214.setOnClickListener(null);
        view2131362214 = null;
        view2131361955.setOnClickListener(null);
        view2131361955 = null;
    }
}
