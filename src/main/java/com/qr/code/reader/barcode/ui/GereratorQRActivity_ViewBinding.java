/*
 * Connects GereratorQRActivity's twenty-one bound view fields and ten click handlers to its
 * layout. The constructor fills every field. Then, for each clickable view, it finds the view,
 * keeps it in a field and sets a debouncing listener that calls the matching activity method.
 * unbind reverses this: it clears the target, nulls every field, and detaches and forgets each
 * stored view. The fields and listeners here must stay in step with the @BindView and @OnClick
 * annotations in the activity.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class GereratorQRActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  private GereratorQRActivity target;

  /**
   * Each stored click view exists only so unbind can clear the listener set on it; none of these
   * views is handed to the activity.
   */
  private View llCustomizeGenerateView;

  private View llCustomizeSettingsView;

  private View llCustomizeHistoryView;

  private View llCustomizeSendToSWView;

  private View llCustomizeShareView;

  private View llCustomizeStyleView;

  private View llCustomizeChangeBackgroundView;

  private View llCustomizeAdsOffView;

  private View ivBackView;

  private View llGenerateView;

  @UiThread
  public GereratorQRActivity_ViewBinding(GereratorQRActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GereratorQRActivity_ViewBinding(final GereratorQRActivity target, View source) {
    this.target = target;

    View view;
    // Every id is looked up under source. A missing id or a view of another type fails at once
    // with a message naming the field.
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.ivQRcode, "field 'ivQRcode'", ImageView.class);
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.llFrame, "field 'llFrame'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.dec1 = Utils.findRequiredViewAsType(source, R.id.dec1, "field 'dec1'", TextView.class);
    target.dec2 = Utils.findRequiredViewAsType(source, R.id.dec2, "field 'dec2'", TextView.class);
    target.dec3 = Utils.findRequiredViewAsType(source, R.id.dec3, "field 'dec3'", TextView.class);
    target.dec4 = Utils.findRequiredViewAsType(source, R.id.dec4, "field 'dec4'", TextView.class);
    target.dec5 = Utils.findRequiredViewAsType(source, R.id.dec5, "field 'dec5'", TextView.class);
    target.dec6 = Utils.findRequiredViewAsType(source, R.id.dec6, "field 'dec6'", TextView.class);
    target.dec7 = Utils.findRequiredViewAsType(source, R.id.dec7, "field 'dec7'", TextView.class);
    target.dec8 = Utils.findRequiredViewAsType(source, R.id.dec8, "field 'dec8'", TextView.class);
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.llActionBar, "field 'llActionBar'", LinearLayout.class);
    target.customizeStyle = Utils.findRequiredViewAsType(source, R.id.customizeStyle, "field 'customizeStyle'", ImageView.class);
    target.customizeShare = Utils.findRequiredViewAsType(source, R.id.customizeShare, "field 'customizeShare'", ImageView.class);
    target.customizeSendToSW = Utils.findRequiredViewAsType(source, R.id.customizeSendToSW, "field 'customizeSendToSW'", ImageView.class);
    target.customizeHistory = Utils.findRequiredViewAsType(source, R.id.customizeHistory, "field 'customizeHistory'", ImageView.class);
    target.customizeAdsOff = Utils.findRequiredViewAsType(source, R.id.customizeAdsOff, "field 'customizeAdsOff'", ImageView.class);
    target.customizeChangeBackground = Utils.findRequiredViewAsType(source, R.id.customizeChangeBackground, "field 'customizeChangeBackground'", ImageView.class);
    target.customizeGenerate = Utils.findRequiredViewAsType(source, R.id.customizeGenerate, "field 'customizeGenerate'", ImageView.class);
    target.customizeSettings = Utils.findRequiredViewAsType(source, R.id.customizeSettings, "field 'customizeSettings'", ImageView.class);
    // The description names the handler, so a missing clickable view reports which method could
    // not be wired.
    view = Utils.findRequiredView(source, R.id.llCustomizeGenerate, "method 'onGenerateQRClicked'");
    llCustomizeGenerateView = view;
    // Debounced, so a quick second tap is dropped and one double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateQRClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomizeSettings, "method 'onSettingsClicked'");
    llCustomizeSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomizeHistory, "method 'onHistoryClicked'");
    llCustomizeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomizeSendToSW, "method 'onSendToSWClicked'");
    llCustomizeSendToSWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendToSWClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomizeShare, "method 'onShareClicked'");
    llCustomizeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomizeStyle, "method 'onStyleClicked'");
    llCustomizeStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStyleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomizeChangeBackground, "method 'onChangeBackgroundClicked'");
    llCustomizeChangeBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBackgroundClicked();
      }
    });
    // The ads-off view goes straight to the purchase handler, which shows no interstitial first.
    view = Utils.findRequiredView(source, R.id.llCustomizeAdsOff, "method 'onAdsOffClicked'");
    llCustomizeAdsOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdsOffClicked();
      }
    });
    // The back arrow calls onFinishClicked, which goes through onBackPressed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onFinishClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // Here the view with id llGenerate saves the image, while in GenerateTextActivity the same id
    // starts generation.
    view = Utils.findRequiredView(source, R.id.llGenerate, "method 'onSaveClicked'");
    llGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GereratorQRActivity target = this.target;
    // Guards against a second unbind; target is nulled on the next line, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivQRcode = null;
    target.llFrame = null;
    target.titleText = null;
    target.fullBack = null;
    target.dec1 = null;
    target.dec2 = null;
    target.dec3 = null;
    target.dec4 = null;
    target.dec5 = null;
    target.dec6 = null;
    target.dec7 = null;
    target.dec8 = null;
    target.llActionBar = null;
    target.customizeStyle = null;
    target.customizeShare = null;
    target.customizeSendToSW = null;
    target.customizeHistory = null;
    target.customizeAdsOff = null;
    target.customizeChangeBackground = null;
    target.customizeGenerate = null;
    target.customizeSettings = null;

    // Listeners are removed before the stored views are forgotten, so the anonymous listeners no
    // longer reach the activity.
    llCustomizeGenerateView.setOnClickListener(null);
    llCustomizeGenerateView = null;
    llCustomizeSettingsView.setOnClickListener(null);
    llCustomizeSettingsView = null;
    llCustomizeHistoryView.setOnClickListener(null);
    llCustomizeHistoryView = null;
    llCustomizeSendToSWView.setOnClickListener(null);
    llCustomizeSendToSWView = null;
    llCustomizeShareView.setOnClickListener(null);
    llCustomizeShareView = null;
    llCustomizeStyleView.setOnClickListener(null);
    llCustomizeStyleView = null;
    llCustomizeChangeBackgroundView.setOnClickListener(null);
    llCustomizeChangeBackgroundView = null;
    llCustomizeAdsOffView.setOnClickListener(null);
    llCustomizeAdsOffView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llGenerateView.setOnClickListener(null);
    llGenerateView = null;
  }
}
