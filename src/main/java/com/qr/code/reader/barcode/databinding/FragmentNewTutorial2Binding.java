/*
 * Inflates the fragment_new_tutorial_2 layout and keeps its LinearLayout root with a single
 * btnContinue button. The structure matches the first tutorial's binding: inflate builds the tree,
 * and bind looks up btn_continue and either returns both views or throws with the id's resource
 * name.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class FragmentNewTutorial2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  private FragmentNewTutorial2Binding(@NonNull LinearLayout rootView, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable LayoutParams, and attaching happens in
    // the next step; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTutorial2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // The btn_continue id is looked up only among this root's descendants, so the same id in the
      // other tutorial layouts does not interfere.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the root type this binding accepts; a layout with another
      // root throws ClassCastException.
      return new FragmentNewTutorial2Binding((LinearLayout) rootView, btnContinue);
    }
    // Resolving the int id to its resource name makes the exception text point to the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
