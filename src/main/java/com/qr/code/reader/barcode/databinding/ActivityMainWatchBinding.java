/*
 * Binds the watch main layout, R.layout.activity_main_watch, whose LinearLayout root holds three
 * required LinearLayout children. inflate builds the view tree and delegates to bind, which finds
 * each child by id. bind either returns a binding holding all three references or throws, naming
 * the first id it could not find.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityMainWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llScan;

  /**
   * Private; only bind calls it, after checking that each child is non-null.
   */
  private ActivityMainWatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGenerate, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llGenerate = llGenerate;
    this.llHistory = llHistory;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from that parent
    // while the returned view is still the root. Attaching happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order llGenerate, llHistory, llScan; if only llScan is absent, id ends as
    // R.id.llScan and that name goes into the exception.
    missingId: {
      id = R.id.llGenerate;
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ActivityMainWatchBinding((LinearLayout) rootView, llGenerate, llHistory, llScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
