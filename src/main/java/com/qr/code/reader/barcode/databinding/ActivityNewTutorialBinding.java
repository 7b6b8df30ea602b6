/*
 * Binds the tutorial layout, R.layout.activity_new_tutorial: a LinearLayout root holding a banner
 * container and a FragmentContainerView. inflate produces the view tree and passes its root to
 * bind, which resolves both children by id. bind builds the binding only when each child is
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

public final class ActivityNewTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newTutorialBanner;

  /**
   * Only the container view is held here; the binding does not add or manage any fragment inside
   * it.
   */
  @NonNull
  public final FragmentContainerView newTutorialFragmentContainer;

  /**
   * Private; bind reaches it only after both lookups returned non-null views.
   */
  private ActivityNewTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newTutorialBanner,
      @NonNull FragmentContainerView newTutorialFragmentContainer) {
    this.rootView = rootView;
    this.newTutorialBanner = newTutorialBanner;
    this.newTutorialFragmentContainer = newTutorialFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated root; when attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_new_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The banner is checked before the fragment container, so when both are absent the message
    // names new_tutorial_banner.
    missingId: {
      id = R.id.new_tutorial_banner;
      LinearLayout newTutorialBanner = ViewBindings.findChildViewById(rootView, id);
      if (newTutorialBanner == null) {
        break missingId;
      }

      id = R.id.new_tutorial_fragment_container;
      FragmentContainerView newTutorialFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newTutorialFragmentContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout; the id search covers
      // only views below it.
      return new ActivityNewTutorialBinding((LinearLayout) rootView, newTutorialBanner,
          newTutorialFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
