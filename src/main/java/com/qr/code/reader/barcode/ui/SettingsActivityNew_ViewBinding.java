/*
 * Looks up the settings screen's views in a root view, stores them in the activity's fields and
 * routes their click and checked-change events to the activity's handler methods; unbind later
 * reverses all of it. The constructor must run after the activity's layout is set, because every
 * lookup is required and fails if the id is absent from the source tree. Views that carry a
 * listener are also kept in private fields here so unbind can detach those listeners. Once unbind
 * has run, the instance holds no target and a second unbind throws.
 */
package com.qr.code.reader.barcode.ui;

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

import com.qr.code.reader.barcode.R;

public class SettingsActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  private SettingsActivityNew target;

  /**
   * Each of these fields holds a view that got a listener, kept only so unbind can remove that
   * listener; llThemes and the layouts after it, through llShare, are bound for their click only
   * and have no matching field on the activity.
   */
  private View cbBeepView;

  private View cbPersonalizeView;

  private View ibBackView;

  private View llDisableAdsView;

  private View ivProBannerView;

  private View llThemesView;

  private View llSiteView;

  private View llPrivacyPolicyView;

  private View llCancelProView;

  private View llTermsView;

  private View llSupportView;

  private View llDisputeView;

  private View llShareView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public SettingsActivityNew_ViewBinding(SettingsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivityNew_ViewBinding(final SettingsActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.tvSettings1 = Utils.findRequiredViewAsType(source, R.id.tvSettings1, "field 'tvSettings1'", TextView.class);
    target.tvSettings2 = Utils.findRequiredViewAsType(source, R.id.tvSettings2, "field 'tvSettings2'", TextView.class);
    target.tvSettings3 = Utils.findRequiredViewAsType(source, R.id.tvSettings3, "field 'tvSettings3'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
    target.flRoot = Utils.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
    target.sv = Utils.findRequiredView(source, R.id.sv, "field 'sv'");
    // The description names both the field and the handler because this one view serves both; it
    // is fetched once and then cast, so the listener and the field share the same instance.
    view = Utils.findRequiredView(source, R.id.cbBeep, "field 'cbBeep' and method 'onBeepSelected'");
    target.cbBeep = Utils.castView(view, R.id.cbBeep, "field 'cbBeep'", CheckBox.class);
    cbBeepView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the button and its new checked state straight through; the handler also runs when
        // the checked state is changed from code, not only by a tap.
        target.onBeepSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbPersonalize, "field 'cbPersonalize' and method 'onPersonalizeSelected'");
    target.cbPersonalize = Utils.castView(view, R.id.cbPersonalize, "field 'cbPersonalize'", CheckBox.class);
    cbPersonalizeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonalizeSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the reset
    // it posts after each click, which guards these handlers against rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDisableAds, "field 'llDisableAds' and method 'onDisabledAdsClicked'");
    target.llDisableAds = Utils.castView(view, R.id.llDisableAds, "field 'llDisableAds'", LinearLayout.class);
    llDisableAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisabledAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProBanner, "field 'ivProBanner' and method 'onBannerClicked'");
    target.ivProBanner = Utils.castView(view, R.id.ivProBanner, "field 'ivProBanner'", ImageView.class);
    ivProBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClicked();
      }
    });
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.llPersonalAds = Utils.findRequiredViewAsType(source, R.id.llPersonalAds, "field 'llPersonalAds'", LinearLayout.class);
    // From here on, views are looked up only to attach a click handler; none is stored on the
    // activity, only in this binding's private fields.
    view = Utils.findRequiredView(source, R.id.llThemes, "method 'onThemesClicked'");
    llThemesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSite, "method 'onSiteClicked'");
    llSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSiteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivacyPolicy, "method 'onPrivacyPolicyClicked'");
    llPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancelPro, "method 'onCancelProClicked'");
    llCancelProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelProClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTerms, "method 'onTermsClicked'");
    llTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "method 'onSupportClicked'");
    llSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDispute, "method 'onDisputeClicked'");
    llDisputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisputeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onShare'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so the null check
    // catches a second call.
    SettingsActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be collected even if the activity
    // object outlives its layout.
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

    ((CompoundButton) cbBeepView).setOnCheckedChangeListener(null);
    cbBeepView = null;
    ((CompoundButton) cbPersonalizeView).setOnCheckedChangeListener(null);
    cbPersonalizeView = null;
    // Each bound listener is an anonymous class that captures the activity, so detaching it here,
    // along with the two checked-change listeners above, breaks the link from the views back to
    // the activity before the private view fields are cleared.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llDisableAdsView.setOnClickListener(null);
    llDisableAdsView = null;
    ivProBannerView.setOnClickListener(null);
    ivProBannerView = null;
    llThemesView.setOnClickListener(null);
    llThemesView = null;
    llSiteView.setOnClickListener(null);
    llSiteView = null;
    llPrivacyPolicyView.setOnClickListener(null);
    llPrivacyPolicyView = null;
    llCancelProView.setOnClickListener(null);
    llCancelProView = null;
    llTermsView.setOnClickListener(null);
    llTermsView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llDisputeView.setOnClickListener(null);
    llDisputeView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
