/*
 * Binds the main screen layout, R.layout.activity_main, to typed references: a camera preview, a
 * banner frame, and a set of icon, row and text views under a RelativeLayout root. Both inflate
 * overloads build the view tree and end in bind, so bind is the one place where views are
 * resolved. A layout that lacks any required id makes bind throw instead of returning a partly
 * filled binding. Once construction succeeds, every public field therefore refers to a view that
 * was found under the same root.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.camera.CameraPreview;

/**
 * Instances come only from bind, so holding one means every listed view was found under one root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraPreview cameraPreview;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it by casting the root
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout containerRoot;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgGenerate;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgOffAds;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivProBanner;

  @NonNull
  public final LinearLayout llFlipCamera;

  @NonNull
  public final LinearLayout llRemoveAds;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvGetPro;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that bind, after its null checks, is the only caller; the constructor stores the
   * references without checking them again.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CameraPreview cameraPreview,
      @NonNull RelativeLayout containerRoot, @NonNull FrameLayout flBanner,
      @NonNull ImageView imgFlash, @NonNull ImageView imgGenerate, @NonNull ImageView imgHistory,
      @NonNull ImageView imgOffAds, @NonNull ImageView imgSettings, @NonNull ImageView imgStorage,
      @NonNull ImageView ivFlip, @NonNull ImageView ivProBanner, @NonNull LinearLayout llFlipCamera,
      @NonNull LinearLayout llRemoveAds, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llTips, @NonNull TextView tvGetPro, @NonNull TextView tvSettings,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.containerRoot = containerRoot;
    this.flBanner = flBanner;
    this.imgFlash = imgFlash;
    this.imgGenerate = imgGenerate;
    this.imgHistory = imgHistory;
    this.imgOffAds = imgOffAds;
    this.imgSettings = imgSettings;
    this.imgStorage = imgStorage;
    this.ivFlip = ivFlip;
    this.ivProBanner = ivProBanner;
    this.llFlipCamera = llFlipCamera;
    this.llRemoveAds = llRemoveAds;
    this.llSettings = llSettings;
    this.llTips = llTips;
    this.tvGetPro = tvGetPro;
    this.tvSettings = tvSettings;
    this.tvTips = tvTips;
  }

  /**
   * Returns the view the binding was built from, typed as RelativeLayout; this is the view to put
   * on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build
   * LayoutParams from and the root is left detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so the inflater returns the layout root rather than the
    // parent; parent is still passed so the root gets LayoutParams built for that container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was not found. Checks run in the order shown, so only the first absent id is reported: if
    // camera_preview and flBanner exist but img_flash does not, the block exits with id equal to
    // R.id.img_flash and the later lookups never run.
    missingId: {
      id = R.id.camera_preview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root is itself the container, so it is cast rather than searched for; a root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout containerRoot = (RelativeLayout) rootView;

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_generate;
      ImageView imgGenerate = ViewBindings.findChildViewById(rootView, id);
      if (imgGenerate == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_off_ads;
      ImageView imgOffAds = ViewBindings.findChildViewById(rootView, id);
      if (imgOffAds == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.ivFlip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.ivProBanner;
      ImageView ivProBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProBanner == null) {
        break missingId;
      }

      id = R.id.llFlipCamera;
      LinearLayout llFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (llFlipCamera == null) {
        break missingId;
      }

      id = R.id.llRemoveAds;
      LinearLayout llRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAds == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      TextView tvGetPro = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Argument order must match the
      // constructor, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityMainBinding((RelativeLayout) rootView, cameraPreview, containerRoot,
          flBanner, imgFlash, imgGenerate, imgHistory, imgOffAds, imgSettings, imgStorage, ivFlip,
          ivProBanner, llFlipCamera, llRemoveAds, llSettings, llTips, tvGetPro, tvSettings, tvTips);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a null field; the failure surfaces here, and the message
    // ends in, for example, id/img_flash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
