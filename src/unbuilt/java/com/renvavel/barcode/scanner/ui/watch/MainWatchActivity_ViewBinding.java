/*
 * ButterKnife binder for MainWatchActivity. It looks up llScan, llGenerate and llHistory and gives
 * each one a debounced click listener that calls the matching activity handler. No activity fields
 * are assigned; only the three views are kept, so unbind can detach their listeners.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class MainWatchActivity_ViewBinding implements Unbinder {
  private MainWatchActivity target;

  private View llScanView;

  private View llGenerateView;

  private View llHistoryView;

  @UiThread
  public MainWatchActivity_ViewBinding(MainWatchActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWatchActivity_ViewBinding(final MainWatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the handler in its message, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.llScan, "method 'onWatchClicked'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llGenerate, "method 'onGenerateClicked'");
    llGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "method 'onHistoryClicked'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before the view reference is dropped, so the views no longer point
    // back to the activity.
    llScanView.setOnClickListener(null);
    llScanView = null;
    llGenerateView.setOnClickListener(null);
    llGenerateView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
  }
}
