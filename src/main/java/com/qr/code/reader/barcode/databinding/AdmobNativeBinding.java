/*
 * Wraps the admob_native layout, whose root must be a FrameLayout, in a holder that keeps only
 * that root and exposes no child views. inflate creates the tree and passes it to bind, which
 * checks for null and casts.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qr.code.reader.barcode.R;

public final class AdmobNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdmobNativeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by hand so that bind
    // gets the inflated FrameLayout root.
    View root = inflater.inflate(R.layout.admob_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBinding bind(@NonNull View rootView) {
    // With no id lookups, these are the only failure paths: a null root gives a
    // NullPointerException whose message is "rootView", and a root of another type fails the
    // FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdmobNativeBinding((FrameLayout) rootView);
  }
}
