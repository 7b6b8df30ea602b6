package com.qr.code.reader.barcode.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

/**
 * Binds the views of one history row, looked up in the item view passed to the holder.
 */
public class QrItemViewHolder_ViewBinding implements Unbinder {
    private QrItemViewHolder target;

    public QrItemViewHolder_ViewBinding(final QrItemViewHolder target, View source) {
        this.target = target;

        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
        target.ibForward = Utils.findRequiredViewAsType(source, R.id.ibForward, "field 'ibForward'", ImageButton.class);
    }

    @Override
    public void unbind() {
        QrItemViewHolder target = this.target;
        // Clearing target first makes a second unbind() throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvResult = null;
        target.tvDate = null;
        target.llBack = null;
        target.ibForward = null;
    }
}
