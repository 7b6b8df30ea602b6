/*
 * Inflates or binds the scan_congratulations_dialog layout and holds typed, final references to
 * its CardView root, an AppCompatButton, an AppCompatImageView and two AppCompatTextViews. Both
 * inflate overloads end in bind, which finds the four children in a fixed order and builds the
 * holder only if every one is present.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ScanCongratulationsDialogBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot, which narrows the ViewBinding return type
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnGetResult;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ScanCongratulationsDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnGetResult, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetResult = btnGetResult;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root comes back rather than the parent.
    // The flag is honored by addView below, which throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.scan_congratulations_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCongratulationsDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // On the first null lookup the block breaks with id naming that view. If only tvTitle is
    // missing, the three earlier lookups succeed and the error names tvTitle.
    missingId: {
      id = R.id.btnGetResult;
      AppCompatButton btnGetResult = ViewBindings.findChildViewById(rootView, id);
      if (btnGetResult == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ScanCongratulationsDialogBinding((CardView) rootView, btnGetResult, ivLogo,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
