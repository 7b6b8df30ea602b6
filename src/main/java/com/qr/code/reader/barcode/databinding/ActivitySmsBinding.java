/*
 * Provides typed references to the views of the SMS layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child and returns a fully populated instance when all are present, and otherwise throws a
 * NullPointerException naming the first ID not found.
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

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etTo;

  /**
   * Not a child: bind assigns the root LinearLayout itself, so fullBack is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout fullBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView titleGenerateActivity;

  private ActivitySmsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
      @NonNull EditText etMessage, @NonNull EditText etTo, @NonNull LinearLayout fullBack,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull TextView titleGenerateActivity) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.etMessage = etMessage;
    this.etTo = etTo;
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
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is its own root. When attachToParent is
   * true it is then added to parent, which must not be null.
   */
  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run buttonGenerate, etMessage, etTo, ivBack, llBack, then titleGenerateActivity. If
    // etMessage is absent, id stays R.id.etMessage and the message names it.
    missingId: {
      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no break is possible here, and a root that
      // is not a LinearLayout throws ClassCastException.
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

      // Reached only when every lookup succeeded; the root appears twice, as rootView and as
      // fullBack.
      return new ActivitySmsBinding((LinearLayout) rootView, buttonGenerate, etMessage, etTo,
          fullBack, ivBack, llBack, titleGenerateActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
