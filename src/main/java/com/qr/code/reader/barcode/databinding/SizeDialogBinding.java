/*
 * Inflates or binds the size_dialog layout and holds typed, final references to its LinearLayout
 * root and five TextViews. Both inflate overloads end in bind, which finds the five children once
 * and builds the holder only when all are present.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class SizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound from R.id.huge, while the other four come from snake_case IDs such as
   * large_size, mapped to camelCase names like largeSize.
   */
  @NonNull
  public final TextView huge;

  @NonNull
  public final TextView largeSize;

  @NonNull
  public final TextView mediumSize;

  @NonNull
  public final TextView smallSize;

  @NonNull
  public final TextView verySmallSize;

  private SizeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView huge,
      @NonNull TextView largeSize, @NonNull TextView mediumSize, @NonNull TextView smallSize,
      @NonNull TextView verySmallSize) {
    this.rootView = rootView;
    this.huge = huge;
    this.largeSize = largeSize;
    this.mediumSize = mediumSize;
    this.smallSize = smallSize;
    this.verySmallSize = verySmallSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams, and attachment is done below. A true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups go in the order huge, large_size, medium_size, small_size, very_small_size, and the
    // first one absent stops the block with id set to it. For example, with medium_size missing
    // the error names medium_size, even if very_small_size is absent too.
    missingId: {
      id = R.id.huge;
      TextView huge = ViewBindings.findChildViewById(rootView, id);
      if (huge == null) {
        break missingId;
      }

      id = R.id.large_size;
      TextView largeSize = ViewBindings.findChildViewById(rootView, id);
      if (largeSize == null) {
        break missingId;
      }

      id = R.id.medium_size;
      TextView mediumSize = ViewBindings.findChildViewById(rootView, id);
      if (mediumSize == null) {
        break missingId;
      }

      id = R.id.small_size;
      TextView smallSize = ViewBindings.findChildViewById(rootView, id);
      if (smallSize == null) {
        break missingId;
      }

      id = R.id.very_small_size;
      TextView verySmallSize = ViewBindings.findChildViewById(rootView, id);
      if (verySmallSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SizeDialogBinding((LinearLayout) rootView, huge, largeSize, mediumSize, smallSize,
          verySmallSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
