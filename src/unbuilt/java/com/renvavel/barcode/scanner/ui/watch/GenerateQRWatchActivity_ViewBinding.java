/*
 * ButterKnife binder for GenerateQRWatchActivity. It finds etText and attaches debounced click
 * listeners on ibBack and buttonGenerate that forward to the activity's handlers. It keeps those
 * two views so unbind can detach the listeners and clear the activity field.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class GenerateQRWatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GenerateQRWatchActivity target;

  private View ibBackView;

  private View buttonGenerateView;

  @UiThread
  public GenerateQRWatchActivity_ViewBinding(GenerateQRWatchActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateQRWatchActivity_ViewBinding(final GenerateQRWatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText; the
    // string names the member in that error.
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBackClicked'");
    ibBackView = view;
    // The debouncing listener drops a click that comes in while an earlier click is still being
    // handled, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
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
    GenerateQRWatchActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    buttonGenerateView.setOnClickListener(null);
    buttonGenerateView = null;
  }
}
