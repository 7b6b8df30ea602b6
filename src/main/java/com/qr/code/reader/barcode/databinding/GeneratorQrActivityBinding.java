/*
 * Gives typed access to thirty-one views of the generator_qr_activity layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind fills
 * thirty fields by searching under the root by id and one, fullBack, by casting the root itself.
 * It then calls the private constructor, which stores every reference in a final field. If any
 * search returns null, bind stops at that view and throws a NullPointerException naming its id, so
 * a returned instance always has every field set.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class GeneratorQrActivityBinding implements ViewBinding {
  /**
   * Same object as fullBack: both hold the view passed to bind, cast to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customizeAdsOff;

  @NonNull
  public final ImageView customizeChangeBackground;

  @NonNull
  public final ImageView customizeGenerate;

  @NonNull
  public final ImageView customizeHistory;

  @NonNull
  public final ImageView customizeSendToSW;

  @NonNull
  public final ImageView customizeSettings;

  @NonNull
  public final ImageView customizeShare;

  @NonNull
  public final ImageView customizeStyle;

  @NonNull
  public final TextView dec1;

  @NonNull
  public final TextView dec2;

  @NonNull
  public final TextView dec3;

  @NonNull
  public final TextView dec4;

  @NonNull
  public final TextView dec5;

  @NonNull
  public final TextView dec6;

  @NonNull
  public final TextView dec7;

  @NonNull
  public final TextView dec8;

  /**
   * Unlike the other public fields, this is the root itself rather than a descendant found by id.
   */
  @NonNull
  public final LinearLayout fullBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llCustomizeAdsOff;

  @NonNull
  public final LinearLayout llCustomizeChangeBackground;

  @NonNull
  public final LinearLayout llCustomizeGenerate;

  @NonNull
  public final LinearLayout llCustomizeHistory;

  @NonNull
  public final LinearLayout llCustomizeSendToSW;

  @NonNull
  public final LinearLayout llCustomizeSettings;

  @NonNull
  public final LinearLayout llCustomizeShare;

  @NonNull
  public final LinearLayout llCustomizeStyle;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final TextView titleText;

  /**
   * Many arguments share a type, so their order must match the call in bind exactly; swapping two
   * ImageView or LinearLayout arguments would still compile but would store views in the wrong
   * fields.
   */
  private GeneratorQrActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customizeAdsOff, @NonNull ImageView customizeChangeBackground,
      @NonNull ImageView customizeGenerate, @NonNull ImageView customizeHistory,
      @NonNull ImageView customizeSendToSW, @NonNull ImageView customizeSettings,
      @NonNull ImageView customizeShare, @NonNull ImageView customizeStyle, @NonNull TextView dec1,
      @NonNull TextView dec2, @NonNull TextView dec3, @NonNull TextView dec4, @NonNull TextView dec5,
      @NonNull TextView dec6, @NonNull TextView dec7, @NonNull TextView dec8,
      @NonNull LinearLayout fullBack, @NonNull ImageView ivBack, @NonNull ImageView ivQRcode,
      @NonNull LinearLayout llActionBar, @NonNull LinearLayout llCustomizeAdsOff,
      @NonNull LinearLayout llCustomizeChangeBackground,
      @NonNull LinearLayout llCustomizeGenerate, @NonNull LinearLayout llCustomizeHistory,
      @NonNull LinearLayout llCustomizeSendToSW, @NonNull LinearLayout llCustomizeSettings,
      @NonNull LinearLayout llCustomizeShare, @NonNull LinearLayout llCustomizeStyle,
      @NonNull LinearLayout llFrame, @NonNull LinearLayout llGenerate,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.customizeAdsOff = customizeAdsOff;
    this.customizeChangeBackground = customizeChangeBackground;
    this.customizeGenerate = customizeGenerate;
    this.customizeHistory = customizeHistory;
    this.customizeSendToSW = customizeSendToSW;
    this.customizeSettings = customizeSettings;
    this.customizeShare = customizeShare;
    this.customizeStyle = customizeStyle;
    this.dec1 = dec1;
    this.dec2 = dec2;
    this.dec3 = dec3;
    this.dec4 = dec4;
    this.dec5 = dec5;
    this.dec6 = dec6;
    this.dec7 = dec7;
    this.dec8 = dec8;
    this.fullBack = fullBack;
    this.ivBack = ivBack;
    this.ivQRcode = ivQRcode;
    this.llActionBar = llActionBar;
    this.llCustomizeAdsOff = llCustomizeAdsOff;
    this.llCustomizeChangeBackground = llCustomizeChangeBackground;
    this.llCustomizeGenerate = llCustomizeGenerate;
    this.llCustomizeHistory = llCustomizeHistory;
    this.llCustomizeSendToSW = llCustomizeSendToSW;
    this.llCustomizeSettings = llCustomizeSettings;
    this.llCustomizeShare = llCustomizeShare;
    this.llCustomizeStyle = llCustomizeStyle;
    this.llFrame = llFrame;
    this.llGenerate = llGenerate;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratorQrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root inflated without the parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratorQrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself for bind; attaching
    // through it would return the parent instead.
    View root = inflater.inflate(R.layout.generator_qr_activity, parent, false);
    // Attaching is done here by addView, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratorQrActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the error.
    int id;
    // Views are searched in the order written and the first failure ends the block, so if both
    // dec3 and llFrame were absent, the error would name dec3 and llFrame would never be searched.
    missingId: {
      id = R.id.customizeAdsOff;
      ImageView customizeAdsOff = ViewBindings.findChildViewById(rootView, id);
      if (customizeAdsOff == null) {
        break missingId;
      }

      id = R.id.customizeChangeBackground;
      ImageView customizeChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (customizeChangeBackground == null) {
        break missingId;
      }

      id = R.id.customizeGenerate;
      ImageView customizeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (customizeGenerate == null) {
        break missingId;
      }

      id = R.id.customizeHistory;
      ImageView customizeHistory = ViewBindings.findChildViewById(rootView, id);
      if (customizeHistory == null) {
        break missingId;
      }

      id = R.id.customizeSendToSW;
      ImageView customizeSendToSW = ViewBindings.findChildViewById(rootView, id);
      if (customizeSendToSW == null) {
        break missingId;
      }

      id = R.id.customizeSettings;
      ImageView customizeSettings = ViewBindings.findChildViewById(rootView, id);
      if (customizeSettings == null) {
        break missingId;
      }

      id = R.id.customizeShare;
      ImageView customizeShare = ViewBindings.findChildViewById(rootView, id);
      if (customizeShare == null) {
        break missingId;
      }

      id = R.id.customizeStyle;
      ImageView customizeStyle = ViewBindings.findChildViewById(rootView, id);
      if (customizeStyle == null) {
        break missingId;
      }

      // The eight dec views each have their own id and are searched one at a time in ascending
      // order.
      id = R.id.dec1;
      TextView dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.dec2;
      TextView dec2 = ViewBindings.findChildViewById(rootView, id);
      if (dec2 == null) {
        break missingId;
      }

      id = R.id.dec3;
      TextView dec3 = ViewBindings.findChildViewById(rootView, id);
      if (dec3 == null) {
        break missingId;
      }

      id = R.id.dec4;
      TextView dec4 = ViewBindings.findChildViewById(rootView, id);
      if (dec4 == null) {
        break missingId;
      }

      id = R.id.dec5;
      TextView dec5 = ViewBindings.findChildViewById(rootView, id);
      if (dec5 == null) {
        break missingId;
      }

      id = R.id.dec6;
      TextView dec6 = ViewBindings.findChildViewById(rootView, id);
      if (dec6 == null) {
        break missingId;
      }

      id = R.id.dec7;
      TextView dec7 = ViewBindings.findChildViewById(rootView, id);
      if (dec7 == null) {
        break missingId;
      }

      id = R.id.dec8;
      TextView dec8 = ViewBindings.findChildViewById(rootView, id);
      if (dec8 == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a search, so it needs no null check and cannot raise
      // the missing-view error; a root that is not a LinearLayout throws ClassCastException here,
      // before ivBack and the later views are searched.
      LinearLayout fullBack = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQRcode;
      ImageView ivQRcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRcode == null) {
        break missingId;
      }

      // From here the remaining layouts and the title are searched in the same way; each one
      // overwrites id first, so the catch-all message always names the view that failed.
      id = R.id.llActionBar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.llCustomizeAdsOff;
      LinearLayout llCustomizeAdsOff = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeAdsOff == null) {
        break missingId;
      }

      id = R.id.llCustomizeChangeBackground;
      LinearLayout llCustomizeChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeChangeBackground == null) {
        break missingId;
      }

      id = R.id.llCustomizeGenerate;
      LinearLayout llCustomizeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeGenerate == null) {
        break missingId;
      }

      id = R.id.llCustomizeHistory;
      LinearLayout llCustomizeHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeHistory == null) {
        break missingId;
      }

      id = R.id.llCustomizeSendToSW;
      LinearLayout llCustomizeSendToSW = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeSendToSW == null) {
        break missingId;
      }

      id = R.id.llCustomizeSettings;
      LinearLayout llCustomizeSettings = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeSettings == null) {
        break missingId;
      }

      id = R.id.llCustomizeShare;
      LinearLayout llCustomizeShare = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeShare == null) {
        break missingId;
      }

      id = R.id.llCustomizeStyle;
      LinearLayout llCustomizeStyle = ViewBindings.findChildViewById(rootView, id);
      if (llCustomizeStyle == null) {
        break missingId;
      }

      id = R.id.llFrame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.llGenerate;
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirty searches succeeded; the root goes in twice, as rootView and
      // again as fullBack.
      return new GeneratorQrActivityBinding((LinearLayout) rootView, customizeAdsOff,
          customizeChangeBackground, customizeGenerate, customizeHistory, customizeSendToSW,
          customizeSettings, customizeShare, customizeStyle, dec1, dec2, dec3, dec4, dec5, dec6,
          dec7, dec8, fullBack, ivBack, ivQRcode, llActionBar, llCustomizeAdsOff,
          llCustomizeChangeBackground, llCustomizeGenerate, llCustomizeHistory, llCustomizeSendToSW,
          llCustomizeSettings, llCustomizeShare, llCustomizeStyle, llFrame, llGenerate, titleText);
    }
    // id still holds the last id assigned, which is the one whose search returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
