/*
 * Builds a typed holder for the views of the activity_tutorial layout, whose root must be a
 * CoordinatorLayout. Callers use inflate, which creates the view tree and passes it to bind, or
 * call bind directly on a tree they already have. bind looks up eighteen child views by id in a
 * fixed order, and the constructor stores them in final fields. Views are never looked up again,
 * so each field keeps the view found at bind time. If the layout lacks any of the listed ids, bind
 * throws instead of returning a partly filled object.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qr.code.reader.barcode.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; containerRoot holds this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout clTrial;

  /**
   * Not looked up by id: bind fills it with the root view cast to CoordinatorLayout, so it and
   * getRoot() always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final DotsIndicator dotsIndicatorTutorial;

  @NonNull
  public final FrameLayout flFader;

  @NonNull
  public final AppCompatImageView ibClose;

  @NonNull
  public final AppCompatTextView tvBack;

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
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores the references and checks nothing itself.
   */
  private ActivityTutorialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBuy, @NonNull ConstraintLayout clTrial,
      @NonNull CoordinatorLayout containerRoot, @NonNull DotsIndicator dotsIndicatorTutorial,
      @NonNull FrameLayout flFader, @NonNull AppCompatImageView ibClose,
      @NonNull AppCompatTextView tvBack, @NonNull AutoLinkTextView tvBottomText,
      @NonNull AppCompatTextView tvFeature2, @NonNull AppCompatTextView tvFeature3,
      @NonNull AppCompatTextView tvFeature4, @NonNull AppCompatTextView tvFeature5,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvPriceDescription,
      @NonNull AppCompatTextView tvPriceDuration, @NonNull AppCompatTextView tvPriceValue,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleValue,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clTrial = clTrial;
    this.containerRoot = containerRoot;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search the wrong view. A non-null
    // parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every required child is found. The first id missing in lookup order is the
   * one reported. Example: if btnBuy is found but clTrial is not, id still holds R.id.clTrial when
   * the block is left. The message then ends with that id's full resource name in
   * package:id/clTrial form.
   */
  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.clTrial;
      ConstraintLayout clTrial = ViewBindings.findChildViewById(rootView, id);
      if (clTrial == null) {
        break missingId;
      }

      // Reached only after btnBuy and clTrial are found. A root that is not a CoordinatorLayout
      // fails here with ClassCastException, not with the missing-view error. If either of those
      // two ids is missing, the missing-view error comes first.
      CoordinatorLayout containerRoot = (CoordinatorLayout) rootView;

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

      // Reached only when all eighteen lookups succeeded, so no argument here is null. The root is
      // cast again for the private rootView field; that cast gives the same object as
      // containerRoot.
      return new ActivityTutorialBinding((CoordinatorLayout) rootView, btnBuy, clTrial,
          containerRoot, dotsIndicatorTutorial, flFader, ibClose, tvBack, tvBottomText, tvFeature2,
          tvFeature3, tvFeature4, tvFeature5, tvNext, tvPriceDescription, tvPriceDuration,
          tvPriceValue, tvTitle, tvTitleValue, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name. If the id has no
    // name in the current resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
