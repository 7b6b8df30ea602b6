/*
 * Connects a LabelDialog to its layout: the constructor stores the label text field in the dialog
 * and routes OK and Remove clicks to its handlers. The two buttons are kept in private fields so
 * that unbind can remove their listeners. unbind also nulls the dialog's field and throws
 * IllegalStateException if it is called a second time.
 */
package com.renvavel.barcode.scanner.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class LabelDialog_ViewBinding implements Unbinder {
  private LabelDialog target;

  private View view2131363134;

  private View view2131363176;

  public LabelDialog_ViewBinding(LabelDialog target) {
    // Lookups run against the dialog window's decor view, so the content view must already be set,
    // as it is once onCreate calls setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LabelDialog_ViewBinding(final LabelDialog target, View source) {
    this.target = target;

    View view;
    target.etTextLabel = Utils.findRequiredViewAsType(source, R.id.etTextLabel, "field 'etTextLabel'", EditText.class);
    // tvOk and tvRemove are bound only as click sources; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onOkClicked'");
    view2131363134 = view;
    // Debouncing drops rapid repeated taps, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemove, "method 'onRemoveClicked'");
    view2131363176 = view;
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
    // Clearing target first turns a second unbind into an exception instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTextLabel = null;

    view2131363134.setOnClickListener(null);
    view2131363134 = null;
    view2131363176.setOnClickListener(null);
    view2131363176 = null;
  }
}
