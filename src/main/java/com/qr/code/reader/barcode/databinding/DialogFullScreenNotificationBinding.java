/*
 * Binds the dialog_full_screen_notification layout, whose root must be a CardView, to a holder
 * with typed references to a button, an image and a text view. inflate creates the tree and hands
 * it to bind. bind looks up the three child ids in order and throws on the first missing one. The
 * private constructor only stores the views found, so fields never change after construction.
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

public final class DialogFullScreenNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  private DialogFullScreenNotificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the CardView root, not the parent, is what bind receives;
    // attaching, when asked for, follows below.
    View root = inflater.inflate(R.layout.dialog_full_screen_notification, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenNotificationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // Example: if btnAgree and ivLogo are found but tvDescription is not, id ends up as
    // R.id.tvDescription. The exception below then names that resource.
    missingId: {
      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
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

      // All three lookups succeeded here. The CardView cast is the last check: a root of another
      // type throws ClassCastException only after every id is found.
      return new DialogFullScreenNotificationBinding((CardView) rootView, btnAgree, ivLogo,
          tvDescription);
    }
    // getResourceName turns the int id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
