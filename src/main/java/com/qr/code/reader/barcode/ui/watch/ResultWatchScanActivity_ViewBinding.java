/*
 * Connects ResultWatchScanActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that connection on unbind. The constructor looks up each view by id in a
 * source view (by default the window's decor view). It stores the view in the activity's field
 * where there is one and attaches a debouncing click listener that calls the matching activity
 * method. Each clickable view is also kept in a private field so that unbind can detach its
 * listener, and unbind may run once only, throwing on a second call.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class ResultWatchScanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ResultWatchScanActivity target;
  /**
   * Views that carry click listeners, kept so unbind can remove them; llShare, llHistory and
   * llSendToPhone have no activity field, so these are the only references to them here.
   */
  private View llBackView;
  private View buttonOpenInBrowserView;
  private View llShareView;
  private View llHistoryView;
  private View llSendToPhoneView;

  public ResultWatchScanActivity_ViewBinding(ResultWatchScanActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResultWatchScanActivity_ViewBinding(final ResultWatchScanActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent, naming the binding
    // that failed.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onBackClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap on a view runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.tvTextResult = Utils.findRequiredViewAsType(source, R.id.tvTextResult, "field 'tvTextResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser' and method 'open'");
    target.buttonOpenInBrowser = Utils.castView(view, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser'", Button.class);
    buttonOpenInBrowserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShare, "method 'share'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "method 'onHistory'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSendToPhone, "method 'onSendToSW'");
    llSendToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendToSW();
      }
    });
  }

  @Override
  public void unbind() {
    ResultWatchScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTextResult = null;
    target.buttonOpenInBrowser = null;
    target.llRoot = null;

    // Clearing each listener removes the views' references back to the activity through the
    // anonymous listener classes.
    this.llBackView.setOnClickListener(null);
    this.llBackView = null;
    this.buttonOpenInBrowserView.setOnClickListener(null);
    this.buttonOpenInBrowserView = null;
    this.llShareView.setOnClickListener(null);
    this.llShareView = null;
    this.llHistoryView.setOnClickListener(null);
    this.llHistoryView = null;
    this.llSendToPhoneView.setOnClickListener(null);
    this.llSendToPhoneView = null;
  }
}
