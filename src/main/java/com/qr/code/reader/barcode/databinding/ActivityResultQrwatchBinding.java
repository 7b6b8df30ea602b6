/*
 * Gives typed access to the views of the activity_result_qrwatch layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves five children by id and builds the binding only when all of them are found; otherwise
 * it throws a NullPointerException with the first missing id's resource name. The root is stored
 * privately for getRoot and also published as llRoot, so both name the same view.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityResultQrwatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOpenInBrowser;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Not found by id: bind assigns the root itself, so llRoot and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSendToPhone;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvTextResult;

  private ActivityResultQrwatchBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOpenInBrowser, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSendToPhone, @NonNull LinearLayout llShare,
      @NonNull TextView tvTextResult) {
    this.rootView = rootView;
    this.buttonOpenInBrowser = buttonOpenInBrowser;
    this.llBack = llBack;
    this.llHistory = llHistory;
    this.llRoot = llRoot;
    this.llSendToPhone = llSendToPhone;
    this.llShare = llShare;
    this.tvTextResult = tvTextResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultQrwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultQrwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root for bind. The parent
    // only supplies layout parameters unless attachToParent adds the root to it, which requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_result_qrwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with both llBack and llShare absent, the message
   * names llBack. A root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityResultQrwatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.buttonOpenInBrowser;
      Button buttonOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // Only the cast can fail here; there is no missing-view check for the root.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSendToPhone;
      LinearLayout llSendToPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSendToPhone == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvTextResult;
      TextView tvTextResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTextResult == null) {
        break missingId;
      }

      return new ActivityResultQrwatchBinding((LinearLayout) rootView, buttonOpenInBrowser, llBack,
          llHistory, llRoot, llSendToPhone, llShare, tvTextResult);
    }
    // id holds the last assigned value, the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
