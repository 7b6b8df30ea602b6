/*
 * ButterKnife binder for GeneratorQRWatchActivity: each of the four action rows is looked up once,
 * stored in its activity field and given a click listener that calls its handler. The code image
 * is bound as a field only. unbind nulls the fields and detaches every listener, and a second call
 * throws.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class GeneratorQRWatchActivity_ViewBinding implements Unbinder {
  private GeneratorQRWatchActivity target;

  private View llShareView;

  private View llSendToPhoneView;

  private View llBackView;

  private View llHistoryView;

  @UiThread
  public GeneratorQRWatchActivity_ViewBinding(GeneratorQRWatchActivity target) {
    // Convenience constructor that searches the activity's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneratorQRWatchActivity_ViewBinding(final GeneratorQRWatchActivity target, View source) {
    this.target = target;

    View view;
    // The row is both a field and a click target, so it is looked up once and then cast; the cast
    // fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onShare'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // The debounced listener calls onShare, which reads whatever resultBitmap holds at click time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    // The send row gets the same lookup, cast and listener pattern as the share row.
    view = Utils.findRequiredView(source, R.id.llSendToPhone, "field 'llSendToPhone' and method 'onSendToSW'");
    target.llSendToPhone = Utils.castView(view, R.id.llSendToPhone, "field 'llSendToPhone'", LinearLayout.class);
    llSendToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendToSW();
      }
    });
    // The back row is bound as a field as well as to onBackClicked.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onBackClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The history row is bound as a field as well as to onHistory.
    view = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory' and method 'onHistory'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
    // The image view has no click handler, so it is only looked up and type-checked.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneratorQRWatchActivity target = this.target;
    // The target is cleared first; any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled before the listeners are detached from the views this binder
    // kept.
    target.llShare = null;
    target.llSendToPhone = null;
    target.llBack = null;
    target.llHistory = null;
    target.ivCode = null;

    // Removing each listener drops the view's reference to the activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSendToPhoneView.setOnClickListener(null);
    llSendToPhoneView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
  }
}
