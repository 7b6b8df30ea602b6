/*
 * Builds one object holding the required views of the activity_trial_promo_bubble layout, with
 * llBuy held as a LinearLayout. The inflate methods create the tree and pass its root to bind.
 * bind resolves seven children by id and fails on the first one missing, and the root itself fills
 * the eighth field.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityTrialPromoBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Typed as LinearLayout; bind throws ClassCastException if the view with this id is of an
   * unrelated type.
   */
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  private ActivityTrialPromoBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llBuy, @NonNull TextView tvBottomInfo,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPricePerWeek) {
    this.rootView = rootView;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.ibClose = ibClose;
    this.llBuy = llBuy;
    this.tvBottomInfo = tvBottomInfo;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialPromoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialPromoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only guides the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_trial_promo_bubble, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialPromoBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order sets which missing view is reported: with both ibClose and tvPrice absent,
    // id is left at R.id.ibClose and tvPrice is never searched.
    missingId: {
      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it cannot be reported missing; a root of another
      // type throws ClassCastException once flProgressBar has been found.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      TextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      return new ActivityTrialPromoBubbleBinding((FrameLayout) rootView, flProgressBar, flRoot,
          ibClose, llBuy, tvBottomInfo, tvOldPrice, tvPrice, tvPricePerWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
