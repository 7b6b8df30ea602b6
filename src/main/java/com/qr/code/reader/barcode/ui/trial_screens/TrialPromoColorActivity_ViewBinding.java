/*
 * Connects TrialPromoColorActivity to its layout: it looks up each required view, stores it in the
 * activity's protected fields, and attaches click listeners that call the activity's handlers. The
 * views that receive listeners are also kept in this object so that unbind can detach those
 * listeners and clear the activity's fields, after which the binding can't be used again.
 */
package com.qr.code.reader.barcode.ui.trial_screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

public class TrialPromoColorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and doubles as the marker that unbind has not run yet.
   */
  private TrialPromoColorActivity target;

  /**
   * These fields keep the views that got click listeners, including two that have no field on the
   * activity, so unbind can remove those listeners.
   */
  private View view7f090100;

  private View view7f090101;

  private View view7f0900b7;

  private View view7f090257;

  private View view7f090258;

  public TrialPromoColorActivity_ViewBinding(TrialPromoColorActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrialPromoColorActivity_ViewBinding(final TrialPromoColorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops one of these views fails here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvPricePerWeek = Utils.findRequiredViewAsType(source, R.id.tvPricePerWeek, "field 'tvPricePerWeek'", TextView.class);
    target.tvPriceSuper = Utils.findRequiredViewAsType(source, R.id.tvPriceSuper, "field 'tvPriceSuper'", TextView.class);
    target.tvOldPriceSuper = Utils.findRequiredViewAsType(source, R.id.tvOldPriceSuper, "field 'tvOldPriceSuper'", TextView.class);
    target.tvPricePerWeekSuper = Utils.findRequiredViewAsType(source, R.id.tvPricePerWeekSuper, "field 'tvPricePerWeekSuper'", TextView.class);
    target.tvBottomInfo = Utils.findRequiredViewAsType(source, R.id.tvBottomInfo, "field 'tvBottomInfo'", AutoLinkTextView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flGetPro, "field 'flGetPro' and method 'onBuyClicked'");
    target.flGetPro = Utils.castView(view, R.id.flGetPro, "field 'flGetPro'", FrameLayout.class);
    view7f090101 = view;
    // A debouncing listener ignores a click that follows another too closely, which limits
    // repeated purchase starts from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flGetProSuper, "field 'flGetProSuper' and method 'onBuySuperClicked'");
    target.flGetProSuper = Utils.castView(view, R.id.flGetProSuper, "field 'flGetProSuper'", FrameLayout.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuySuperClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onCloseClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageButton.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.flProgressBar = Utils.findRequiredViewAsType(source, R.id.flProgressBar, "field 'flProgressBar'", FrameLayout.class);
    // buttonFreeTrial and tvCloseText are bound only for their clicks, so the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.buttonFreeTrial, "method 'onFreeTrialClicked'");
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeTrialClicked();
      }
    });
    // This gives the text close control the same handler as the ibClose button.
    view = Utils.findRequiredView(source, R.id.tvCloseText, "method 'onCloseClicked'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrialPromoColorActivity target = this.target;
    // A second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the views, so any later unbind sees the cleared
    // state.
    this.target = null;

    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvPricePerWeek = null;
    target.tvPriceSuper = null;
    target.tvOldPriceSuper = null;
    target.tvPricePerWeekSuper = null;
    target.tvBottomInfo = null;
    target.flRoot = null;
    target.flGetPro = null;
    target.flGetProSuper = null;
    target.ibClose = null;
    target.flProgressBar = null;

    // Removing each listener stops clicks from reaching the activity once the bindings are
    // cleared.
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}
