/*
 * Connects FacebookActivity's annotated fields and click handlers to views in its layout, and
 * unbind undoes that. The one-argument constructor looks the views up from the window's decor
 * view, so the content view must already be set. unbind may run only once, and after it the
 * activity's view fields are null.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class FacebookActivity_ViewBinding implements Unbinder {
  private FacebookActivity target;

  private View ivBackView;

  private View buttonGenerateView;

  public FacebookActivity_ViewBinding(FacebookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacebookActivity_ViewBinding(final FacebookActivity target, View source) {
    this.target = target;

    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    View view;
    // One lookup serves both the ivBack field and the onFinishClicked handler, so the description
    // string names both and an error about a missing view points at each.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    FacebookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws,
    // instead of touching the views again.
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
