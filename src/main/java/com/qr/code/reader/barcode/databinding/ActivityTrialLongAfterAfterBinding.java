/*
 * Wraps the inflated activity_trial_long_after_after layout so callers reach its fourteen named
 * child views as typed final fields instead of repeated lookups. Either inflate method builds the
 * view tree and hands it to bind. bind resolves each child by id in a fixed order and fails with
 * the resource name of the first one it cannot find. Only after every lookup succeeds does the
 * private constructor store the views. Fields are final, so each binding stays tied to the one
 * view tree it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityTrialLongAfterAfterBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the inflated root to this type, so the
   * layout's top element must be a ConstraintLayout or construction fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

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
  public final LinearLayoutCompat llReviews;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AutoLinkTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvRatings;

  @NonNull
  public final AppCompatTextView tvTitleTop;

  private ActivityTrialLongAfterAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayoutCompat clBenefits,
      @NonNull ConstraintLayout clContinue, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llReviews, @NonNull ScrollView scrollView,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvBottomTitle,
      @NonNull AppCompatTextView tvContinue, @NonNull AutoLinkTextView tvDescr,
      @NonNull AppCompatTextView tvRatings, @NonNull AppCompatTextView tvTitleTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clBenefits = clBenefits;
    this.clContinue = clContinue;
    this.flProgressBar = flProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llReviews = llReviews;
    this.scrollView = scrollView;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomTitle = tvBottomTitle;
    this.tvContinue = tvContinue;
    this.tvDescr = tvDescr;
    this.tvRatings = tvRatings;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's own layout_* attributes from XML are not
   * turned into layout params here; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityTrialLongAfterAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialLongAfterAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is then added by hand, which lets bind receive the layout root rather than the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_trial_long_after_after, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialLongAfterAfterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in declaration order and stop at the first null, so only the first missing view
    // is reported even if several are absent, and later ids are never checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.tvRatings;
      AppCompatTextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      AppCompatTextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new ActivityTrialLongAfterAfterBinding((ConstraintLayout) rootView, animationView,
          clBenefits, clContinue, flProgressBar, ivArrow, ivClose, llReviews, scrollView,
          tvBottomHint, tvBottomTitle, tvContinue, tvDescr, tvRatings, tvTitleTop);
    }
    // id still holds the value assigned just before the failed lookup. For example, if tvDescr is
    // absent, getResourceName yields a name of the form package:id/tvDescr, and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
