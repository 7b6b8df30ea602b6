/*
 * Gathers the required views of the activity_trial_promo_color layout into one object with one
 * typed, non-null field each. The fields come in two parallel groups: the plain price views and
 * their Super counterparts, next to flGetPro and flGetProSuper. inflate creates the tree and hands
 * its root to bind. bind resolves thirteen children by id in a fixed order and throws on the first
 * that is missing, and the root fills flRoot.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ActivityTrialPromoColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFreeTrial;

  @NonNull
  public final FrameLayout flGetPro;

  @NonNull
  public final FrameLayout flGetProSuper;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AutoLinkTextView tvBottomInfo;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Each Super field mirrors a plain field of the same base name and is looked up and checked the
   * same way.
   */
  @NonNull
  public final TextView tvOldPriceSuper;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  @NonNull
  public final TextView tvPricePerWeekSuper;

  @NonNull
  public final TextView tvPriceSuper;

  /**
   * Parameters follow the order of the field declarations, and bind must pass them in that order:
   * several share the type TextView or FrameLayout, so a swap would still compile.
   */
  private ActivityTrialPromoColorBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFreeTrial, @NonNull FrameLayout flGetPro,
      @NonNull FrameLayout flGetProSuper, @NonNull FrameLayout flProgressBar,
      @NonNull FrameLayout flRoot, @NonNull ImageButton ibClose,
      @NonNull AutoLinkTextView tvBottomInfo, @NonNull TextView tvCloseText,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOldPriceSuper, @NonNull TextView tvPrice,
      @NonNull TextView tvPricePerWeek, @NonNull TextView tvPricePerWeekSuper,
      @NonNull TextView tvPriceSuper) {
    this.rootView = rootView;
    this.buttonFreeTrial = buttonFreeTrial;
    this.flGetPro = flGetPro;
    this.flGetProSuper = flGetProSuper;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.ibClose = ibClose;
    this.tvBottomInfo = tvBottomInfo;
    this.tvCloseText = tvCloseText;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceSuper = tvOldPriceSuper;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
    this.tvPricePerWeekSuper = tvPricePerWeekSuper;
    this.tvPriceSuper = tvPriceSuper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialPromoColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialPromoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the inflater never attaches here.
    View root = inflater.inflate(R.layout.activity_trial_promo_color, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialPromoColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left by break at the first missing view, with id naming it; only a full pass of
    // all thirteen lookups reaches the return.
    missingId: {
      id = R.id.buttonFreeTrial;
      Button buttonFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeTrial == null) {
        break missingId;
      }

      id = R.id.flGetPro;
      FrameLayout flGetPro = ViewBindings.findChildViewById(rootView, id);
      if (flGetPro == null) {
        break missingId;
      }

      id = R.id.flGetProSuper;
      FrameLayout flGetProSuper = ViewBindings.findChildViewById(rootView, id);
      if (flGetProSuper == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // The root is used directly; if it is not a FrameLayout, this cast throws ClassCastException
      // after the first four lookups have passed.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      // The lookup's type comes from this declaration, so a view with this id that is not an
      // AutoLinkTextView fails here with ClassCastException.
      AutoLinkTextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvCloseText;
      TextView tvCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPriceSuper;
      TextView tvOldPriceSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceSuper == null) {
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

      id = R.id.tvPricePerWeekSuper;
      TextView tvPricePerWeekSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeekSuper == null) {
        break missingId;
      }

      id = R.id.tvPriceSuper;
      TextView tvPriceSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuper == null) {
        break missingId;
      }

      // The first argument and flRoot are the same view, cast twice.
      return new ActivityTrialPromoColorBinding((FrameLayout) rootView, buttonFreeTrial, flGetPro,
          flGetProSuper, flProgressBar, flRoot, ibClose, tvBottomInfo, tvCloseText, tvOldPrice,
          tvOldPriceSuper, tvPrice, tvPricePerWeek, tvPricePerWeekSuper, tvPriceSuper);
    }
    // Example: with flGetProSuper absent but flGetPro present, id was last set to
    // R.id.flGetProSuper, giving a name of the form package:id/flGetProSuper.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so every field of a result can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
