/*
 * Binds the activity_wi_fi layout, a LinearLayout root with etSSID and etPassword fields, three
 * tvType text views, a generate button, a title and back views. inflate produces the tree and
 * calls bind. bind runs eight child lookups in field order and builds the object only if every one
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. fullBack is
 * the root itself, not a looked-up child.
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

public final class ActivityWiFiBinding implements ViewBinding {
  /**
   * Shared with fullBack: both fields hold the same root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSSID;

  @NonNull
  public final LinearLayout fullBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView titleGenerateActivity;

  /**
   * tvType1, tvType2 and tvType3 are three separate required views; each is looked up under its
   * own id, and any one missing fails the whole bind.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  private ActivityWiFiBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
      @NonNull EditText etPassword, @NonNull EditText etSSID, @NonNull LinearLayout fullBack,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull TextView titleGenerateActivity, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.etPassword = etPassword;
    this.etSSID = etSSID;
    this.fullBack = fullBack;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.titleGenerateActivity = titleGenerateActivity;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWiFiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_wi_fi, so the class name does not spell the resource name
    // exactly. Inflation never attaches here, so bind gets the layout root; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wi_fi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWiFiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Order is buttonGenerate, etPassword, etSSID, ivBack, llBack, titleGenerateActivity,
      // tvType1, tvType2, tvType3. If both etSSID and tvType2 are absent, the error names etSSID
      // because it is checked first.
      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSSID;
      EditText etSSID = ViewBindings.findChildViewById(rootView, id);
      if (etSSID == null) {
        break missingId;
      }

      // No lookup for fullBack: it is the root cast to LinearLayout, so it cannot be missing, and
      // a root of another type throws ClassCastException here.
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

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityWiFiBinding((LinearLayout) rootView, buttonGenerate, etPassword, etSSID,
          fullBack, ivBack, llBack, titleGenerateActivity, tvType1, tvType2, tvType3);
    }
    // Converts the first failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
