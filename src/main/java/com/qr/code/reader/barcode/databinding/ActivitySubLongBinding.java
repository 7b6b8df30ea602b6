/*
 * Collects typed references to the views of layout R.layout.activity_sub_long into one object, so
 * callers reach each view through a public field instead of repeated ID lookups. Control flows
 * from either inflate method, which builds the view tree and hands its root to bind, or straight
 * into bind when the caller already holds a root. bind looks up each ID below that root in a fixed
 * order. If any lookup fails it throws a NullPointerException naming the first missing ID;
 * otherwise it passes every found view to the private constructor. Every field is final, so a
 * built binding never changes.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot. The constructor
 * is private, so instances come only from bind, either directly or through an inflate method. Each
 * field therefore refers to a view that bind has already checked is not null.
 */
public final class ActivitySubLongBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot. It is the same view bind
   * searched, cast to ConstraintLayout, so a root of another class makes bind throw
   * ClassCastException even when every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view bind looks for, so passing bind a root whose tree lacks this ID fails with this ID
   * in the exception message before any other view is checked.
   */
  @NonNull
  public final HorizontalScrollView bottomSubsSw;

  /**
   * This field and btnSaleBottom have separate IDs and refer to distinct view objects. The same
   * holds for every other field with a partner ending in Bottom. A change made through one field
   * of a pair does not reach its partner.
   */
  @NonNull
  public final AppCompatButton btnSale;

  @NonNull
  public final AppCompatButton btnSaleBottom;

  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final ConstraintLayout clLifeUnchecked;

  @NonNull
  public final ConstraintLayout clLifeUncheckedBottom;

  @NonNull
  public final ConstraintLayout clMonthUnchecked;

  @NonNull
  public final ConstraintLayout clMonthUncheckedBottom;

  @NonNull
  public final ConstraintLayout clYearly;

  @NonNull
  public final ConstraintLayout clYearlyBottom;

  @NonNull
  public final MaterialCardView cvLifeUnchecked;

  @NonNull
  public final MaterialCardView cvLifeUncheckedBottom;

  @NonNull
  public final MaterialCardView cvMonthUnchecked;

  @NonNull
  public final MaterialCardView cvMonthUncheckedBottom;

  @NonNull
  public final MaterialCardView cvReview;

  @NonNull
  public final MaterialCardView cvYearly;

  @NonNull
  public final MaterialCardView cvYearlyBottom;

  /**
   * Declared as ConstraintLayout, so the view under this ID must be a ConstraintLayout or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCrownLeft;

  @NonNull
  public final AppCompatImageView ivCrownRight;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Typed as plain View, as is line2, so bind accepts any view class under these IDs and only
   * absence can make their lookups fail.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Declared as HorizontalScrollView, while other ll-prefixed fields are LinearLayoutCompat or
   * ConstraintLayout. The declared type, not the prefix, decides which methods callers can use
   * without a cast.
   */
  @NonNull
  public final HorizontalScrollView llFeaturesCard;

  @NonNull
  public final LinearLayoutCompat llReviews;

  @NonNull
  public final ConstraintLayout llSubsBottom;

  @NonNull
  public final ConstraintLayout llSubsTop;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final HorizontalScrollView topSubsSw;

  /**
   * Looked up under R.id.tv4_3, not under an ID spelled like the field, so search the layout for
   * tv4_3 when tracing this view.
   */
  @NonNull
  public final AppCompatTextView tv43;

  @NonNull
  public final AppCompatTextView tv5000000;

  @NonNull
  public final AppCompatTextView tv8k;

  @NonNull
  public final AppCompatTextView tvAbout;

  /**
   * The only field of type AutoLinkTextView, looked up under R.id.tv_bottom_hint. The view there
   * must be that class or a subclass, or bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDownloads;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvHours1;

  @NonNull
  public final AppCompatTextView tvHours2;

  @NonNull
  public final AppCompatTextView tvLifeFullPriceUnchecked;

  @NonNull
  public final AppCompatTextView tvLifeFullPriceUncheckedBottom;

  @NonNull
  public final AppCompatTextView tvLifePerWeekUnchecked;

  @NonNull
  public final AppCompatTextView tvLifePerWeekUncheckedBottom;

  @NonNull
  public final AppCompatTextView tvLifePriceUnchecked;

  @NonNull
  public final AppCompatTextView tvLifePriceUncheckedBottom;

  @NonNull
  public final AppCompatTextView tvLifeTitle;

  @NonNull
  public final AppCompatTextView tvLifeTitleBottom;

  @NonNull
  public final AppCompatTextView tvMinutes1;

  @NonNull
  public final AppCompatTextView tvMinutes2;

  @NonNull
  public final AppCompatTextView tvMonthlyFullPriceUnchecked;

  @NonNull
  public final AppCompatTextView tvMonthlyFullPriceUncheckedBottom;

  @NonNull
  public final AppCompatTextView tvMonthlyPerWeekUnchecked;

  @NonNull
  public final AppCompatTextView tvMonthlyPerWeekUncheckedBottom;

  @NonNull
  public final AppCompatTextView tvMonthlyPriceUnchecked;

  @NonNull
  public final AppCompatTextView tvMonthlyPriceUncheckedBottom;

  @NonNull
  public final AppCompatTextView tvMonthlyTitle;

  @NonNull
  public final AppCompatTextView tvMonthlyTitleBottom;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvSeconds1;

  @NonNull
  public final AppCompatTextView tvSeconds2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYearlyFullPrice;

  @NonNull
  public final AppCompatTextView tvYearlyFullPriceBottom;

  @NonNull
  public final AppCompatTextView tvYearlyPerWeek;

  @NonNull
  public final AppCompatTextView tvYearlyPerWeekBottom;

  @NonNull
  public final AppCompatTextView tvYearlyPrice;

  @NonNull
  public final AppCompatTextView tvYearlyPriceBottom;

  @NonNull
  public final AppCompatTextView tvYearlyTitle;

  @NonNull
  public final AppCompatTextView tvYearlyTitleBottom;

  /**
   * Stores each argument in the field of the same name and does nothing else, with no null checks
   * of its own; it relies on bind having rejected any missing view first. Most parameters share
   * the type AppCompatTextView, so swapping two of them in a call still compiles. The mistake
   * would only show at run time as content landing in the wrong view.
   */
  private ActivitySubLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView bottomSubsSw, @NonNull AppCompatButton btnSale,
      @NonNull AppCompatButton btnSaleBottom, @NonNull ConstraintLayout clContinue,
      @NonNull ConstraintLayout clLifeUnchecked,
      @NonNull ConstraintLayout clLifeUncheckedBottom, @NonNull ConstraintLayout clMonthUnchecked,
      @NonNull ConstraintLayout clMonthUncheckedBottom, @NonNull ConstraintLayout clYearly,
      @NonNull ConstraintLayout clYearlyBottom, @NonNull MaterialCardView cvLifeUnchecked,
      @NonNull MaterialCardView cvLifeUncheckedBottom,
      @NonNull MaterialCardView cvMonthUnchecked,
      @NonNull MaterialCardView cvMonthUncheckedBottom, @NonNull MaterialCardView cvReview,
      @NonNull MaterialCardView cvYearly, @NonNull MaterialCardView cvYearlyBottom,
      @NonNull ConstraintLayout flProgressBar, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCrownLeft,
      @NonNull AppCompatImageView ivCrownRight, @NonNull AppCompatImageView ivTop,
      @NonNull View line1, @NonNull View line2, @NonNull HorizontalScrollView llFeaturesCard,
      @NonNull LinearLayoutCompat llReviews, @NonNull ConstraintLayout llSubsBottom,
      @NonNull ConstraintLayout llSubsTop, @NonNull LinearLayoutCompat llTime,
      @NonNull HorizontalScrollView topSubsSw, @NonNull AppCompatTextView tv43,
      @NonNull AppCompatTextView tv5000000, @NonNull AppCompatTextView tv8k,
      @NonNull AppCompatTextView tvAbout, @NonNull AutoLinkTextView tvBottomHint,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvDownloads, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvHours1, @NonNull AppCompatTextView tvHours2,
      @NonNull AppCompatTextView tvLifeFullPriceUnchecked,
      @NonNull AppCompatTextView tvLifeFullPriceUncheckedBottom,
      @NonNull AppCompatTextView tvLifePerWeekUnchecked,
      @NonNull AppCompatTextView tvLifePerWeekUncheckedBottom,
      @NonNull AppCompatTextView tvLifePriceUnchecked,
      @NonNull AppCompatTextView tvLifePriceUncheckedBottom,
      @NonNull AppCompatTextView tvLifeTitle, @NonNull AppCompatTextView tvLifeTitleBottom,
      @NonNull AppCompatTextView tvMinutes1, @NonNull AppCompatTextView tvMinutes2,
      @NonNull AppCompatTextView tvMonthlyFullPriceUnchecked,
      @NonNull AppCompatTextView tvMonthlyFullPriceUncheckedBottom,
      @NonNull AppCompatTextView tvMonthlyPerWeekUnchecked,
      @NonNull AppCompatTextView tvMonthlyPerWeekUncheckedBottom,
      @NonNull AppCompatTextView tvMonthlyPriceUnchecked,
      @NonNull AppCompatTextView tvMonthlyPriceUncheckedBottom,
      @NonNull AppCompatTextView tvMonthlyTitle,
      @NonNull AppCompatTextView tvMonthlyTitleBottom, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvSeconds1,
      @NonNull AppCompatTextView tvSeconds2, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYearlyFullPrice,
      @NonNull AppCompatTextView tvYearlyFullPriceBottom,
      @NonNull AppCompatTextView tvYearlyPerWeek,
      @NonNull AppCompatTextView tvYearlyPerWeekBottom,
      @NonNull AppCompatTextView tvYearlyPrice, @NonNull AppCompatTextView tvYearlyPriceBottom,
      @NonNull AppCompatTextView tvYearlyTitle,
      @NonNull AppCompatTextView tvYearlyTitleBottom) {
    // Each line writes a different final field, so their order does not matter. Java requires
    // every final field to be assigned exactly once here, so dropping or duplicating a line stops
    // the class from compiling.
    this.rootView = rootView;
    this.bottomSubsSw = bottomSubsSw;
    this.btnSale = btnSale;
    this.btnSaleBottom = btnSaleBottom;
    this.clContinue = clContinue;
    this.clLifeUnchecked = clLifeUnchecked;
    this.clLifeUncheckedBottom = clLifeUncheckedBottom;
    this.clMonthUnchecked = clMonthUnchecked;
    this.clMonthUncheckedBottom = clMonthUncheckedBottom;
    this.clYearly = clYearly;
    this.clYearlyBottom = clYearlyBottom;
    this.cvLifeUnchecked = cvLifeUnchecked;
    this.cvLifeUncheckedBottom = cvLifeUncheckedBottom;
    this.cvMonthUnchecked = cvMonthUnchecked;
    this.cvMonthUncheckedBottom = cvMonthUncheckedBottom;
    this.cvReview = cvReview;
    this.cvYearly = cvYearly;
    this.cvYearlyBottom = cvYearlyBottom;
    this.flProgressBar = flProgressBar;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivCrownLeft = ivCrownLeft;
    this.ivCrownRight = ivCrownRight;
    this.ivTop = ivTop;
    this.line1 = line1;
    this.line2 = line2;
    this.llFeaturesCard = llFeaturesCard;
    this.llReviews = llReviews;
    this.llSubsBottom = llSubsBottom;
    this.llSubsTop = llSubsTop;
    this.llTime = llTime;
    this.topSubsSw = topSubsSw;
    this.tv43 = tv43;
    this.tv5000000 = tv5000000;
    this.tv8k = tv8k;
    this.tvAbout = tvAbout;
    this.tvBottomHint = tvBottomHint;
    this.tvContinue = tvContinue;
    this.tvDiscount = tvDiscount;
    this.tvDownloads = tvDownloads;
    this.tvFeedback = tvFeedback;
    this.tvHours1 = tvHours1;
    this.tvHours2 = tvHours2;
    this.tvLifeFullPriceUnchecked = tvLifeFullPriceUnchecked;
    this.tvLifeFullPriceUncheckedBottom = tvLifeFullPriceUncheckedBottom;
    this.tvLifePerWeekUnchecked = tvLifePerWeekUnchecked;
    this.tvLifePerWeekUncheckedBottom = tvLifePerWeekUncheckedBottom;
    this.tvLifePriceUnchecked = tvLifePriceUnchecked;
    this.tvLifePriceUncheckedBottom = tvLifePriceUncheckedBottom;
    this.tvLifeTitle = tvLifeTitle;
    this.tvLifeTitleBottom = tvLifeTitleBottom;
    this.tvMinutes1 = tvMinutes1;
    this.tvMinutes2 = tvMinutes2;
    this.tvMonthlyFullPriceUnchecked = tvMonthlyFullPriceUnchecked;
    this.tvMonthlyFullPriceUncheckedBottom = tvMonthlyFullPriceUncheckedBottom;
    this.tvMonthlyPerWeekUnchecked = tvMonthlyPerWeekUnchecked;
    this.tvMonthlyPerWeekUncheckedBottom = tvMonthlyPerWeekUncheckedBottom;
    this.tvMonthlyPriceUnchecked = tvMonthlyPriceUnchecked;
    this.tvMonthlyPriceUncheckedBottom = tvMonthlyPriceUncheckedBottom;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvMonthlyTitleBottom = tvMonthlyTitleBottom;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
    this.tvSeconds1 = tvSeconds1;
    this.tvSeconds2 = tvSeconds2;
    this.tvTitle = tvTitle;
    this.tvYearlyFullPrice = tvYearlyFullPrice;
    this.tvYearlyFullPriceBottom = tvYearlyFullPriceBottom;
    this.tvYearlyPerWeek = tvYearlyPerWeek;
    this.tvYearlyPerWeekBottom = tvYearlyPerWeekBottom;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyPriceBottom = tvYearlyPriceBottom;
    this.tvYearlyTitle = tvYearlyTitle;
    this.tvYearlyTitleBottom = tvYearlyTitleBottom;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then gets no
    // layout params from a parent and sits in no view group until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it. With attachToParent false, a null parent is accepted and only affects which
   * layout params the inflater builds.
   */
  @NonNull
  public static ActivitySubLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // parent. With true, LayoutInflater would return parent, and bind would then search and cast
    // the wrong view. Passing parent still lets the inflater build layout params of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.activity_sub_long, parent, false);
    // Attaching after inflation, through addView, puts the root at the end of parent's children.
    // This gives the same result as attaching during inflation while root still points at the
    // inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and a required view is missing, the
    // exception is thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose tree holds every ID checked below,
   * normally the root of activity_sub_long. Each result is assigned to a typed local, so a view
   * found under the right ID but of an incompatible class throws ClassCastException at that
   * assignment, not the missing-view exception.
   */
  @NonNull
  public static ActivitySubLongBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds that view's ID.
    int id;
    // The labeled block gives all lookups one shared exit. A failed check breaks to the code after
    // the block, and success leaves only through the return inside it. So reaching the lines after
    // the block always means one lookup failed.
    missingId: {
      // Lookups follow the order of the fields. When several views are absent, only the first in
      // this order is reported. For example, if both btnSale and tvTitle are missing, the message
      // names btnSale, and tvTitle is reported only after btnSale is restored.
      id = R.id.bottomSubsSw;
      // findChildViewById searches the descendants of rootView at any depth. It returns null when
      // nothing carries the ID, which is the only failure this check handles. Visibility is
      // ignored, so a hidden view still counts as found.
      HorizontalScrollView bottomSubsSw = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubsSw == null) {
        break missingId;
      }

      id = R.id.btnSale;
      AppCompatButton btnSale = ViewBindings.findChildViewById(rootView, id);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.btnSaleBottom;
      AppCompatButton btnSaleBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleBottom == null) {
        break missingId;
      }

      id = R.id.clContinue;
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      id = R.id.clLifeUnchecked;
      ConstraintLayout clLifeUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (clLifeUnchecked == null) {
        break missingId;
      }

      id = R.id.clLifeUncheckedBottom;
      ConstraintLayout clLifeUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLifeUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.clMonthUnchecked;
      ConstraintLayout clMonthUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (clMonthUnchecked == null) {
        break missingId;
      }

      id = R.id.clMonthUncheckedBottom;
      ConstraintLayout clMonthUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (clMonthUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.clYearly;
      ConstraintLayout clYearly = ViewBindings.findChildViewById(rootView, id);
      if (clYearly == null) {
        break missingId;
      }

      id = R.id.clYearlyBottom;
      ConstraintLayout clYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (clYearlyBottom == null) {
        break missingId;
      }

      id = R.id.cvLifeUnchecked;
      MaterialCardView cvLifeUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (cvLifeUnchecked == null) {
        break missingId;
      }

      id = R.id.cvLifeUncheckedBottom;
      MaterialCardView cvLifeUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvLifeUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.cvMonthUnchecked;
      MaterialCardView cvMonthUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthUnchecked == null) {
        break missingId;
      }

      id = R.id.cvMonthUncheckedBottom;
      MaterialCardView cvMonthUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.cvReview;
      MaterialCardView cvReview = ViewBindings.findChildViewById(rootView, id);
      if (cvReview == null) {
        break missingId;
      }

      id = R.id.cvYearly;
      MaterialCardView cvYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.cvYearlyBottom;
      MaterialCardView cvYearlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvYearlyBottom == null) {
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

      id = R.id.ivCrownLeft;
      AppCompatImageView ivCrownLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownLeft == null) {
        break missingId;
      }

      id = R.id.ivCrownRight;
      AppCompatImageView ivCrownRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The result is assigned to a plain View, so this step can fail only when the ID is absent,
      // never because of the view's class.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llFeaturesCard;
      HorizontalScrollView llFeaturesCard = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesCard == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayoutCompat llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.llSubsBottom;
      ConstraintLayout llSubsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSubsBottom == null) {
        break missingId;
      }

      id = R.id.llSubsTop;
      ConstraintLayout llSubsTop = ViewBindings.findChildViewById(rootView, id);
      if (llSubsTop == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.topSubsSw;
      HorizontalScrollView topSubsSw = ViewBindings.findChildViewById(rootView, id);
      if (topSubsSw == null) {
        break missingId;
      }

      // The constant is tv4_3 while the local and field are tv43; the constructor call below must
      // use the local name.
      id = R.id.tv4_3;
      AppCompatTextView tv43 = ViewBindings.findChildViewById(rootView, id);
      if (tv43 == null) {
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

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // The underscored ID tv_bottom_hint feeds the camel-case local tvBottomHint, and the
      // assignment requires an AutoLinkTextView.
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

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      AppCompatTextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHours1;
      AppCompatTextView tvHours1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHours1 == null) {
        break missingId;
      }

      id = R.id.tvHours2;
      AppCompatTextView tvHours2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHours2 == null) {
        break missingId;
      }

      id = R.id.tvLifeFullPriceUnchecked;
      AppCompatTextView tvLifeFullPriceUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeFullPriceUnchecked == null) {
        break missingId;
      }

      id = R.id.tvLifeFullPriceUncheckedBottom;
      AppCompatTextView tvLifeFullPriceUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeFullPriceUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.tvLifePerWeekUnchecked;
      AppCompatTextView tvLifePerWeekUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (tvLifePerWeekUnchecked == null) {
        break missingId;
      }

      id = R.id.tvLifePerWeekUncheckedBottom;
      AppCompatTextView tvLifePerWeekUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLifePerWeekUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.tvLifePriceUnchecked;
      AppCompatTextView tvLifePriceUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (tvLifePriceUnchecked == null) {
        break missingId;
      }

      id = R.id.tvLifePriceUncheckedBottom;
      AppCompatTextView tvLifePriceUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLifePriceUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.tvLifeTitle;
      AppCompatTextView tvLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTitle == null) {
        break missingId;
      }

      id = R.id.tvLifeTitleBottom;
      AppCompatTextView tvLifeTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvMinutes1;
      AppCompatTextView tvMinutes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes1 == null) {
        break missingId;
      }

      id = R.id.tvMinutes2;
      AppCompatTextView tvMinutes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes2 == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFullPriceUnchecked;
      AppCompatTextView tvMonthlyFullPriceUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFullPriceUnchecked == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFullPriceUncheckedBottom;
      AppCompatTextView tvMonthlyFullPriceUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFullPriceUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPerWeekUnchecked;
      AppCompatTextView tvMonthlyPerWeekUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPerWeekUnchecked == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPerWeekUncheckedBottom;
      AppCompatTextView tvMonthlyPerWeekUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPerWeekUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPriceUnchecked;
      AppCompatTextView tvMonthlyPriceUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPriceUnchecked == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPriceUncheckedBottom;
      AppCompatTextView tvMonthlyPriceUncheckedBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPriceUncheckedBottom == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTitle;
      AppCompatTextView tvMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTitleBottom;
      AppCompatTextView tvMonthlyTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReview;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvSeconds1;
      AppCompatTextView tvSeconds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds1 == null) {
        break missingId;
      }

      id = R.id.tvSeconds2;
      AppCompatTextView tvSeconds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearlyFullPrice;
      AppCompatTextView tvYearlyFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyFullPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyFullPriceBottom;
      AppCompatTextView tvYearlyFullPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyFullPriceBottom == null) {
        break missingId;
      }

      id = R.id.tvYearlyPerWeek;
      AppCompatTextView tvYearlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPerWeek == null) {
        break missingId;
      }

      id = R.id.tvYearlyPerWeekBottom;
      AppCompatTextView tvYearlyPerWeekBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPerWeekBottom == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      AppCompatTextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyPriceBottom;
      AppCompatTextView tvYearlyPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPriceBottom == null) {
        break missingId;
      }

      id = R.id.tvYearlyTitle;
      AppCompatTextView tvYearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTitle == null) {
        break missingId;
      }

      // Last lookup in the chain. A missing tvYearlyTitleBottom is reported only when every
      // earlier view is present.
      id = R.id.tvYearlyTitleBottom;
      AppCompatTextView tvYearlyTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTitleBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView happens here, after
      // all lookups, so a root of another class fails with ClassCastException rather than the
      // missing-view message. Arguments are positional and must match the constructor's parameter
      // order exactly.
      return new ActivitySubLongBinding((ConstraintLayout) rootView, bottomSubsSw, btnSale,
          btnSaleBottom, clContinue, clLifeUnchecked, clLifeUncheckedBottom, clMonthUnchecked,
          clMonthUncheckedBottom, clYearly, clYearlyBottom, cvLifeUnchecked,
          cvLifeUncheckedBottom, cvMonthUnchecked, cvMonthUncheckedBottom, cvReview, cvYearly,
          cvYearlyBottom, flProgressBar, ivArrow, ivClose, ivCrownLeft, ivCrownRight, ivTop, line1,
          line2, llFeaturesCard, llReviews, llSubsBottom, llSubsTop, llTime, topSubsSw, tv43,
          tv5000000, tv8k, tvAbout, tvBottomHint, tvContinue, tvDiscount, tvDownloads, tvFeedback,
          tvHours1, tvHours2, tvLifeFullPriceUnchecked, tvLifeFullPriceUncheckedBottom,
          tvLifePerWeekUnchecked, tvLifePerWeekUncheckedBottom, tvLifePriceUnchecked,
          tvLifePriceUncheckedBottom, tvLifeTitle, tvLifeTitleBottom, tvMinutes1, tvMinutes2,
          tvMonthlyFullPriceUnchecked, tvMonthlyFullPriceUncheckedBottom,
          tvMonthlyPerWeekUnchecked, tvMonthlyPerWeekUncheckedBottom, tvMonthlyPriceUnchecked,
          tvMonthlyPriceUncheckedBottom, tvMonthlyTitle, tvMonthlyTitleBottom, tvRating, tvReview,
          tvSeconds1, tvSeconds2, tvTitle, tvYearlyFullPrice, tvYearlyFullPriceBottom,
          tvYearlyPerWeek, tvYearlyPerWeekBottom, tvYearlyPrice, tvYearlyPriceBottom,
          tvYearlyTitle, tvYearlyTitleBottom);
    }
    // id still holds the ID of the lookup that broke out of the block. getResourceName turns it
    // into a name of the form package:type/entry; for example, a missing btnSale yields a name
    // ending in :id/btnSale. Reusing the name missingId is legal because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller of bind or inflate gets either a fully
    // populated binding or an exception. Continuing the example, the message reads "Missing
    // required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
