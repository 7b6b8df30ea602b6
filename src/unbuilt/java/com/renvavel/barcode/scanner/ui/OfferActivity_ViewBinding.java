/*
 * Connects an OfferActivity to its layout: it fills the activity's seven view fields from a root
 * view and routes clicks on the buy and close buttons to onBuyClicked and onCloseClicked. Every
 * view is looked up as required, so a missing id or a wrong type fails during construction. unbind
 * reverses this once, clearing the fields and both listeners; calling it again throws
 * IllegalStateException.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

import io.github.armcha.autolink.AutoLinkTextView;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  private View buttonBuyView;

  private View ibCloseView;

  /**
   * The decor view of the activity's window is the lookup root, so the content view must be set
   * before this constructor runs.
   */
  public OfferActivity_ViewBinding(OfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    View view;
    // buttonBuy serves both as a field and as a click target, so one lookup fills the field and
    // the same view is kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.buttonBuy, "field 'buttonBuy' and method 'onBuyClicked'");
    target.buttonBuy = Utils.castView(view, R.id.buttonBuy, "field 'buttonBuy'", Button.class);
    buttonBuyView = view;
    // Debouncing drops clicks that arrive before an earlier one has finished being dispatched, so
    // a quick double tap cannot start two purchase flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClicked();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvPricePerWeek = Utils.findRequiredViewAsType(source, R.id.tvPricePerWeek, "field 'tvPricePerWeek'", TextView.class);
    target.tvBottomInfo = Utils.findRequiredViewAsType(source, R.id.tvBottomInfo, "field 'tvBottomInfo'", AutoLinkTextView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    target.flProgressBar = Utils.findRequiredViewAsType(source, R.id.flProgressBar, "field 'flProgressBar'", FrameLayout.class);
    // ibClose has no field in the activity and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ibClose, "method 'onCloseClicked'");
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before releasing anything means a repeated unbind fails at the guard
    // above.
    this.target = null;

    target.buttonBuy = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvPricePerWeek = null;
    target.tvBottomInfo = null;
    target.flRoot = null;
    target.flProgressBar = null;

    // The listeners are removed through the saved views because buttonBuy has just been nulled and
    // ibClose has no field.
    buttonBuyView.setOnClickListener(null);
    buttonBuyView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
