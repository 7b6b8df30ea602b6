/*
 * Connects TwitterActivity's four view fields and routes taps on ivBack and buttonGenerate to
 * onFinishClicked and onGenerateClicked. Every view is required and cast to its field's type when
 * the constructor runs. unbind clears the fields and both listeners, and it may be called once
 * only.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class TwitterActivity_ViewBinding implements Unbinder {
  private TwitterActivity target;

  private View ivBackView;

  private View buttonGenerateView;

  @UiThread
  public TwitterActivity_ViewBinding(TwitterActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwitterActivity_ViewBinding(final TwitterActivity target, View source) {
    this.target = target;

    View view;
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener drops repeat taps until the current one is handled, so a double tap
    // does not open the generator twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // buttonGenerate has no field; only its view is kept, so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.buttonGenerate, "method 'onGenerateClicked'");
    buttonGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TwitterActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws here instead of
    // acting on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullBack = null;
    target.etId = null;
    target.llBack = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonGenerateView.setOnClickListener(null);
    buttonGenerateView = null;
  }
}
