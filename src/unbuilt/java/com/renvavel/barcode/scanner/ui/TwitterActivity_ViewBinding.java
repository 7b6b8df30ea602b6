/*
 * Binds TwitterActivity's four view fields and two click handlers to its layout and clears them in
 * unbind. Fields are looked up by id and cast to their types. The back icon forwards to
 * onFinishClicked and the generate button to onGenerateClicked, both through debounced listeners,
 * so quick repeated taps fire once.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class TwitterActivity_ViewBinding implements Unbinder {
  private TwitterActivity target;

  /**
   * The views carrying click listeners are kept so unbind can detach them.
   */
  private View ivBackView;
  private View buttonGenerateView;

  @UiThread
  public TwitterActivity_ViewBinding(TwitterActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // The generate button has no field, only a click binding, so its view is found without a cast.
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
  public void unbind() {
    TwitterActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullBack = null;
    target.etId = null;
    target.llBack = null;
    target.ivBack = null;

    // Detaches the listeners so taps after unbind do nothing.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonGenerateView.setOnClickListener(null);
    buttonGenerateView = null;
  }
}
