package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.camera.CameraPreview;

/**
 * Binds MainActivity's camera, flash, banner and layout fields to the inflated views, routes taps
 * on twelve views to the activity's click handlers, and reverses both in unbind. Some handlers are
 * reached from two views: onSettingsClicked from the settings icon and its label, onOffAdsClicked
 * from the off-ads icon and the get-pro label, and onTipsClicked from the tips layout and its
 * label. Each clickable view is held in its own ref field, which unbind uses to clear that view's
 * listener after nulling the activity's fields. unbind may be called only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners. Views with no field
   * in the activity can be reached only through these refs.
   */
  private View flashViewRef;
  private View flipViewRef;
  private View offAdsViewRef;
  private View proBannerViewRef;
  private View historyViewRef;
  private View settingsViewRef;
  private View tvSettingsViewRef;
  private View tvGetProViewRef;
  private View storageViewRef;
  private View tipsViewRef;
  private View tvTipsViewRef;
  private View generateViewRef;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.img_flash, "field 'imgView' and method 'flash'");
    target.imgView = Utils.castView(view, R.id.img_flash, "field 'imgView'", ImageView.class);
    flashViewRef = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flash();
      }
    });
    // A plain field binding like this needs no ref, since no listener is attached to it.
    target.llRemoveAds = Utils.findRequiredViewAsType(source, R.id.llRemoveAds, "field 'llRemoveAds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFlip, "field 'ivFlip' and method 'onFlipCamera'");
    target.ivFlip = Utils.castView(view, R.id.ivFlip, "field 'ivFlip'", ImageView.class);
    flipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlipCamera();
      }
    });
    // cameraPreview is checked against the app's CameraPreview type, so the layout's view must be
    // that class or a subclass.
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", CameraPreview.class);
    view = Utils.findRequiredView(source, R.id.img_off_ads, "field 'imgOffAds' and method 'onOffAdsClicked'");
    target.imgOffAds = Utils.castView(view, R.id.img_off_ads, "field 'imgOffAds'", ImageView.class);
    offAdsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOffAdsClicked();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'parent'", ViewGroup.class);
    // ivProBanner is both a field and the trigger for onBannerClicked, so it gets a ref as well.
    view = Utils.findRequiredView(source, R.id.ivProBanner, "field 'ivProBanner' and method 'onBannerClicked'");
    target.ivProBanner = Utils.castView(view, R.id.ivProBanner, "field 'ivProBanner'", ImageView.class);
    proBannerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClicked();
      }
    });
    target.llFlipCamera = Utils.findRequiredViewAsType(source, R.id.llFlipCamera, "field 'llFlipCamera'", ViewGroup.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    // The views from here on have no field in the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.img_history, "method 'onHistoryClicked'");
    historyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'onSettingsClicked'");
    settingsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    // The settings label is a second way to reach the same onSettingsClicked handler as the
    // settings icon.
    view = Utils.findRequiredView(source, R.id.tvSettings, "method 'onSettingsClicked'");
    tvSettingsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    // The get-pro label reuses onOffAdsClicked, the same handler bound to the off-ads icon.
    view = Utils.findRequiredView(source, R.id.tvGetPro, "method 'onOffAdsClicked'");
    tvGetProViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOffAdsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_storage, "method 'onStorageClicked'");
    storageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStorageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTips, "method 'onTipsClicked'");
    tipsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsClicked();
      }
    });
    // The tips label calls the same onTipsClicked handler as the tips layout.
    view = Utils.findRequiredView(source, R.id.tvTips, "method 'onTipsClicked'");
    tvTipsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_generate, "method 'onGenerateClicked'");
    generateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are set to null first; then each listener is detached and its ref dropped,
    // which needs every ref to still be set.
    target.cameraPreview = null;
    target.parent = null;
    target.llFlipCamera = null;
    target.imgView = null;
    target.llRemoveAds = null;
    target.ivFlip = null;
    target.imgOffAds = null;
    target.ivProBanner = null;
    target.flBanner = null;

    flashViewRef.setOnClickListener(null);
    flashViewRef = null;
    flipViewRef.setOnClickListener(null);
    flipViewRef = null;
    offAdsViewRef.setOnClickListener(null);
    offAdsViewRef = null;
    proBannerViewRef.setOnClickListener(null);
    proBannerViewRef = null;
    historyViewRef.setOnClickListener(null);
    historyViewRef = null;
    settingsViewRef.setOnClickListener(null);
    settingsViewRef = null;
    tvSettingsViewRef.setOnClickListener(null);
    tvSettingsViewRef = null;
    tvGetProViewRef.setOnClickListener(null);
    tvGetProViewRef = null;
    storageViewRef.setOnClickListener(null);
    storageViewRef = null;
    tipsViewRef.setOnClickListener(null);
    tipsViewRef = null;
    tvTipsViewRef.setOnClickListener(null);
    tvTipsViewRef = null;
    generateViewRef.setOnClickListener(null);
    generateViewRef = null;
  }
}
