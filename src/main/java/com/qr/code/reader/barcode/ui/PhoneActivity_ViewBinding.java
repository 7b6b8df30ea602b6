/*
 * Binds a PhoneActivity's layout views and click handlers from a root view, then releases them.
 * The constructor looks up four required views, stores them in the activity's fields, and sends
 * clicks on ivBack and buttonGenerate to the activity's handlers. unbind must be called at most
 * once after construction: it nulls the activity's fields, detaches both listeners, and throws on
 * a second call.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View ivBackView;

  private View buttonGenerateView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or the
   * required lookups fail.
   */
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    // The view is kept in ivBackView as well as cast into the field, so unbind can remove its
    // listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before an earlier one has finished being
    // dispatched, so a double tap runs onFinishClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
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
  public void unbind() {
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of touching views
    // that were already released.
    this.target = null;

    target.fullBack = null;
    target.etPhone = null;
    target.llBack = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonGenerateView.setOnClickListener(null);
    buttonGenerateView = null;
  }
}
