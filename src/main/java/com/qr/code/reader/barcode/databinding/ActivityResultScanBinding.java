/*
 * Gives typed, named access to the views of the result-scan layout so callers avoid repeated ID
 * lookups. Both inflate overloads inflate the layout and hand the resulting root to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up each required child in a
 * fixed order and calls the private constructor only after all of them have been found, so every
 * public field of an existing instance is non-null. If any child is absent, no instance is created
 * and a NullPointerException names the ID that failed.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so
 * the set of views never changes after construction.
 */
public final class ActivityResultScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final Button buttonOpenInBrowser;

  @NonNull
  public final ImageButton buttonSettings;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flDisabledAds;

  @NonNull
  public final FrameLayout flHistory;

  /**
   * Not found by lookup: bind stores the root itself here, so flRoot and getRoot() are the same
   * object.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSendToWatch;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flThemes;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDisabledAds;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSendToWatch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThemes;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTextResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references without checking them; bind has already rejected any null view before
   * calling it.
   */
  private ActivityResultScanBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnRate,
      @NonNull Button buttonOpenInBrowser, @NonNull ImageButton buttonSettings,
      @NonNull FrameLayout flBanner, @NonNull FrameLayout flCopy,
      @NonNull FrameLayout flDisabledAds, @NonNull FrameLayout flHistory,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flSendToWatch,
      @NonNull FrameLayout flShare, @NonNull FrameLayout flThemes, @NonNull ImageButton ibBack,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDisabledAds, @NonNull ImageView ivHistory,
      @NonNull ImageView ivSendToWatch, @NonNull ImageView ivShare, @NonNull ImageView ivThemes,
      @NonNull LinearLayout llBack, @NonNull TextView tvTextResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.buttonOpenInBrowser = buttonOpenInBrowser;
    this.buttonSettings = buttonSettings;
    this.flBanner = flBanner;
    this.flCopy = flCopy;
    this.flDisabledAds = flDisabledAds;
    this.flHistory = flHistory;
    this.flRoot = flRoot;
    this.flSendToWatch = flSendToWatch;
    this.flShare = flShare;
    this.flThemes = flThemes;
    this.ibBack = ibBack;
    this.ivCopy = ivCopy;
    this.ivDisabledAds = ivDisabledAds;
    this.ivHistory = ivHistory;
    this.ivSendToWatch = ivSendToWatch;
    this.ivShare = ivShare;
    this.ivThemes = ivThemes;
    this.llBack = llBack;
    this.tvTextResult = tvTextResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to FrameLayout, so callers can use the root as
   * a layout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout parameters for, so the
   * root's layout_* attributes from the XML are ignored.
   */
  @NonNull
  public static ActivityResultScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends its layout parameters to the inflated root, and attaching happens
   * separately. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityResultScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_result_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a FrameLayout with every required ID below it. A root of another class fails
   * the cast with ClassCastException, and a missing ID ends the block early.
   */
  @NonNull
  public static ActivityResultScanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is overwritten just before each lookup, so on a break it still holds the failing ID. If
    // btnRate is found but buttonOpenInBrowser is not, id is left at R.id.buttonOpenInBrowser and
    // the later lookups never run.
    missingId: {
      id = R.id.btnRate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.buttonOpenInBrowser;
      Button buttonOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      ImageButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flCopy;
      FrameLayout flCopy = ViewBindings.findChildViewById(rootView, id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.flDisabledAds;
      FrameLayout flDisabledAds = ViewBindings.findChildViewById(rootView, id);
      if (flDisabledAds == null) {
        break missingId;
      }

      id = R.id.flHistory;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step has no null check and
      // cannot break out of the block.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flSendToWatch;
      FrameLayout flSendToWatch = ViewBindings.findChildViewById(rootView, id);
      if (flSendToWatch == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.flThemes;
      FrameLayout flThemes = ViewBindings.findChildViewById(rootView, id);
      if (flThemes == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDisabledAds;
      ImageView ivDisabledAds = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabledAds == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivSendToWatch;
      ImageView ivSendToWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToWatch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThemes;
      ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvTextResult;
      TextView tvTextResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTextResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityResultScanBinding((FrameLayout) rootView, btnRate, buttonOpenInBrowser,
          buttonSettings, flBanner, flCopy, flDisabledAds, flHistory, flRoot, flSendToWatch, flShare,
          flThemes, ibBack, ivCopy, ivDisabledAds, ivHistory, ivSendToWatch, ivShare, ivThemes,
          llBack, tvTextResult, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the package
    // name followed by :id/buttonOpenInBrowser, which points straight at the absent view in the
    // layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
