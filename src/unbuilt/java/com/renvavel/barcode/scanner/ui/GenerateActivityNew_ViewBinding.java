/*
 * Wires GenerateActivityNew's root layout, list and banner frame fields to their views, and routes
 * ivBack taps to onFinishClicked through a debouncing listener. ivBack has a click handler but no
 * field, so only its view reference is kept here, for detaching later.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class GenerateActivityNew_ViewBinding implements Unbinder {
  private GenerateActivityNew target;

  private View ivBackView;

  public GenerateActivityNew_ViewBinding(GenerateActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenerateActivityNew_ViewBinding(final GenerateActivityNew target, View source) {
    this.target = target;

    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onFinishClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GenerateActivityNew target = this.target;
    // A second unbind throws here because the first one set target to null. Views are cleared only
    // after this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullBack = null;
    target.rvItems = null;
    target.flBanner = null;

    // Detaching the listener removes the view's hold on the activity through the anonymous
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
