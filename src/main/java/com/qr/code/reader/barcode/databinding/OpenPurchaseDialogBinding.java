/*
 * Inflates or binds the open_purchase_dialog layout and holds typed, final references to its
 * LinearLayout root and eight children: an AppCompatImageButton, four ImageViews and three
 * TextViews. Both inflate overloads end in bind, which finds each child once in a fixed order and
 * constructs the holder only when all eight exist. A missing ID or a root of another type fails in
 * bind, so any holder that exists has every field set to a non-null view.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class OpenPurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up as an AppCompatImageButton, so a view with this ID of an unrelated
   * class would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvText;

  private OpenPurchaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibClose, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull TextView tvBuy, @NonNull TextView tvCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the root, while attachToRoot false
    // keeps the inflated root as the return value. Attachment happens only below.
    View root = inflater.inflate(R.layout.open_purchase_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPurchaseDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block skips construction on the first failed lookup, and id keeps that ID. For
    // example, with ivCheck3 and tvBuy both missing, the checks stop at ivCheck3 and the message
    // names only it.
    missingId: {
      id = R.id.ibClose;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new OpenPurchaseDialogBinding((LinearLayout) rootView, ibClose, ivCheck1, ivCheck2,
          ivCheck3, ivCheck4, tvBuy, tvCancel, tvText);
    }
    // getResourceName yields the full form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
