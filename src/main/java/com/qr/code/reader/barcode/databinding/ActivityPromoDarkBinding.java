/*
 * Gives typed access to the views of the activity_promo_dark layout. It follows the same
 * inflate-then-bind path as ActivityPromoBinding but requires a different set of views. Both
 * inflate overloads end in bind, which looks up every required child by id in a fixed order and
 * builds the binding only when none is missing; otherwise it throws with the name of the first
 * absent id. The FrameLayout root is held twice: privately for getRoot and publicly as flRoot.
 * Compared with ActivityPromoBinding, it adds buttonContinue, tvBottomText and the FrameLayouts
 * flBasic, flStart and flSuper, lacks llSuper, and puts an Old suffix on its old-price view names.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

/**
 * Fields are final and set only in the private constructor, so a binding cannot be repointed at
 * other views after bind returns. Binding another view tree needs a new bind call.
 */
public final class ActivityPromoDarkBinding implements ViewBinding {
  /**
   * Same object as flRoot. It is kept private and exposed through getRoot for the ViewBinding
   * interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * One of three FrameLayouts, with flStart and flSuper, that bind requires in addition to the two
   * LinearLayouts llBasic and llStart.
   */
  @NonNull
  public final FrameLayout flBasic;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * Filled from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final FrameLayout flSuper;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  /**
   * Unlike ActivityPromoBinding there is no llSuper field here; flSuper is the only Super-named
   * container.
   */
  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvGetPro;

  @NonNull
  public final TextView tvPriceBasic;

  @NonNull
  public final TextView tvPriceBasicOld;

  @NonNull
  public final TextView tvPriceBasicWeek;

  @NonNull
  public final TextView tvPriceStart;

  @NonNull
  public final TextView tvPriceStartOld;

  @NonNull
  public final TextView tvPriceStartPerWeek;

  @NonNull
  public final TextView tvPriceSuper;

  @NonNull
  public final TextView tvPriceSuperOld;

  @NonNull
  public final TextView tvPriceSuperWeek;

  /**
   * Parameter order must match the argument order in bind. Most parameters share a type (nine of
   * them are TextViews), so a swap would still compile but would bind the wrong views.
   */
  private ActivityPromoDarkBinding(@NonNull FrameLayout rootView, @NonNull Button buttonContinue,
      @NonNull FrameLayout flBasic, @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flStart, @NonNull FrameLayout flSuper, @NonNull ImageButton ibClose,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3,
      @NonNull ImageView ivCheck4, @NonNull LinearLayout llBasic, @NonNull LinearLayout llStart,
      @NonNull TextView tvBottomText, @NonNull TextView tvGetPro, @NonNull TextView tvPriceBasic,
      @NonNull TextView tvPriceBasicOld, @NonNull TextView tvPriceBasicWeek,
      @NonNull TextView tvPriceStart, @NonNull TextView tvPriceStartOld,
      @NonNull TextView tvPriceStartPerWeek, @NonNull TextView tvPriceSuper,
      @NonNull TextView tvPriceSuperOld, @NonNull TextView tvPriceSuperWeek) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.flBasic = flBasic;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.flStart = flStart;
    this.flSuper = flSuper;
    this.ibClose = ibClose;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.llBasic = llBasic;
    this.llStart = llStart;
    this.tvBottomText = tvBottomText;
    this.tvGetPro = tvGetPro;
    this.tvPriceBasic = tvPriceBasic;
    this.tvPriceBasicOld = tvPriceBasicOld;
    this.tvPriceBasicWeek = tvPriceBasicWeek;
    this.tvPriceStart = tvPriceStart;
    this.tvPriceStartOld = tvPriceStartOld;
    this.tvPriceStartPerWeek = tvPriceStartPerWeek;
    this.tvPriceSuper = tvPriceSuper;
    this.tvPriceSuperOld = tvPriceSuperOld;
    this.tvPriceSuperWeek = tvPriceSuperWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout parameters are
   * applied to it.
   */
  @NonNull
  public static ActivityPromoDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root that bind expects, not
    // the parent. The parent is still used to build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_promo_dark, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first miss wins: with flStart and tvBottomText both absent,
   * the exception names flStart. A root that is not a FrameLayout fails at the cast instead, with
   * ClassCastException.
   */
  @NonNull
  public static ActivityPromoDarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      // Returns null when no view below rootView has this id, which leads to the throw after the
      // block.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.flBasic;
      FrameLayout flBasic = ViewBindings.findChildViewById(rootView, id);
      if (flBasic == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // No lookup and no missing-view check happen here; only the cast can fail.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flStart;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.flSuper;
      FrameLayout flSuper = ViewBindings.findChildViewById(rootView, id);
      if (flSuper == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.ivCheck4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.llBasic;
      LinearLayout llBasic = ViewBindings.findChildViewById(rootView, id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      TextView tvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvPriceBasic;
      TextView tvPriceBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasic == null) {
        break missingId;
      }

      id = R.id.tvPriceBasicOld;
      TextView tvPriceBasicOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasicOld == null) {
        break missingId;
      }

      id = R.id.tvPriceBasicWeek;
      TextView tvPriceBasicWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasicWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceStart;
      TextView tvPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStart == null) {
        break missingId;
      }

      id = R.id.tvPriceStartOld;
      TextView tvPriceStartOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStartOld == null) {
        break missingId;
      }

      id = R.id.tvPriceStartPerWeek;
      TextView tvPriceStartPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStartPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceSuper;
      TextView tvPriceSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuper == null) {
        break missingId;
      }

      id = R.id.tvPriceSuperOld;
      TextView tvPriceSuperOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuperOld == null) {
        break missingId;
      }

      id = R.id.tvPriceSuperWeek;
      TextView tvPriceSuperWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuperWeek == null) {
        break missingId;
      }

      // Runs only after all 23 lookups succeeded, so no argument is null.
      return new ActivityPromoDarkBinding((FrameLayout) rootView, buttonContinue, flBasic,
          flProgressBar, flRoot, flStart, flSuper, ibClose, ivCheck1, ivCheck2, ivCheck3, ivCheck4,
          llBasic, llStart, tvBottomText, tvGetPro, tvPriceBasic, tvPriceBasicOld, tvPriceBasicWeek,
          tvPriceStart, tvPriceStartOld, tvPriceStartPerWeek, tvPriceSuper, tvPriceSuperOld,
          tvPriceSuperWeek);
    }
    // id is left at its last assigned value, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tvBottomText yields a message ending in id/tvBottomText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
