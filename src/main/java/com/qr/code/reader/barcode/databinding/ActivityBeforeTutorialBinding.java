package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds the views of R.layout.activity_before_tutorial, whose root must be the ConstraintLayout
 * clRoot. Every field is non-null once bind returns.
 */
public final class ActivityBeforeTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvTrial;

  @NonNull
  public final CardView cvWithoutTrial;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivCbTrial;

  @NonNull
  public final AppCompatImageView ivCbWithoutTrial;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AutoLinkTextView tvBottomInfo;

  @NonNull
  public final AppCompatTextView tvPriceDescription;

  @NonNull
  public final AppCompatTextView tvPriceTrial;

  @NonNull
  public final AppCompatTextView tvPriceWithoutTrial;

  @NonNull
  public final AppCompatTextView tvPriceWithoutTrialTitle;

  @NonNull
  public final AppCompatTextView tvSale;

  private ActivityBeforeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull ConstraintLayout clRoot, @NonNull CardView cvTrial,
      @NonNull CardView cvWithoutTrial, @NonNull FrameLayout flProgressBar,
      @NonNull AppCompatImageView ivCbTrial, @NonNull AppCompatImageView ivCbWithoutTrial,
      @NonNull AppCompatImageView ivClose, @NonNull AutoLinkTextView tvBottomInfo,
      @NonNull AppCompatTextView tvPriceDescription, @NonNull AppCompatTextView tvPriceTrial,
      @NonNull AppCompatTextView tvPriceWithoutTrial,
      @NonNull AppCompatTextView tvPriceWithoutTrialTitle, @NonNull AppCompatTextView tvSale) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clRoot = clRoot;
    this.cvTrial = cvTrial;
    this.cvWithoutTrial = cvWithoutTrial;
    this.flProgressBar = flProgressBar;
    this.ivCbTrial = ivCbTrial;
    this.ivCbWithoutTrial = ivCbWithoutTrial;
    this.ivClose = ivClose;
    this.tvBottomInfo = tvBottomInfo;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceTrial = tvPriceTrial;
    this.tvPriceWithoutTrial = tvPriceWithoutTrial;
    this.tvPriceWithoutTrialTitle = tvPriceWithoutTrialTitle;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the root's LayoutParams; attaching is done below.
    View root = inflater.inflate(R.layout.activity_before_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order; the first missing one ends the search and is named in the
   * exception.
   */
  @NonNull
  public static ActivityBeforeTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // clRoot is the root view itself, so it is cast rather than looked up among the children.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cvTrial;
      CardView cvTrial = ViewBindings.findChildViewById(rootView, id);
      if (cvTrial == null) {
        break missingId;
      }

      id = R.id.cvWithoutTrial;
      CardView cvWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (cvWithoutTrial == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivCbTrial;
      AppCompatImageView ivCbTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivCbTrial == null) {
        break missingId;
      }

      id = R.id.ivCbWithoutTrial;
      AppCompatImageView ivCbWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivCbWithoutTrial == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      AutoLinkTextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceDescription;
      AppCompatTextView tvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvPriceTrial;
      AppCompatTextView tvPriceTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTrial == null) {
        break missingId;
      }

      id = R.id.tvPriceWithoutTrial;
      AppCompatTextView tvPriceWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithoutTrial == null) {
        break missingId;
      }

      id = R.id.tvPriceWithoutTrialTitle;
      AppCompatTextView tvPriceWithoutTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithoutTrialTitle == null) {
        break missingId;
      }

      id = R.id.tvSale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      return new ActivityBeforeTutorialBinding((ConstraintLayout) rootView, btnBuy, clRoot, cvTrial,
          cvWithoutTrial, flProgressBar, ivCbTrial, ivCbWithoutTrial, ivClose, tvBottomInfo,
          tvPriceDescription, tvPriceTrial, tvPriceWithoutTrial, tvPriceWithoutTrialTitle, tvSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
