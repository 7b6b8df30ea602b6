/*
 * Connects a SettingsActivityNew to its layout. The constructor looks up each bound view under a
 * root view, assigns the activity's fields and attaches listeners that call the activity's
 * handlers. Two check boxes get check-change listeners that pass the button and its new state
 * through, and eleven other views get debounced click listeners. Every view with a listener is
 * kept in a field here so unbind can clear it. unbind runs once and throws on a second call.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class SettingsActivityNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the bindings as already
   * released.
   */
  private SettingsActivityNew target;

  /**
   * This field and the twelve below each hold one view that got a listener. Two are check boxes
   * and eleven are clickable views, kept so unbind can remove every listener.
   */
  private View view2131362053;

  private View view2131362054;

  private View view2131362271;

  private View view2131362416;

  private View view2131362347;

  private View view2131362443;

  private View view2131362435;

  private View view2131362427;

  private View view2131362402;

  private View view2131362442;

  private View view2131362441;

  private View view2131362417;

  private View view2131362434;

  /**
   * Looks up views under the activity window's decor view. The activity must have called
   * setContentView first, or the required lookups fail.
   */
  public SettingsActivityNew_ViewBinding(SettingsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. The quoted string names the field and/or method for the error
   * reported when the view is missing or has the wrong type.
   */
  public SettingsActivityNew_ViewBinding(final SettingsActivityNew target, View source) {
    this.target = target;

    View view;
    target.tvSettings1 = Utils.findRequiredViewAsType(source, R.id.tvSettings1, "field 'tvSettings1'", TextView.class);
    target.tvSettings2 = Utils.findRequiredViewAsType(source, R.id.tvSettings2, "field 'tvSettings2'", TextView.class);
    target.tvSettings3 = Utils.findRequiredViewAsType(source, R.id.tvSettings3, "field 'tvSettings3'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // viewBack, flRoot and sv are plain View fields in the activity. So findRequiredView's result
    // is assigned without a cast.
    target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
    target.flRoot = Utils.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
    target.sv = Utils.findRequiredView(source, R.id.sv, "field 'sv'");
    // The view is found once and then cast for the field. That way the same object is kept here
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.cbBeep, "field 'cbBeep' and method 'onBeepSelected'");
    target.cbBeep = Utils.castView(view, R.id.cbBeep, "field 'cbBeep'", CheckBox.class);
    view2131362053 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the check box and p1 its new checked state, passed through unchanged.
        target.onBeepSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPersonalize, "field 'cbPersonalize' and method 'onPersonalizeSelected'");
    target.cbPersonalize = Utils.castView(view, R.id.cbPersonalize, "field 'cbPersonalize'", CheckBox.class);
    view2131362054 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonalizeSelected(p0, p1);
      }
    });
    // The back button stores its view in view2131362271. The view2131362417 field here belongs to
    // llDispute further down.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view2131362271 = view;
    // The debouncing listener filters rapid repeated clicks. The anonymous class captures the
    // final target, so the view keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDisableAds, "field 'llDisableAds' and method 'onDisabledAdsClicked'");
    target.llDisableAds = Utils.castView(view, R.id.llDisableAds, "field 'llDisableAds'", LinearLayout.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisabledAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProBanner, "field 'ivProBanner' and method 'onBannerClicked'");
    target.ivProBanner = Utils.castView(view, R.id.ivProBanner, "field 'ivProBanner'", ImageView.class);
    view2131362347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClicked();
      }
    });
    // flBanner and llPersonalAds only get fields. The activity changes their visibility itself and
    // attaches no handler.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.llPersonalAds = Utils.findRequiredViewAsType(source, R.id.llPersonalAds, "field 'llPersonalAds'", LinearLayout.class);
    // From here on, views are bound only for their click method. The activity has no field for
    // them, so the view is kept only in this object's field, and the description string names just
    // the method.
    view = Utils.findRequiredView(source, R.id.llThemes, "method 'onThemesClicked'");
    view2131362443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSite, "method 'onSiteClicked'");
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSiteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "method 'onPrivacyPolicyClicked'");
    view2131362427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancelPro, "method 'onCancelProClicked'");
    view2131362402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelProClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTerms, "method 'onTermsClicked'");
    view2131362442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "method 'onSupportClicked'");
    view2131362441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDispute, "method 'onDisputeClicked'");
    view2131362417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisputeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onShare'");
    view2131362434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    // Undoes the constructor. Call it once, when the activity's views are no longer used.
    SettingsActivityNew target = this.target;
    // A second call finds target null and throws. Without this guard it would fail later on the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Handlers that use these fields after unbind
    // see null.
    target.tvSettings1 = null;
    target.tvSettings2 = null;
    target.tvSettings3 = null;
    target.tvTitle = null;
    target.viewBack = null;
    target.flRoot = null;
    target.sv = null;
    target.cbBeep = null;
    target.cbPersonalize = null;
    target.ibBack = null;
    target.llDisableAds = null;
    target.ivProBanner = null;
    target.flBanner = null;
    target.llPersonalAds = null;

    ((CompoundButton) view2131362053).setOnCheckedChangeListener(null);
    view2131362053 = null;
    ((CompoundButton) view2131362054).setOnCheckedChangeListener(null);
    view2131362054 = null;
    // Clears each click listener and then the reference. The views then no longer hold the
    // listener that captured the activity.
    view2131362271.setOnClickListener(null);
    view2131362271 = null;
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131362347.setOnClickListener(null);
    view2131362347 = null;
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131362435.setOnClickListener(null);
    view2131362435 = null;
    view2131362427.setOnClickListener(null);
    view2131362427 = null;
    view2131362402.setOnClickListener(null);
    view2131362402 = null;
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
    view2131362417.setOnClickListener(null);
    view2131362417 = null;
    view2131362434.setOnClickListener(null);
    view2131362434 = null;
  }
}
