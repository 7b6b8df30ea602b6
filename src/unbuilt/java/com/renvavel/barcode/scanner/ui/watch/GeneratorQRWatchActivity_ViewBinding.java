/*
 * ButterKnife binder for GeneratorQRWatchActivity. It assigns the four clickable LinearLayouts and
 * ivCode to the activity's fields, and each layout also gets a debounced listener that calls its
 * handler. Every layout is looked up once and used both as a field and as a click target. unbind
 * reverses all of this, nulling the activity fields first and then detaching and dropping the
 * saved views.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class GeneratorQRWatchActivity_ViewBinding implements Unbinder {
  private GeneratorQRWatchActivity target;

  private View llShareView;

  private View llSendToPhoneView;

  private View llBackView;

  private View llHistoryView;

  @UiThread
  public GeneratorQRWatchActivity_ViewBinding(GeneratorQRWatchActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneratorQRWatchActivity_ViewBinding(final GeneratorQRWatchActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once with findRequiredView, then castView checks that it is a LinearLayout
    // before it goes into the field. Either step throws with the given member names if the id is
    // missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onShare'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    // The view is kept here so unbind can remove its listener even after the activity field is
    // cleared.
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSendToPhone, "field 'llSendToPhone' and method 'onSendToSW'");
    target.llSendToPhone = Utils.castView(view, R.id.llSendToPhone, "field 'llSendToPhone'", LinearLayout.class);
    llSendToPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendToSW();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onBackClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory' and method 'onHistory'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
    // ivCode is only a field and gets no click listener.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneratorQRWatchActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners, so nothing in the activity still
    // points at the bound views.
    target.llShare = null;
    target.llSendToPhone = null;
    target.llBack = null;
    target.llHistory = null;
    target.ivCode = null;

    // Each listener is detached before the saved view reference is dropped.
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
