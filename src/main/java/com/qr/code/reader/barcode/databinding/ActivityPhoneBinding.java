/*
 * Binds the phone entry layout, R.layout.activity_phone, to typed references under a LinearLayout
 * root: a generate button, a phone text field, a back control and a title. inflate builds the tree
 * and calls bind, which looks up each required id. bind returns a binding only when every id is
 * found; otherwise it throws with the first missing id's resource name. fullBack and getRoot refer
 * to the same root view.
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

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final EditText etPhone;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through it apply to
   * the whole layout.
   */
  @NonNull
  public final LinearLayout fullBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView titleGenerateActivity;

  /**
   * Takes views that bind has already checked; the constructor itself validates nothing.
   */
  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGenerate,
      @NonNull EditText etPhone, @NonNull LinearLayout fullBack, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull TextView titleGenerateActivity) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.etPhone = etPhone;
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
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; parent, when
    // given, only shapes its LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five ids are looked up in the order buttonGenerate, etPhone, ivBack, llBack,
    // titleGenerateActivity; if etPhone is missing, id ends as R.id.etPhone and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is used directly for fullBack and must be a LinearLayout, or this cast throws
      // ClassCastException.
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

      // Argument order must follow the constructor, because fullBack and llBack are both
      // LinearLayout; swapping them would compile but bind the wrong views.
      return new ActivityPhoneBinding((LinearLayout) rootView, buttonGenerate, etPhone, fullBack,
          ivBack, llBack, titleGenerateActivity);
    }
    // Converts the id stored at the break into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
