/*
 * Binds the activity_twitter layout: a LinearLayout root holding the etId text field, a generate
 * button, a title and back views. inflate builds the view tree and hands it to bind. bind looks up
 * five child ids in order and constructs the object only when all of them are present; otherwise
 * it throws a NullPointerException naming the first missing id. fullBack is not looked up; it is
 * the root itself.
 */
package com.renvavel.barcode.scanner.databinding;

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

import com.renvavel.barcode.scanner.R;

public final class ActivityTwitterBinding implements ViewBinding {
  /**
   * The same object as fullBack; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final EditText etId;

  @NonNull
  public final LinearLayout fullBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView titleGenerateActivity;

  private ActivityTwitterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
      @NonNull EditText etId, @NonNull LinearLayout fullBack, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull TextView titleGenerateActivity) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.etId = etId;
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
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; any attaching happens
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run buttonGenerate, etId, ivBack, llBack, titleGenerateActivity. If etId and
      // llBack are both absent, the error names etId.
      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      // fullBack is the root view, so it needs no id lookup and can never be reported missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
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

      return new ActivityTwitterBinding((LinearLayout) rootView, buttonGenerate, etId, fullBack,
          ivBack, llBack, titleGenerateActivity);
    }
    // Converts the failing integer id into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
