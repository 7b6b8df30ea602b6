/*
 * Connects OpenPurchaseDialog to its inflated layout. It looks up the required views, stores them
 * in the dialog's fields and routes clicks on the buy, cancel and close views to the dialog's
 * handlers. unbind undoes all of this and may run only once.
 */
package com.qr.code.reader.barcode.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class OpenPurchaseDialog_ViewBinding implements Unbinder {
  private OpenPurchaseDialog target;

  /**
   * These references are kept so unbind can detach each click listener; the close view has no
   * field on the target.
   */
  private View viewTvBuy;

  private View viewTvCancel;

  private View viewIbClose;

  public OpenPurchaseDialog_ViewBinding(final OpenPurchaseDialog target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'btnOkClick'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // Both ibClose and tvCancel lead to onCancelClick.
    view = Utils.findRequiredView(source, R.id.ibClose, "method 'onCancelClick'");
    viewIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    OpenPurchaseDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvBuy = null;
    target.tvCancel = null;

    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;
  }
}
