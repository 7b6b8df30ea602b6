/*
 * Inflates the fragment_new_tutorial_offer layout and keeps its LinearLayout root along with six
 * children: a row layout, the continue button and four TextViews for continuing without
 * subscribing, privacy policy, subtitle and terms of use. inflate builds the tree and passes it to
 * bind, which looks the children up in a fixed order and returns an instance only when all six are
 * found. A missing child ends the search at once, and bind throws naming that child's id.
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

public final class FragmentNewTutorialOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This row is a LinearLayout nested inside the root LinearLayout and is looked up by its own id;
   * it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout bottomTextRow;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvContinueWithoutSub;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubtitleTutorialOffer;

  @NonNull
  public final TextView tvTermsOfUse;

  private FragmentNewTutorialOfferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomTextRow, @NonNull Button btnContinue,
      @NonNull TextView tvContinueWithoutSub, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSubtitleTutorialOffer, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.bottomTextRow = bottomTextRow;
    this.btnContinue = btnContinue;
    this.tvContinueWithoutSub = tvContinueWithoutSub;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubtitleTutorialOffer = tvSubtitleTutorialOffer;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTutorialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTutorialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the LayoutParams the inflater creates, because attachment is left to
    // the next step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_tutorial_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTutorialOfferBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its id.
    int id;
    // The lookups run in the order bottomTextRow, btn_continue, then the four text ids; for
    // example, if both tv_privacy_policy and tv_terms_of_use are missing, only tv_privacy_policy
    // is reported.
    missingId: {
      id = R.id.bottomTextRow;
      LinearLayout bottomTextRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextRow == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails when the result is assigned, and that
      // failure is not caught by the missing-view path.
      id = R.id.tv_continue_without_sub;
      TextView tvContinueWithoutSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithoutSub == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_tutorial_offer;
      TextView tvSubtitleTutorialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTutorialOffer == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // The constructor receives the views in the same order the fields are declared, with the
      // root cast to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentNewTutorialOfferBinding((LinearLayout) rootView, bottomTextRow, btnContinue,
          tvContinueWithoutSub, tvPrivacyPolicy, tvSubtitleTutorialOffer, tvTermsOfUse);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the name
    // that appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
