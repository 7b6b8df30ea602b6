/*
 * Inflates or binds the label_dialog layout and holds typed, final references to its LinearLayout
 * root, one EditText and two TextViews. Both inflate overloads end in bind, which resolves all
 * three children once, so a layout lacking any of those IDs fails there rather than at first use.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class LabelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTextLabel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRemove;

  private LabelDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etTextLabel,
      @NonNull TextView tvOk, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.etTextLabel = etTextLabel;
    this.tvOk = tvOk;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets matching LayoutParams, and attaching
    // is done below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.label_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. So if etTextLabel is
    // found but tvOk is not, the message gives tvOk's full resource name.
    missingId: {
      id = R.id.etTextLabel;
      EditText etTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (etTextLabel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LabelDialogBinding((LinearLayout) rootView, etTextLabel, tvOk, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
