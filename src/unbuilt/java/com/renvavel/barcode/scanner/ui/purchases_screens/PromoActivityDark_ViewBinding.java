/*
 * Connects PromoActivityDark's annotated fields to views under a given root and routes taps on the
 * three plan views and the close button to the activity's handlers. A required lookup throws when
 * its view is missing, while tvGetPro, tvPriceStart and tvDiscountPro may stay null. The four
 * clickable views are kept in fields, so unbind can clear their listeners after nulling every
 * bound field.
 */
package com.renvavel.barcode.scanner.ui.purchases_screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

import io.github.armcha.autolink.AutoLinkTextView;

public class PromoActivityDark_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  private PromoActivityDark target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f0a01b6;

  private View view7f0a01c2;

  private View view7f0a01c1;

  private View view7f0a01e0;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public PromoActivityDark_ViewBinding(PromoActivityDark target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoActivityDark_ViewBinding(final PromoActivityDark target, View source) {
    this.target = target;

    View view;
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    // An optional lookup leaves the field null when the layout lacks the view, instead of
    // throwing.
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
    // One lookup serves both the cvBasic field and the month click handler; the description string
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.flBasic, "field 'cvBasic' and method 'onBasicBuyClicked'");
    target.cvBasic = Utils.castView(view, R.id.flBasic, "field 'cvBasic'", FrameLayout.class);
    view7f0a01b6 = view;
    // A debouncing listener ignores further taps until the main thread has moved past the first
    // one, which limits repeated buy calls from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasicBuyClicked();
      }
    });
    target.tvDiscountPro = Utils.findOptionalViewAsType(source, R.id.tvDiscountPro, "field 'tvDiscountPro'", TextView.class);
    // For flSuper, flStart and ibClose only a handler is bound; no activity field holds these
    // views.
    view = Utils.findRequiredView(source, R.id.flSuper, "method 'onSuperBuyClicked'");
    view7f0a01c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuperBuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flStart, "method 'onStartBuyClicked'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartBuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClose, "method 'onCloseClicked'");
    view7f0a01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromoActivityDark target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops these views from referencing the activity through the anonymous
    // handlers.
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
    view7f0a01c2.setOnClickListener(null);
    view7f0a01c2 = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a01e0.setOnClickListener(null);
    view7f0a01e0 = null;
  }
}
