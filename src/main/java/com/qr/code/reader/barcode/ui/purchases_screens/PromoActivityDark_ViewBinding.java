/*
 * Finds PromoActivityDark's views inside a given root, assigns them to its fields and attaches
 * click listeners that call its four click handlers. Required lookups make construction fail when
 * a view is missing, while tvGetPro, tvPriceStart and tvDiscountPro may stay null, which is why
 * the activity checks tvDiscountPro before use. unbind reverses every assignment and listener and
 * may be called only once per binding.
 */
package com.qr.code.reader.barcode.ui.purchases_screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

public class PromoActivityDark_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private PromoActivityDark target;

  /**
   * The clicked views are kept so unbind can remove the listeners attached to them.
   */
  private View flBasicView;

  private View flSuperView;

  private View flStartView;

  private View ibCloseView;

  @UiThread
  public PromoActivityDark_ViewBinding(PromoActivityDark target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoActivityDark_ViewBinding(final PromoActivityDark target, View source) {
    this.target = target;

    View view;
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    target.tvGetPro = Utils.findOptionalViewAsType(source, R.id.tvGetPro, "field 'tvGetPro'", TextView.class);
    target.tvPriceStart = Utils.findOptionalViewAsType(source, R.id.tvPriceStart, "field 'tvPriceStart'", TextView.class);
    target.tvPriceStartOld = Utils.findRequiredViewAsType(source, R.id.tvPriceStartOld, "field 'tvPriceStartOld'", TextView.class);
    target.tvPriceStartPerWeek = Utils.findRequiredViewAsType(source, R.id.tvPriceStartPerWeek, "field 'tvPriceStartPerWeek'", TextView.class);
    target.tvPriceBasic = Utils.findRequiredViewAsType(source, R.id.tvPriceBasic, "field 'tvPriceBasic'", TextView.class);
    target.tvPriceBasicOld = Utils.findRequiredViewAsType(source, R.id.tvPriceBasicOld, "field 'tvPriceBasicOld'", TextView.class);
    target.tvPriceBasicWeek = Utils.findRequiredViewAsType(source, R.id.tvPriceBasicWeek, "field 'tvPriceBasicWeek'", TextView.class);
    target.tvPriceSuper = Utils.findRequiredViewAsType(source, R.id.tvPriceSuper, "field 'tvPriceSuper'", TextView.class);
    target.tvPriceSuperOld = Utils.findRequiredViewAsType(source, R.id.tvPriceSuperOld, "field 'tvPriceSuperOld'", TextView.class);
    target.tvPriceSuperWeek = Utils.findRequiredViewAsType(source, R.id.tvPriceSuperWeek, "field 'tvPriceSuperWeek'", TextView.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tvBottomText, "field 'tvBottomText'", AutoLinkTextView.class);
    target.flProgressBar = Utils.findRequiredViewAsType(source, R.id.flProgressBar, "field 'flProgressBar'", FrameLayout.class);
    // flBasic is bound to a field and also given a click listener, so one lookup serves both and
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.flBasic, "field 'cvBasic' and method 'onBasicBuyClicked'");
    target.cvBasic = Utils.castView(view, R.id.flBasic, "field 'cvBasic'", FrameLayout.class);
    flBasicView = view;
    // The debouncing listener drops a second click that arrives before the main thread runs again,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicBuyClicked();
      }
    });
    target.tvDiscountPro = Utils.findOptionalViewAsType(source, R.id.tvDiscountPro, "field 'tvDiscountPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flSuper, "method 'onSuperBuyClicked'");
    flSuperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuperBuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flStart, "method 'onStartBuyClicked'");
    flStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartBuyClicked();
      }
    });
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
  @CallSuper
  public void unbind() {
    PromoActivityDark target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already reads as unbound while the rest of the
    // cleanup runs.
    this.target = null;

    target.flRoot = null;
    target.tvGetPro = null;
    target.tvPriceStart = null;
    target.tvPriceStartOld = null;
    target.tvPriceStartPerWeek = null;
    target.tvPriceBasic = null;
    target.tvPriceBasicOld = null;
    target.tvPriceBasicWeek = null;
    target.tvPriceSuper = null;
    target.tvPriceSuperOld = null;
    target.tvPriceSuperWeek = null;
    target.tvBottomText = null;
    target.flProgressBar = null;
    target.cvBasic = null;
    target.tvDiscountPro = null;

    // Listeners are removed so these views no longer reference the activity through them.
    flBasicView.setOnClickListener(null);
    flBasicView = null;
    flSuperView.setOnClickListener(null);
    flSuperView = null;
    flStartView.setOnClickListener(null);
    flStartView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
