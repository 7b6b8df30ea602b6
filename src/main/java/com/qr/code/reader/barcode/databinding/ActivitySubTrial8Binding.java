/*
 * Gives typed access to the views of the activity_sub_trial_8 layout through final fields. It
 * declares the same fifteen fields, in the same order and with the same types, as
 * ActivitySubLongNewBinding, and differs only in the layout it inflates. Callers use inflate to
 * build the tree and bind it, or bind for a tree that is already inflated. bind looks up each id
 * in turn and throws a NullPointerException naming the first one missing, so a half-bound instance
 * never exists. The root is cast to ConstraintLayout without a check.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * All view fields are final and set once by the private constructor.
 */
public final class ActivitySubTrial8Binding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view carrying R.id.clBenefits must match. A different type
   * fails in bind with a ClassCastException.
   */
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
  public final AppCompatImageView ivStars;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat llReviews;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Resolved from the snake-case id tv_bottom_hint.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AutoLinkTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvRatings;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ActivitySubTrial8Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBenefits, @NonNull ConstraintLayout clContinue,
      @NonNull ConstraintLayout flProgressBar, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImageTop,
      @NonNull AppCompatImageView ivStars, @NonNull AppCompatImageView ivTopBg,
      @NonNull LinearLayoutCompat llReviews, @NonNull ScrollView scrollView,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvContinue,
      @NonNull AutoLinkTextView tvDescr, @NonNull AppCompatTextView tvRatings,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBenefits = clBenefits;
    this.clContinue = clContinue;
    this.flProgressBar = flProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivImageTop = ivImageTop;
    this.ivStars = ivStars;
    this.ivTopBg = ivTopBg;
    this.llReviews = llReviews;
    this.scrollView = scrollView;
    this.tvBottomHint = tvBottomHint;
    this.tvContinue = tvContinue;
    this.tvDescr = tvDescr;
    this.tvRatings = tvRatings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means layout_ attributes on the root get no LayoutParams until a container
   * adds the root.
   */
  @NonNull
  public static ActivitySubTrial8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTrial8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent, when given, only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sub_trial_8, parent, false);
    // The attach step is done here. A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTrial8Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup. For example, if tvDescr is missing, twelve lookups succeed first and the exception
    // names R.id.tvDescr.
    missingId: {
      id = R.id.clBenefits;
      // Finds views at any depth below rootView, excluding rootView itself.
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

      id = R.id.ivStars;
      AppCompatImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayoutCompat llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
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

      id = R.id.tvRatings;
      AppCompatTextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since this cast is unchecked and throws a
      // ClassCastException otherwise.
      return new ActivitySubTrial8Binding((ConstraintLayout) rootView, clBenefits, clContinue,
          flProgressBar, ivArrow, ivClose, ivImageTop, ivStars, ivTopBg, llReviews, scrollView,
          tvBottomHint, tvContinue, tvDescr, tvRatings, tvTitle);
    }
    // Builds the readable package:type/entry name for the message. For an id these resources do
    // not know, this call throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
