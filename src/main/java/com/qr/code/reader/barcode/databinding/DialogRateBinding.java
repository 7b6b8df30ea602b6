/*
 * Inflates the dialog_rate layout and keeps its LinearLayout root, a TextView called later and a
 * RatingBar. inflate builds the tree and passes it to bind, which searches for later first and
 * ratingBar second and returns an instance only when both are present. A missing view ends the
 * search at once, and bind throws naming that view's id.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView later;

  @NonNull
  public final RatingBar ratingBar;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView later,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.later = later;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching LayoutParams, because attachment happens in the
    // next step; if attachToParent is true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // This lookup is reached only when later exists, so a layout missing both views reports
      // later.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Both found views are passed to the constructor along with the root cast to LinearLayout; a
      // different root type throws ClassCastException.
      return new DialogRateBinding((LinearLayout) rootView, later, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
