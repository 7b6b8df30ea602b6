/*
 * Holds typed references to the views of the activity_sub_trial_9 layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a root that is already inflated. bind looks up each
 * required child by resource ID in a fixed order. When every child is found, it passes them all to
 * the private constructor. The first ID that cannot be found ends the lookup and becomes a
 * NullPointerException naming that ID. Every field is final, so the object keeps the views found
 * at bind time and does not follow later changes to the tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * The object is immutable and built only through bind. Callers read the public fields directly
 * instead of calling findViewById on the tree.
 */
public final class ActivitySubTrial9Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as a plain View because bind asks only for View when it looks up the line_left ID.
   * Casting it to a subclass is left to the caller.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayoutCompat llInnerTrial;

  @NonNull
  public final LinearLayoutCompat llInnerYear;

  @NonNull
  public final LinearLayoutCompat llReviews;

  /**
   * Although the name starts with ll, this field and llSubYear are typed as CardView. A view of
   * another class under that ID fails at the cast in bind.
   */
  @NonNull
  public final CardView llSubMonth;

  @NonNull
  public final CardView llSubYear;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tv48k;

  @NonNull
  public final AppCompatTextView tv5000000;

  @NonNull
  public final AppCompatTextView tv8k;

  @NonNull
  public final AppCompatTextView tvActivatePro;

  /**
   * An AutoLinkTextView from the autolink library, not an AppCompatTextView. Calls specific to
   * link handling therefore go through this field or tvBottomHint2.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AutoLinkTextView tvBottomHint2;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDownloads;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvPriceYearTitle;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRatings;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvTrialEnabled;

  /**
   * Private so that instances come only from bind. It stores each argument without checks and
   * relies on bind having already rejected any null lookup.
   */
  private ActivitySubTrial9Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBenefits, @NonNull ConstraintLayout clContinue,
      @NonNull ConstraintLayout flProgressBar, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImageTop,
      @NonNull AppCompatImageView ivLeftWreath, @NonNull AppCompatImageView ivRightWreath,
      @NonNull AppCompatImageView ivTopBg, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull LinearLayoutCompat llInnerTrial, @NonNull LinearLayoutCompat llInnerYear,
      @NonNull LinearLayoutCompat llReviews, @NonNull CardView llSubMonth,
      @NonNull CardView llSubYear, @NonNull ScrollView scrollView, @NonNull AppCompatTextView tv48k,
      @NonNull AppCompatTextView tv5000000, @NonNull AppCompatTextView tv8k,
      @NonNull AppCompatTextView tvActivatePro, @NonNull AutoLinkTextView tvBottomHint,
      @NonNull AutoLinkTextView tvBottomHint2, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvDownloads, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceTitle, @NonNull AppCompatTextView tvPriceYear,
      @NonNull AppCompatTextView tvPriceYearTitle, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvRatings, @NonNull AppCompatTextView tvReview,
      @NonNull AppCompatTextView tvTrialEnabled) {
    this.rootView = rootView;
    this.clBenefits = clBenefits;
    this.clContinue = clContinue;
    this.flProgressBar = flProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivImageTop = ivImageTop;
    this.ivLeftWreath = ivLeftWreath;
    this.ivRightWreath = ivRightWreath;
    this.ivTopBg = ivTopBg;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llInnerTrial = llInnerTrial;
    this.llInnerYear = llInnerYear;
    this.llReviews = llReviews;
    this.llSubMonth = llSubMonth;
    this.llSubYear = llSubYear;
    this.scrollView = scrollView;
    this.tv48k = tv48k;
    this.tv5000000 = tv5000000;
    this.tv8k = tv8k;
    this.tvActivatePro = tvActivatePro;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomHint2 = tvBottomHint2;
    this.tvContinue = tvContinue;
    this.tvDownloads = tvDownloads;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearTitle = tvPriceYearTitle;
    this.tvRating = tvRating;
    this.tvRatings = tvRatings;
    this.tvReview = tvReview;
    this.tvTrialEnabled = tvTrialEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTrial9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTrial9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot fixed at false, even when the caller asks to
    // attach. LayoutInflater.inflate with true would return the parent rather than the layout's
    // own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_sub_trial_9, parent, false);
    // Attaching is done here with addView instead. parent must be non-null whenever attachToParent
    // is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTrial9Binding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup. After a break, it therefore names exactly the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and falls through to
    // the throw. Lookups run in the order written, so only the first missing view is reported. For
    // example, if both ivClose and tvPrice were absent, the message would name ivClose.
    missingId: {
      id = R.id.clBenefits;
      // findChildViewById is generic in its return type, so the assignment casts the found view to
      // LinearLayoutCompat. A view of another class under this ID throws ClassCastException here
      // rather than reaching the missing-ID path.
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

      // The resource ID is line_left while the field is lineLeft. Renaming the ID in the layout
      // means changing this line, not the field name.
      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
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

      id = R.id.llSubMonth;
      CardView llSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSubMonth == null) {
        break missingId;
      }

      id = R.id.llSubYear;
      CardView llSubYear = ViewBindings.findChildViewById(rootView, id);
      if (llSubYear == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv48k;
      AppCompatTextView tv48k = ViewBindings.findChildViewById(rootView, id);
      if (tv48k == null) {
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

      // Another place where the ID (tv_activate_pro) and the field name (tvActivatePro) differ.
      // The same holds for tv_bottom_hint_2 and tvBottomHint2.
      id = R.id.tv_activate_pro;
      AppCompatTextView tvActivatePro = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatePro == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint_2;
      AutoLinkTextView tvBottomHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint2 == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      AppCompatTextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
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

      id = R.id.tvPriceYear;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPriceYearTitle;
      AppCompatTextView tvPriceYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearTitle == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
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

      id = R.id.tvTrialEnabled;
      AppCompatTextView tvTrialEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialEnabled == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child lookup succeeds. A root of
      // another type throws ClassCastException at this point, not the missing-ID exception.
      return new ActivitySubTrial9Binding((ConstraintLayout) rootView, clBenefits, clContinue,
          flProgressBar, ivArrow, ivClose, ivImageTop, ivLeftWreath, ivRightWreath, ivTopBg,
          lineLeft, lineRight, llInnerTrial, llInnerYear, llReviews, llSubMonth, llSubYear,
          scrollView, tv48k, tv5000000, tv8k, tvActivatePro, tvBottomHint, tvBottomHint2,
          tvContinue, tvDownloads, tvPrice, tvPriceTitle, tvPriceYear, tvPriceYearTitle, tvRating,
          tvRatings, tvReview, tvTrialEnabled);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable. An id with no resource name would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, and the message ends with the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
