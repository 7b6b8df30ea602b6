/*
 * Inflates the fb_banner layout, whose root is a NativeAdLayout from the ads library, and exposes
 * its native ad parts as typed fields. These are an AdChoices container, body, sponsored label and
 * title texts, a call-to-action button and two MediaViews. inflate builds the tree and passes it
 * to bind, which looks up seven children by id in a fixed order and stops at the first one that is
 * missing. The root is exposed twice, through getRoot and through the public parent field, and
 * both refer to the same object.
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

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.qr.code.reader.barcode.R;

public final class FbBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerBanner;

  @NonNull
  public final TextView nativeAdBodyBanner;

  @NonNull
  public final Button nativeAdCallToActionBanner;

  @NonNull
  public final MediaView nativeAdIconBanner;

  @NonNull
  public final TextView nativeAdSponsoredLabelBanner;

  @NonNull
  public final TextView nativeAdTitleBanner;

  @NonNull
  public final MediaView nativeAddMedioCs;

  /**
   * It holds the same NativeAdLayout object as rootView, because bind fills it by casting the root
   * rather than by looking up an id.
   */
  @NonNull
  public final NativeAdLayout parent;

  private FbBannerBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adChoicesContainerBanner, @NonNull TextView nativeAdBodyBanner,
      @NonNull Button nativeAdCallToActionBanner, @NonNull MediaView nativeAdIconBanner,
      @NonNull TextView nativeAdSponsoredLabelBanner, @NonNull TextView nativeAdTitleBanner,
      @NonNull MediaView nativeAddMedioCs, @NonNull NativeAdLayout parent) {
    this.rootView = rootView;
    this.adChoicesContainerBanner = adChoicesContainerBanner;
    this.nativeAdBodyBanner = nativeAdBodyBanner;
    this.nativeAdCallToActionBanner = nativeAdCallToActionBanner;
    this.nativeAdIconBanner = nativeAdIconBanner;
    this.nativeAdSponsoredLabelBanner = nativeAdSponsoredLabelBanner;
    this.nativeAdTitleBanner = nativeAdTitleBanner;
    this.nativeAddMedioCs = nativeAddMedioCs;
    this.parent = parent;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater, and attachment is done by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbBannerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is reported by its id.
    int id;
    // The seven lookups run in field order, and each one is reached only if every earlier view was
    // found, so only the first absent id is ever reported.
    missingId: {
      id = R.id.ad_choices_container_banner;
      // The AdChoices container is a LinearLayout, so a different element type under this id fails
      // when the result is assigned.
      LinearLayout adChoicesContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerBanner == null) {
        break missingId;
      }

      id = R.id.native_ad_body_banner;
      TextView nativeAdBodyBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBodyBanner == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action_banner;
      Button nativeAdCallToActionBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToActionBanner == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_banner;
      // The icon and the media at native_add_medio_cs are both MediaView, and each is searched for
      // separately by its own id.
      MediaView nativeAdIconBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconBanner == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_banner;
      TextView nativeAdSponsoredLabelBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelBanner == null) {
        break missingId;
      }

      id = R.id.native_ad_title_banner;
      TextView nativeAdTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitleBanner == null) {
        break missingId;
      }

      id = R.id.native_add_medio_cs;
      MediaView nativeAddMedioCs = ViewBindings.findChildViewById(rootView, id);
      if (nativeAddMedioCs == null) {
        break missingId;
      }

      // No id is checked for this field, so it cannot cause the missing-view exception; a root
      // that is not a NativeAdLayout throws ClassCastException here instead.
      NativeAdLayout parent = (NativeAdLayout) rootView;

      // The root is cast a second time for rootView, so rootView and parent end up as one object
      // reached through two names.
      return new FbBannerBinding((NativeAdLayout) rootView, adChoicesContainerBanner,
          nativeAdBodyBanner, nativeAdCallToActionBanner, nativeAdIconBanner,
          nativeAdSponsoredLabelBanner, nativeAdTitleBanner, nativeAddMedioCs, parent);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
