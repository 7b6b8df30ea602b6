/*
 * Wraps the inflated activity_trial_long layout so callers reach its thirty-one named child views,
 * mostly text views, image views and LinearLayoutCompat containers, as typed final fields. Views
 * enter through inflate or bind. bind looks up each child by id in a fixed order, stops at the
 * first one missing and throws with that view's resource name. If all are found, it casts the root
 * to ConstraintLayout and passes everything to the private constructor in one call. The fields are
 * final, so a binding always refers to the single view tree it was created for.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * class's field set.
 */
public final class ActivityTrialLongBinding implements ViewBinding {
  /**
   * Not public; callers reach it only through getRoot, which returns this same object on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYearPerMonth;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat clBenefits;

  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImageTop;

  @NonNull
  public final AppCompatImageView ivLeftWreath;

  @NonNull
  public final AppCompatImageView ivRightWreath;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Declared as plain View, so the layout may use any view class for this id and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llInnerTrial;

  @NonNull
  public final LinearLayoutCompat llInnerYear;

  @NonNull
  public final LinearLayoutCompat llReviews;

  @NonNull
  public final LinearLayoutCompat llSub;

  @NonNull
  public final LinearLayoutCompat llTrial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tv5000000;

  @NonNull
  public final AppCompatTextView tv8k;

  /**
   * Filled from the id tv_bottom_hint, whose spelling differs from the field name; a rename in the
   * layout must keep that id or bind will report it missing.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AutoLinkTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvDownloads;

  @NonNull
  public final AppCompatTextView tvEnableDisable;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvRatings;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvTitleTop;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, 11
   * AppCompatTextView, 6 AppCompatImageView and 6 LinearLayoutCompat, so swapping two of the same
   * type would still compile but store the wrong view in each field.
   */
  private ActivityTrialLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnYearPerMonth, @NonNull MaterialCheckBox checkBox,
      @NonNull LinearLayoutCompat clBenefits, @NonNull ConstraintLayout clContinue,
      @NonNull ConstraintLayout flProgressBar, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImageTop,
      @NonNull AppCompatImageView ivLeftWreath, @NonNull AppCompatImageView ivRightWreath,
      @NonNull AppCompatImageView ivTopBg, @NonNull View line,
      @NonNull LinearLayoutCompat llInnerTrial, @NonNull LinearLayoutCompat llInnerYear,
      @NonNull LinearLayoutCompat llReviews, @NonNull LinearLayoutCompat llSub,
      @NonNull LinearLayoutCompat llTrial, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tv5000000, @NonNull AppCompatTextView tv8k,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvBottomTitle,
      @NonNull AppCompatTextView tvContinue, @NonNull AutoLinkTextView tvDescr,
      @NonNull AppCompatTextView tvDownloads, @NonNull AppCompatTextView tvEnableDisable,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceTitle,
      @NonNull AppCompatTextView tvRatings, @NonNull AppCompatTextView tvReview,
      @NonNull AppCompatTextView tvTitleTop) {
    this.rootView = rootView;
    this.btnYearPerMonth = btnYearPerMonth;
    this.checkBox = checkBox;
    this.clBenefits = clBenefits;
    this.clContinue = clContinue;
    this.flProgressBar = flProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivImageTop = ivImageTop;
    this.ivLeftWreath = ivLeftWreath;
    this.ivRightWreath = ivRightWreath;
    this.ivTopBg = ivTopBg;
    this.line = line;
    this.llInnerTrial = llInnerTrial;
    this.llInnerYear = llInnerYear;
    this.llReviews = llReviews;
    this.llSub = llSub;
    this.llTrial = llTrial;
    this.scrollView = scrollView;
    this.tv5000000 = tv5000000;
    this.tv8k = tv8k;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomTitle = tvBottomTitle;
    this.tvContinue = tvContinue;
    this.tvDescr = tvDescr;
    this.tvDownloads = tvDownloads;
    this.tvEnableDisable = tvEnableDisable;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRatings = tvRatings;
    this.tvReview = tvReview;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which matches the cast made in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach; the root then carries no layout params
   * from a container, and the caller must add it to the screen itself.
   */
  @NonNull
  public static ActivityTrialLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent is used only to build layout params for the root.
    // If inflate attached directly, it would return parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_trial_long, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialLongBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception below.
    int id;
    // The labelled block acts as a single exit: every failed lookup breaks to the code after it
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.btnYearPerMonth;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but of another class throws ClassCastException instead of being reported as missing.
      AppCompatButton btnYearPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnYearPerMonth == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clBenefits;
      LinearLayoutCompat clBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clBenefits == null) {
        break missingId;
      }

      id = R.id.clContinue;
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImageTop;
      AppCompatImageView ivImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTop == null) {
        break missingId;
      }

      id = R.id.ivLeftWreath;
      AppCompatImageView ivLeftWreath = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWreath == null) {
        break missingId;
      }

      id = R.id.ivRightWreath;
      AppCompatImageView ivRightWreath = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWreath == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Because the target type is View, any view carrying this id passes; only its absence can
      // fail here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llInnerTrial;
      LinearLayoutCompat llInnerTrial = ViewBindings.findChildViewById(rootView, id);
      if (llInnerTrial == null) {
        break missingId;
      }

      id = R.id.llInnerYear;
      LinearLayoutCompat llInnerYear = ViewBindings.findChildViewById(rootView, id);
      if (llInnerYear == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayoutCompat llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayoutCompat llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.llTrial;
      LinearLayoutCompat llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv5000000;
      AppCompatTextView tv5000000 = ViewBindings.findChildViewById(rootView, id);
      if (tv5000000 == null) {
        break missingId;
      }

      id = R.id.tv8k;
      AppCompatTextView tv8k = ViewBindings.findChildViewById(rootView, id);
      if (tv8k == null) {
        break missingId;
      }

      // Uses the snake_case id tv_bottom_hint, unlike the other lookups here; this value is what
      // the error message names if the view is absent.
      id = R.id.tv_bottom_hint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      AppCompatTextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      AutoLinkTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      AppCompatTextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvEnableDisable;
      AppCompatTextView tvEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableDisable == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRatings;
      AppCompatTextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tvReview;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      AppCompatTextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The ConstraintLayout cast then
      // throws ClassCastException if the layout's root element is of another class.
      return new ActivityTrialLongBinding((ConstraintLayout) rootView, btnYearPerMonth, checkBox,
          clBenefits, clContinue, flProgressBar, ivArrow, ivClose, ivImageTop, ivLeftWreath,
          ivRightWreath, ivTopBg, line, llInnerTrial, llInnerYear, llReviews, llSub, llTrial,
          scrollView, tv5000000, tv8k, tvBottomHint, tvBottomTitle, tvContinue, tvDescr, tvDownloads,
          tvEnableDisable, tvPrice, tvPriceTitle, tvRatings, tvReview, tvTitleTop);
    }
    // Resolves the failing id to its full name, for example package:id/tvPrice when tvPrice is the
    // first view not found. Views after it in the order are never checked, so fixing one missing
    // view may expose the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
