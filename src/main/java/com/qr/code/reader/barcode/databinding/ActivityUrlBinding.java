/*
 * Binds the activity_url layout, whose root must be a LinearLayout, to a holder of typed view
 * references. inflate creates the tree and hands it to bind. bind looks up five child ids in
 * order: the button, the text field etUrl, the image, the inner LinearLayout and the title. It
 * throws on the first missing id; otherwise it builds the binding through the private constructor,
 * which only stores the references.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final EditText etUrl;

  /**
   * Filled by bind with the root LinearLayout itself, not by an id lookup, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout fullBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView titleGenerateActivity;

  private ActivityUrlBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
      @NonNull EditText etUrl, @NonNull LinearLayout fullBack, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull TextView titleGenerateActivity) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.etUrl = etUrl;
    this.fullBack = fullBack;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.titleGenerateActivity = titleGenerateActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, which keeps
    // the inflated root, not the parent, as the view that bind searches.
    View root = inflater.inflate(R.layout.activity_url, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      // Runs only after buttonGenerate and etUrl are found. If the root is not a LinearLayout,
      // this cast throws ClassCastException before the remaining ids are checked.
      LinearLayout fullBack = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.titleGenerateActivity;
      TextView titleGenerateActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleGenerateActivity == null) {
        break missingId;
      }

      // All five looked-up views are non-null at this point, and rootView and fullBack are one
      // object.
      return new ActivityUrlBinding((LinearLayout) rootView, buttonGenerate, etUrl, fullBack,
          ivBack, llBack, titleGenerateActivity);
    }
    // Example: if llBack is absent, id still holds R.id.llBack, and the thrown message ends with
    // its package:id/llBack name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
