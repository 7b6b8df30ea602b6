/*
 * Binds the views of the activity_promo layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only when all of
 * them are present, so every public field of a returned binding is non-null. getRoot hands back
 * the top FrameLayout, which is also exposed as flRoot.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one reference per required view. Instances come only from bind, because the constructor is
 * private and bind is its only caller.
 */
public final class ActivityPromoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as flRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * Not looked up by id: bind sets it to the root view itself, so flRoot and rootView always refer
   * to one object.
   */
  @NonNull
  public final FrameLayout flRoot;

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

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llSuper;

  @NonNull
  public final TextView tvGetPro;

  @NonNull
  public final TextView tvOldPriceBasic;

  @NonNull
  public final TextView tvOldPriceStart;

  @NonNull
  public final TextView tvOldPriceSuper;

  @NonNull
  public final TextView tvPriceBasic;

  @NonNull
  public final TextView tvPriceBasicWeek;

  @NonNull
  public final TextView tvPriceStart;

  @NonNull
  public final TextView tvPriceSuper;

  @NonNull
  public final TextView tvPriceSuperWeek;

  private ActivityPromoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flProgressBar,
      @NonNull FrameLayout flRoot, @NonNull ImageButton ibClose, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull LinearLayout llBasic, @NonNull LinearLayout llStart, @NonNull LinearLayout llSuper,
      @NonNull TextView tvGetPro, @NonNull TextView tvOldPriceBasic,
      @NonNull TextView tvOldPriceStart, @NonNull TextView tvOldPriceSuper,
      @NonNull TextView tvPriceBasic, @NonNull TextView tvPriceBasicWeek, @NonNull TextView tvPriceStart,
      @NonNull TextView tvPriceSuper, @NonNull TextView tvPriceSuperWeek) {
    this.rootView = rootView;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.ibClose = ibClose;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.llBasic = llBasic;
    this.llStart = llStart;
    this.llSuper = llSuper;
    this.tvGetPro = tvGetPro;
    this.tvOldPriceBasic = tvOldPriceBasic;
    this.tvOldPriceStart = tvOldPriceStart;
    this.tvOldPriceSuper = tvOldPriceSuper;
    this.tvPriceBasic = tvPriceBasic;
    this.tvPriceBasicWeek = tvPriceBasicWeek;
    this.tvPriceStart = tvPriceStart;
    this.tvPriceSuper = tvPriceSuper;
    this.tvPriceSuperWeek = tvPriceSuperWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and no container layout
   * parameters are applied to it.
   */
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root, which is what bind needs, rather than the parent. The parent, if given, still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_promo, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required children are checked in a fixed order, and the first one not found decides which id
   * is reported. For example, with both ivCheck2 and tvGetPro absent, the message names ivCheck2
   * only. rootView must be a FrameLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityPromoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.flProgressBar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when the id is absent. A null result sends control to the throw after the block.
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // The root is taken as flRoot by a cast rather than by a search, so this step can fail only
      // on the cast, never on the missing-view check.
      FrameLayout flRoot = (FrameLayout) rootView;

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

      id = R.id.llSuper;
      LinearLayout llSuper = ViewBindings.findChildViewById(rootView, id);
      if (llSuper == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      TextView tvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvOldPriceBasic;
      TextView tvOldPriceBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceBasic == null) {
        break missingId;
      }

      id = R.id.tvOldPriceStart;
      TextView tvOldPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceStart == null) {
        break missingId;
      }

      id = R.id.tvOldPriceSuper;
      TextView tvOldPriceSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceSuper == null) {
        break missingId;
      }

      id = R.id.tvPriceBasic;
      TextView tvPriceBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasic == null) {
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

      id = R.id.tvPriceSuper;
      TextView tvPriceSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuper == null) {
        break missingId;
      }

      id = R.id.tvPriceSuperWeek;
      TextView tvPriceSuperWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuperWeek == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded. rootView is passed both as the root and,
      // through flRoot, as a public field.
      return new ActivityPromoBinding((FrameLayout) rootView, flProgressBar, flRoot, ibClose,
          ivCheck1, ivCheck2, ivCheck3, ivCheck4, llBasic, llStart, llSuper, tvGetPro,
          tvOldPriceBasic, tvOldPriceStart, tvOldPriceSuper, tvPriceBasic, tvPriceBasicWeek,
          tvPriceStart, tvPriceSuper, tvPriceSuperWeek);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without ibClose gives a message ending in id/ibClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
