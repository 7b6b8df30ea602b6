/*
 * Wraps the settings layout in an object whose public fields point at its checkboxes, rows, scroll
 * view and text views. A caller inflates through either inflate overload, both of which pass the
 * inflated root to bind, or calls bind on an existing view. bind resolves the children one by one
 * in declaration order and builds the object only when none is missing, so code using an instance
 * never has to check its fields for null. The first absent ID aborts binding with a
 * NullPointerException carrying that ID's resource name.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

/**
 * Every view field is final and set once in the private constructor, which only bind calls.
 */
public final class ActivitySettingsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbBeep;

  @NonNull
  public final CheckBox cbPersonalize;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Holds the same object as rootView: bind assigns the root to it instead of looking it up.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivProBanner;

  @NonNull
  public final LinearLayout llCancelPro;

  @NonNull
  public final LinearLayout llDisableAds;

  @NonNull
  public final LinearLayout llDispute;

  @NonNull
  public final LinearLayout llPersonalAds;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llThemes;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvSettings1;

  @NonNull
  public final TextView tvSettings2;

  @NonNull
  public final TextView tvSettings3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget the layout puts under this ID is accepted, while the
   * other fields require their declared class.
   */
  @NonNull
  public final View viewBack;

  private ActivitySettingsNewBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBeep,
      @NonNull CheckBox cbPersonalize, @NonNull FrameLayout flBanner, @NonNull FrameLayout flRoot,
      @NonNull ImageButton ibBack, @NonNull ImageView ivProBanner,
      @NonNull LinearLayout llCancelPro, @NonNull LinearLayout llDisableAds,
      @NonNull LinearLayout llDispute, @NonNull LinearLayout llPersonalAds,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSite, @NonNull LinearLayout llSupport, @NonNull LinearLayout llTerms,
      @NonNull LinearLayout llThemes, @NonNull ScrollView sv, @NonNull TextView tvSettings1,
      @NonNull TextView tvSettings2, @NonNull TextView tvSettings3, @NonNull TextView tvTitle,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.cbBeep = cbBeep;
    this.cbPersonalize = cbPersonalize;
    this.flBanner = flBanner;
    this.flRoot = flRoot;
    this.ibBack = ibBack;
    this.ivProBanner = ivProBanner;
    this.llCancelPro = llCancelPro;
    this.llDisableAds = llDisableAds;
    this.llDispute = llDispute;
    this.llPersonalAds = llPersonalAds;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llShare = llShare;
    this.llSite = llSite;
    this.llSupport = llSupport;
    this.llTerms = llTerms;
    this.llThemes = llThemes;
    this.sv = sv;
    this.tvSettings1 = tvSettings1;
    this.tvSettings2 = tvSettings2;
    this.tvSettings3 = tvSettings3;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
  }

  /**
   * Returns the root as FrameLayout, the same reference stored in flRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the result stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout root itself. Attaching, when asked
    // for, follows via addView and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, but it must be a FrameLayout containing all required IDs. Otherwise
   * the cast fails or binding stops at the first absent ID.
   */
  @NonNull
  public static ActivitySettingsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before the lookup. findChildViewById returns a generic type that is
    // checked at the assignment, so a view of the wrong class under a known ID throws
    // ClassCastException here rather than producing the missing-view message.
    missingId: {
      id = R.id.cbBeep;
      CheckBox cbBeep = ViewBindings.findChildViewById(rootView, id);
      if (cbBeep == null) {
        break missingId;
      }

      id = R.id.cbPersonalize;
      CheckBox cbPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalize == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // No lookup happens for the root, so this step never leaves the block, and a root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivProBanner;
      ImageView ivProBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProBanner == null) {
        break missingId;
      }

      id = R.id.llCancelPro;
      LinearLayout llCancelPro = ViewBindings.findChildViewById(rootView, id);
      if (llCancelPro == null) {
        break missingId;
      }

      id = R.id.llDisableAds;
      LinearLayout llDisableAds = ViewBindings.findChildViewById(rootView, id);
      if (llDisableAds == null) {
        break missingId;
      }

      id = R.id.llDispute;
      LinearLayout llDispute = ViewBindings.findChildViewById(rootView, id);
      if (llDispute == null) {
        break missingId;
      }

      id = R.id.llPersonalAds;
      LinearLayout llPersonalAds = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalAds == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSite;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.llThemes;
      LinearLayout llThemes = ViewBindings.findChildViewById(rootView, id);
      if (llThemes == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvSettings1;
      TextView tvSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings1 == null) {
        break missingId;
      }

      id = R.id.tvSettings2;
      TextView tvSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings2 == null) {
        break missingId;
      }

      id = R.id.tvSettings3;
      TextView tvSettings3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      // viewBack is the last lookup, so once this check passes every required view exists.
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Both rootView and flRoot receive the same root object.
      return new ActivitySettingsNewBinding((FrameLayout) rootView, cbBeep, cbPersonalize, flBanner,
          flRoot, ibBack, ivProBanner, llCancelPro, llDisableAds, llDispute, llPersonalAds,
          llPrivacyPolicy, llShare, llSite, llSupport, llTerms, llThemes, sv, tvSettings1,
          tvSettings2, tvSettings3, tvTitle, viewBack);
    }
    // At this point id is the ID of the failing lookup, for example R.id.llDispute when every view
    // before it was found. getResourceName turns it into the package:id/llDispute form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
