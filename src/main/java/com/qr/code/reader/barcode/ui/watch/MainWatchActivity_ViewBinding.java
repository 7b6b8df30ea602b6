/*
 * ButterKnife binder for MainWatchActivity: it finds the scan, generate and history rows under a
 * root view and routes their clicks, debounced, to the activity's three handlers. No activity
 * fields are assigned. unbind detaches the listeners and can run only once.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class MainWatchActivity_ViewBinding implements Unbinder {
  private MainWatchActivity target;

  private View llScanView;

  private View llGenerateView;

  private View llHistoryView;

  @UiThread
  public MainWatchActivity_ViewBinding(MainWatchActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWatchActivity_ViewBinding(final MainWatchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with a message naming the handler method.
    view = Utils.findRequiredView(source, R.id.llScan, "method 'onWatchClicked'");
    llScanView = view;
    // Each row gets its own debounced listener, which calls exactly one handler.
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
    MainWatchActivity target = this.target;
    // Repeating unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only listeners are cleared, since this activity has no bound fields.
    llScanView.setOnClickListener(null);
    llScanView = null;
    llGenerateView.setOnClickListener(null);
    llGenerateView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
  }
}
