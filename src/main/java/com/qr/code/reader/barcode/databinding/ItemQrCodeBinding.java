/*
 * Gives typed access to the four views of the item_qr_code layout, whose root is a CardView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind searches for each view by
 * id, builds the instance only when all four are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ItemQrCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibForward;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResult;

  private ItemQrCodeBinding(@NonNull CardView rootView, @NonNull ImageButton ibForward,
      @NonNull LinearLayout llBack, @NonNull TextView tvDate, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ibForward = ibForward;
    this.llBack = llBack;
    this.tvDate = tvDate;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the inflater returns the CardView itself; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.ibForward;
      ImageButton ibForward = ViewBindings.findChildViewById(rootView, id);
      if (ibForward == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The ids tv_date and tv_result are spelled differently from the fields tvDate and tvResult,
      // so the search must use the snake_case R.id names.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // CardView.
      return new ItemQrCodeBinding((CardView) rootView, ibForward, llBack, tvDate, tvResult);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
