/*
 * Binds a LabelDialog's edit box and connects its OK and Remove views to onOkClicked and
 * onRemoveClicked. Both views are kept here so unbind can detach their listeners and null the
 * edit-box field, which it can do only once.
 */
package com.qr.code.reader.barcode.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class LabelDialog_ViewBinding implements Unbinder {
  private LabelDialog target;

  private View tvOkView;

  private View tvRemoveView;

  public LabelDialog_ViewBinding(LabelDialog target) {
    // Searches the dialog window's decor view, so the content view must be set first, as the
    // dialog's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LabelDialog_ViewBinding(final LabelDialog target, View source) {
    this.target = target;

    View view;
    target.etTextLabel = Utils.findRequiredViewAsType(source, R.id.etTextLabel, "field 'etTextLabel'", EditText.class);
    // Only a listener is attached here; the dialog has no field for the OK or Remove views.
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onOkClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemove, "method 'onRemoveClicked'");
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LabelDialog target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTextLabel = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
  }
}
