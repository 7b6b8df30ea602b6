/*
 * Connects a SizeDialog to its layout by finding each of the five size options under a root view
 * and routing its clicks to the matching handler. The dialog has no view fields, so this class
 * only attaches listeners. It keeps each clicked view in a private field so that unbind can detach
 * it. unbind works once and throws IllegalStateException if called again.
 */
package com.renvavel.barcode.scanner.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class SizeDialog_ViewBinding implements Unbinder {
  private SizeDialog target;

  /**
   * These five fields hold one view per size option, kept only so that unbind can remove their
   * listeners.
   */
  private View view2131363224;

  private View view2131362687;

  private View view2131362473;

  private View view2131362382;

  private View view2131362269;

  public SizeDialog_ViewBinding(SizeDialog target) {
    // Uses the dialog window's decor view as the root, so binding must happen after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SizeDialog_ViewBinding(final SizeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, so all five options must be present
    // in size_dialog.
    view = Utils.findRequiredView(source, R.id.very_small_size, "method 'onVerySmallClicked'");
    view2131363224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerySmallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.small_size, "method 'onSmallClicked'");
    view2131362687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.medium_size, "method 'onMediumClicked'");
    view2131362473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediumClicked();
      }
    });
    // The large_size option is routed to onVeryLargeClicked, which sets 500.
    view = Utils.findRequiredView(source, R.id.large_size, "method 'onVeryLargeClicked'");
    view2131362382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVeryLargeClicked();
      }
    });
    // The huge option is routed to onLargeClicked, which sets 600.
    view = Utils.findRequiredView(source, R.id.huge, "method 'onLargeClicked'");
    view2131362269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLargeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SizeDialog target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Only listeners are cleared here, because no fields on the dialog were filled.
    view2131363224.setOnClickListener(null);
    view2131363224 = null;
    view2131362687.setOnClickListener(null);
    view2131362687 = null;
    view2131362473.setOnClickListener(null);
    view2131362473 = null;
    view2131362382.setOnClickListener(null);
    view2131362382 = null;
    view2131362269.setOnClickListener(null);
    view2131362269 = null;
  }
}
