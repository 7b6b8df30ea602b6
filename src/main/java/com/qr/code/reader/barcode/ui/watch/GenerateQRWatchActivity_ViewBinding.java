/*
 * ButterKnife binder for GenerateQRWatchActivity: it looks up the text field and two buttons under
 * a root view, fills the field and sends button clicks to the activity's handlers. unbind clears
 * all of these and can run only once.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class GenerateQRWatchActivity_ViewBinding implements Unbinder {
  private GenerateQRWatchActivity target;

  private View ibBackView;

  private View buttonGenerateView;

  @UiThread
  public GenerateQRWatchActivity_ViewBinding(GenerateQRWatchActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateQRWatchActivity_ViewBinding(final GenerateQRWatchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBackClicked'");
    ibBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling the handler.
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
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;

    // Listeners are removed so the kept views no longer refer back to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    buttonGenerateView.setOnClickListener(null);
    buttonGenerateView = null;
  }
}
