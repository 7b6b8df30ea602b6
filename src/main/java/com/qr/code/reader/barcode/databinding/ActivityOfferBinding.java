/*
 * Binds the offer screen layout, R.layout.activity_offer, to typed references under a FrameLayout
 * root: a buy button, a close button, price texts, a progress overlay and a link-aware info text.
 * Either inflate overload builds the tree and hands the root to bind, which checks each required
 * id in turn. The result is either a complete binding, in which flRoot and getRoot share the root
 * view, or a NullPointerException naming the first id that was absent.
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

public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AutoLinkTextView tvBottomInfo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  /**
   * Private; bind calls it only after all seven lookups returned non-null views.
   */
  private ActivityOfferBinding(@NonNull FrameLayout rootView, @NonNull Button buttonBuy,
      @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot,
      @NonNull ImageButton ibClose, @NonNull AutoLinkTextView tvBottomInfo,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPricePerWeek) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.ibClose = ibClose;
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
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment is done separately below, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order buttonBuy, flProgressBar, ibClose, tvBottomInfo, tvOldPrice,
    // tvPrice, tvPricePerWeek; a layout lacking both tvOldPrice and tvPrice reports tvOldPrice.
    missingId: {
      id = R.id.buttonBuy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // flRoot needs no null check because it is the root passed in; a root that is not a
      // FrameLayout throws ClassCastException here, before ibClose is searched for.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      // The view with this id must be an AutoLinkTextView in the layout; a plain TextView would
      // fail the implicit cast on assignment with ClassCastException instead of reaching the null
      // check.
      AutoLinkTextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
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

      // The argument order follows the constructor, and several neighbouring parameters are
      // TextView or FrameLayout, so a swap would compile but bind the wrong views.
      return new ActivityOfferBinding((FrameLayout) rootView, buttonBuy, flProgressBar, flRoot,
          ibClose, tvBottomInfo, tvOldPrice, tvPrice, tvPricePerWeek);
    }
    // Reached only through a break, so id holds the first absent view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
