/*
 * Binds the required views of the activity_trial_promo_color_blue layout to typed fields of one
 * object. Inflating goes through the three-argument inflate, which creates the tree and passes its
 * root to bind. bind checks nine child ids in a fixed order and either returns a fully filled
 * binding or throws, naming the first id it could not find.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

/**
 * The private constructor makes bind the sole source of instances, so every instance has passed
 * its checks.
 */
public final class ActivityTrialPromoColorBlueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonFreeTrial;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * Filled with the root view, not a child; it and getRoot refer to one object.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  private ActivityTrialPromoColorBlueBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonBuy, @NonNull Button buttonFreeTrial,
      @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot,
      @NonNull ImageButton ibClose, @NonNull TextView tvBottomInfo,
      @NonNull TextView tvCloseText, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPricePerWeek) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonFreeTrial = buttonFreeTrial;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.ibClose = ibClose;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCloseText = tvCloseText;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialPromoColorBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the returned root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialPromoColorBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only gives the root layout params matching that
    // container.
    View root = inflater.inflate(R.layout.activity_trial_promo_color_blue, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind then throws, an attached root stays inside parent, since the add has already
    // happened.
    return bind(root);
  }

  @NonNull
  public static ActivityTrialPromoColorBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return; id then names the earliest missing view in this
    // order, and no later lookups run.
    missingId: {
      id = R.id.buttonBuy;
      // A view with this id that is not a Button fails the cast made at this assignment.
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonFreeTrial;
      Button buttonFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeTrial == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // Cast without a lookup, so it never causes a break; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvCloseText;
      TextView tvCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      TextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      return new ActivityTrialPromoColorBlueBinding((FrameLayout) rootView, buttonBuy,
          buttonFreeTrial, flProgressBar, flRoot, ibClose, tvBottomInfo, tvCloseText, tvOldPrice,
          tvPrice, tvPricePerWeek);
    }
    // Example: with only tvOldPrice absent, the first six lookups pass and id holds
    // R.id.tvOldPrice when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
