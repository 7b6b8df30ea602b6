/*
 * Inflates the dialog_notification_permission layout and keeps typed references to its CardView
 * root and to three children: a permission button, a close image button and a hint image. An
 * instance comes from inflate, which builds the view tree and passes it to bind, or from calling
 * bind directly on a tree that is already inflated. bind either returns an instance with every
 * field filled or throws, so a caller never sees a null view.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final ImageView ivHint;

  private DialogNotificationPermissionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPermission, @NonNull AppCompatImageButton ibClose,
      @NonNull ImageView ivHint) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.ibClose = ibClose;
    this.ivHint = ivHint;
  }

  /**
   * Returns the same CardView object that bind received and cast, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into LayoutParams for any container.
   */
  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams that match the parent's
    // type, while adding the view is left to the step below; if attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnPermission;
      AppCompatButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.ibClose;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView, and any other root type throws
      // ClassCastException here.
      return new DialogNotificationPermissionBinding((CardView) rootView, btnPermission, ibClose,
          ivHint);
    }
    // Only the first missing id is named, because the block is left at the first lookup that
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
