/*
 * Attaches QrResultDialog to its layout. It fills tvResult from the view with id tv_result and
 * sends clicks on the later view to btnOkClick; unbind clears both.
 */
package com.qr.code.reader.barcode.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class QrResultDialog_ViewBinding implements Unbinder {
  private QrResultDialog target;

  private View viewLater;

  public QrResultDialog_ViewBinding(final QrResultDialog target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks the later view, rather than returning null.
    view = Utils.findRequiredView(source, R.id.later, "method 'btnOkClick'");
    viewLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    QrResultDialog target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;

    viewLater.setOnClickListener(null);
    viewLater = null;
  }
}
