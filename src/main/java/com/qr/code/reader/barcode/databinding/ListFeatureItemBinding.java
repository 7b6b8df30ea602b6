/*
 * Inflates or binds the list_feature_item layout and holds typed, final references to its
 * FrameLayout root, an ImageView and a TextView. Both inflate overloads end in bind, which looks
 * up both children once and throws if either ID is absent.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ListFeatureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtName;

  private ListFeatureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container LayoutParams are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value as
    // the inflated root rather than the parent. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.list_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeatureItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order, so when both children are missing only imgView is reported.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ListFeatureItemBinding((FrameLayout) rootView, imgView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
