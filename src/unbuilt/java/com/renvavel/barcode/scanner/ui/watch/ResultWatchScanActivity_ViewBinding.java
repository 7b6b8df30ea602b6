/*
 * Connects ResultWatchScanActivity's annotated fields and click handlers to its views. The
 * constructor finds each view by id, assigns the four fields and installs debouncing listeners
 * that call back into the activity. The five clickable views are kept so unbind can detach their
 * listeners. unbind clears the fields and listeners once and throws on any later call.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class ResultWatchScanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ResultWatchScanActivity target;

  /**
   * The view fields are kept only so unbind can remove their listeners.
   */
  private View viewLlBack;

  private View viewButtonOpenInBrowser;

  private View viewLlShare;

  private View viewLlHistory;

  private View viewLlSendToPhone;

  public ResultWatchScanActivity_ViewBinding(ResultWatchScanActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ResultWatchScanActivity_ViewBinding(final ResultWatchScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description text names the field and
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onBackClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned to the field.
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores extra clicks that come in quick succession, so a fast double
    // tap runs onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.tvTextResult = Utils.findRequiredViewAsType(source, R.id.tvTextResult, "field 'tvTextResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser' and method 'open'");
    target.buttonOpenInBrowser = Utils.castView(view, R.id.buttonOpenInBrowser, "field 'buttonOpenInBrowser'", Button.class);
    viewButtonOpenInBrowser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // llShare has only a handler and no field, so the view is found but not cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.llShare, "method 'share'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "method 'onHistory'");
    viewLlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSendToPhone, "method 'onSendToSW'");
    viewLlSendToPhone = view;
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTextResult = null;
    target.buttonOpenInBrowser = null;
    target.llRoot = null;

    // Clearing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewButtonOpenInBrowser.setOnClickListener(null);
    viewButtonOpenInBrowser = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;
    viewLlSendToPhone.setOnClickListener(null);
    viewLlSendToPhone = null;
  }
}
