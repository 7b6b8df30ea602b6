/*
 * Holds typed references to the eighteen child views of the activity_tutorial layout, which has a
 * CoordinatorLayout root, so callers reach them as final fields. Both inflate overloads end in
 * bind. bind resolves every id in a fixed order and builds the object only once all of them are
 * found. The first absent id stops construction with a NullPointerException naming that id. The
 * fields never change after construction, and getRoot returns the same root on every call.
 */
package com.renvavel.barcode.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvavel.barcode.scanner.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * The outermost view of the layout, private and reachable only through getRoot; every public
   * field below is a view that bind found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout clTrial;

  /**
   * Looked up under the id dots_indicator_tutorial, the only field whose XML id is not spelled
   * like the field name, so renaming that id means changing the matching lookup in bind.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorTutorial;

  @NonNull
  public final FrameLayout flFader;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Declared as AutoLinkTextView, not AppCompatTextView, so the view at this id must be that
   * widget class. Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvFeature2;

  @NonNull
  public final AppCompatTextView tvFeature3;

  @NonNull
  public final AppCompatTextView tvFeature4;

  @NonNull
  public final AppCompatTextView tvFeature5;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPriceDescription;

  @NonNull
  public final AppCompatTextView tvPriceDuration;

  @NonNull
  public final AppCompatTextView tvPriceValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleValue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance can only come from bind, which passes in only views it has already
   * found; the constructor itself just stores the references without checking them.
   */
  private ActivityTutorialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull ConstraintLayout clTrial,
      @NonNull DotsIndicator dotsIndicatorTutorial, @NonNull FrameLayout flFader,
      @NonNull AppCompatImageView ibClose, @NonNull AppCompatTextView tvBack,
      @NonNull AutoLinkTextView tvBottomText, @NonNull AppCompatTextView tvFeature2,
      @NonNull AppCompatTextView tvFeature3, @NonNull AppCompatTextView tvFeature4,
      @NonNull AppCompatTextView tvFeature5, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPriceDescription, @NonNull AppCompatTextView tvPriceDuration,
      @NonNull AppCompatTextView tvPriceValue, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleValue, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clTrial = clTrial;
    this.dotsIndicatorTutorial = dotsIndicatorTutorial;
    this.flFader = flFader;
    this.ibClose = ibClose;
    this.tvBack = tvBack;
    this.tvBottomText = tvBottomText;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeature4 = tvFeature4;
    this.tvFeature5 = tvFeature5;
    this.tvNext = tvNext;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceDuration = tvPriceDuration;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added with parent.addView.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, and bind receives that root. Passing parent still lets the root's layout params
    // be built for the parent's type.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout containing all eighteen ids, not only
   * one made by inflate. A root of another type passes every lookup and then throws
   * ClassCastException at construction.
   */
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first absent id in that order. For
      // example, if tvNext and viewPager are both missing, the message names tvNext.
      id = R.id.btnBuy;
      // findChildViewById searches the views below rootView and returns null on a miss instead of
      // throwing, which is what lets each step test the result and break.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.clTrial;
      ConstraintLayout clTrial = ViewBindings.findChildViewById(rootView, id);
      if (clTrial == null) {
        break missingId;
      }

      id = R.id.dots_indicator_tutorial;
      DotsIndicator dotsIndicatorTutorial = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorTutorial == null) {
        break missingId;
      }

      id = R.id.flFader;
      FrameLayout flFader = ViewBindings.findChildViewById(rootView, id);
      if (flFader == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      AutoLinkTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      AppCompatTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      AppCompatTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature4;
      AppCompatTextView tvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      id = R.id.tvFeature5;
      AppCompatTextView tvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature5 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPriceDescription;
      AppCompatTextView tvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvPriceDuration;
      AppCompatTextView tvPriceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDuration == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      AppCompatTextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      AppCompatTextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast of rootView is the one
      // remaining check.
      return new ActivityTutorialBinding((CoordinatorLayout) rootView, btnBuy, clTrial,
          dotsIndicatorTutorial, flFader, ibClose, tvBack, tvBottomText, tvFeature2, tvFeature3,
          tvFeature4, tvFeature5, tvNext, tvPriceDescription, tvPriceDuration, tvPriceValue,
          tvTitle, tvTitleValue, viewPager);
    }
    // Turns the failing integer id into its resource name, in the package:id/entry form, for
    // example ending in id/btnBuy, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing view fails the whole call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
