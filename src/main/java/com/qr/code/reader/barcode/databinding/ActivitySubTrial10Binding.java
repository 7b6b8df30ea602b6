/*
 * Gives typed access to the views of the activity_sub_trial_10 layout through final fields. The
 * inflate overloads inflate that layout and hand the root to bind, and bind can also be called
 * directly on a tree that is already inflated. bind resolves fifteen child ids one after another
 * and constructs the instance only if every lookup returns a view. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root view is cast to
 * ConstraintLayout, so the layout must use that type at its top.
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
 * Every public field is final and filled once by the private constructor.
 */
public final class ActivitySubTrial10Binding implements ViewBinding {
  /**
   * Root of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Bound from the snake-case id iv_info.
   */
  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Bound from the snake-case id iv_steps.
   */
  @NonNull
  public final AppCompatImageView ivSteps;

  @NonNull
  public final AppCompatImageView ivTopBg;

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

  /**
   * Bound from the snake-case id tv_no_payment.
   */
  @NonNull
  public final AppCompatTextView tvNoPayment;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only after all fifteen lookups have returned non-null views.
   */
  private ActivitySubTrial10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImageTop, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivSteps, @NonNull AppCompatImageView ivTopBg,
      @NonNull LinearLayoutCompat llReviews, @NonNull ScrollView scrollView,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvBottomTitle,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvNoPayment,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.flProgressBar = flProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivImageTop = ivImageTop;
    this.ivInfo = ivInfo;
    this.ivSteps = ivSteps;
    this.ivTopBg = ivTopBg;
    this.llReviews = llReviews;
    this.scrollView = scrollView;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomTitle = tvBottomTitle;
    this.tvContinue = tvContinue;
    this.tvNoPayment = tvNoPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the root tag are not turned into LayoutParams until
   * the root is added somewhere.
   */
  @NonNull
  public static ActivitySubTrial10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTrial10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. A non-null parent only supplies LayoutParams
    // for the root here.
    View root = inflater.inflate(R.layout.activity_sub_trial_10, parent, false);
    // The attach step is done by hand. If attachToParent is true and parent is null, this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTrial10Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the lookup that
    // failed. For example, with ivClose missing, the first three lookups succeed and the exception
    // names R.id.ivClose.
    missingId: {
      id = R.id.clContinue;
      // The search covers the descendants of rootView at any depth but not rootView itself.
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

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      AppCompatImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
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

      id = R.id.tv_no_payment;
      AppCompatTextView tvNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ActivitySubTrial10Binding((ConstraintLayout) rootView, clContinue, flProgressBar,
          ivArrow, ivClose, ivImageTop, ivInfo, ivSteps, ivTopBg, llReviews, scrollView,
          tvBottomHint, tvBottomTitle, tvContinue, tvNoPayment, tvTitle);
    }
    // Converts the failing int id into its full resource name for the message. An id unknown to
    // these resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
