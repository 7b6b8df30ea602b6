/*
 * Connects a ResultScanActivity to the views of its layout. The constructor looks up each view by
 * id under a root view and stores it in the activity's field. Nine of those views also get a click
 * listener that forwards to an activity method, and each of the nine is kept in a field here so
 * unbind can later remove its listener. unbind must run once after construction: it clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class ResultScanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind sets it back to null,
   * so null means the bindings are already gone.
   */
  private ResultScanActivity target;

  /**
   * This field and the eight below each keep one view that received a click listener. They exist
   * only so unbind can take those listeners off again.
   */
  private View view2131361800;

  private View view2131362069;

  private View view2131362130;

  private View view2131362147;

  private View view2131362255;

  private View view2131362417;

  private View view2131362451;

  private View view2131362452;

  private View view2131362461;

  /**
   * Uses the activity window's decor view as the root for every lookup. The content view must
   * therefore already be set, or the required lookups below find nothing and fail.
   */
  public ResultScanActivity_ViewBinding(ResultScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. The quoted string names the field, and the method where there is one,
   * for the error reported when a view is absent or has another type.
   */
  public ResultScanActivity_ViewBinding(final ResultScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It is used for views that
    // only need a field and no listener.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.tvTextResult = Utils.findRequiredViewAsType(source, R.id.tvTextResult, "field 'tvTextResult'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Views that also get a handler are found untyped first and cast separately. That way the same
    // object can go into the activity field, into this object's field and receive the listener.
    view = Utils.findRequiredView(source, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser' and method 'open'");
    target.buttonOpenInBrowser = Utils.castView(view, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser'", Button.class);
    // Keeping the view here is what lets unbind detach the listener later. Without it the listener
    // would stay on the view.
    view2131362069 = view;
    // The debouncing listener filters rapid repeated clicks. The anonymous class captures the
    // final target, so the view keeps the activity reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.flCopy, "field 'flCopy' and method 'onCopy'");
    target.flCopy = Utils.castView(view, R.id.flCopy, "field 'flCopy'", FrameLayout.class);
    view2131361800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.flDisabledAds, "field 'flDisabledAds' and method 'onDisabledAds'");
    target.flDisabledAds = Utils.castView(view, R.id.flDisabledAds, "field 'flDisabledAds'", FrameLayout.class);
    view2131362147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisabledAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.flHistory, "field 'flHistory' and method 'onHistory'");
    target.flHistory = Utils.castView(view, R.id.flHistory, "field 'flHistory'", FrameLayout.class);
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.flThemes, "field 'flThemes' and method 'onThemes'");
    target.flThemes = Utils.castView(view, R.id.flThemes, "field 'flThemes'", FrameLayout.class);
    view2131362461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemes();
      }
    });
    // buttonRate only gets a field and no handler. So it has no view field here and nothing to
    // detach in unbind.
    target.buttonRate = Utils.findRequiredViewAsType(source, R.id.btnRate, "field 'buttonRate'", Button.class);
    view = Utils.findRequiredView(source, R.id.flSendToWatch, "field 'flSendToWatch' and method 'onSendToSW'");
    target.flSendToWatch = Utils.castView(view, R.id.flSendToWatch, "field 'flSendToWatch'", FrameLayout.class);
    view2131362452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendToSW();
      }
    });
    view = Utils.findRequiredView(source, R.id.flShare, "field 'flShare' and method 'share'");
    target.flShare = Utils.castView(view, R.id.flShare, "field 'flShare'", FrameLayout.class);
    view2131362451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The banner frame and the six icon images are looked up only. No listener is attached to
    // them.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivSendToWatch = Utils.findRequiredViewAsType(source, R.id.ivSendToWatch, "field 'ivSendToWatch'", ImageView.class);
    target.ivThemes = Utils.findRequiredViewAsType(source, R.id.ivThemes, "field 'ivThemes'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.ivDisabledAds = Utils.findRequiredViewAsType(source, R.id.ivDisabledAds, "field 'ivDisabledAds'", ImageView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonSettings, "field 'buttonSettings' and method 'onSettings'");
    target.buttonSettings = Utils.castView(view, R.id.buttonSettings, "field 'buttonSettings'", ImageButton.class);
    view2131362130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettings();
      }
    });
    // The back button is bound last. Its click calls the activity's own onBackClicked.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view2131362417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it once, when the activity no longer needs
   * its views.
   */
  @Override
  public void unbind() {
    ResultScanActivity target = this.target;
    // A null target means unbind already ran. A second call therefore throws instead of failing on
    // the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above trip on any later call.
    this.target = null;

    // Drops the activity's references to its views. Activity code that touches these fields after
    // unbind sees null.
    target.flRoot = null;
    target.llBack = null;
    target.tvTextResult = null;
    target.tvTitle = null;
    target.buttonOpenInBrowser = null;
    target.flCopy = null;
    target.flDisabledAds = null;
    target.flHistory = null;
    target.flThemes = null;
    target.buttonRate = null;
    target.flSendToWatch = null;
    target.flShare = null;
    target.flBanner = null;
    target.ivShare = null;
    target.ivSendToWatch = null;
    target.ivThemes = null;
    target.ivHistory = null;
    target.ivDisabledAds = null;
    target.ivCopy = null;
    target.buttonSettings = null;
    target.ibBack = null;

    // Removes each listener before dropping the view reference. This way the views no longer hold
    // the listener that captured the activity.
    view2131362069.setOnClickListener(null);
    view2131362069 = null;
    view2131361800.setOnClickListener(null);
    view2131361800 = null;
    view2131362147.setOnClickListener(null);
    view2131362147 = null;
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
    view2131362461.setOnClickListener(null);
    view2131362461 = null;
    view2131362452.setOnClickListener(null);
    view2131362452 = null;
    view2131362451.setOnClickListener(null);
    view2131362451 = null;
    view2131362130.setOnClickListener(null);
    view2131362130 = null;
    view2131362417.setOnClickListener(null);
    view2131362417 = null;
  }
}
