/*
 * Connects InstagramActivity's view fields and its two click handlers to the inflated layout, and
 * undoes both on unbind. The constructor looks up each view in the given source and fails with the
 * quoted description if a required view is missing or has the wrong type. The ref fields keep the
 * clickable views so that unbind can detach their listeners.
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

public class InstagramActivity_ViewBinding implements Unbinder {
  private InstagramActivity target;

  private View ivBackRef;
  private View buttonGenerateRef;

  public InstagramActivity_ViewBinding(InstagramActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InstagramActivity_ViewBinding(final InstagramActivity target, View source) {
    this.target = target;

    View view;
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack,
        "field 'fullBack'", LinearLayout.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId,
        "field 'etId'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack,
        "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackRef = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so onFinishClicked does not run
    // twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // buttonGenerate has no field in the activity; only its listener is bound, and its ref is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.buttonGenerate, "method 'onGenerateClicked'");
    buttonGenerateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstagramActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullBack = null;
    target.etId = null;
    target.llBack = null;
    target.ivBack = null;

    ivBackRef.setOnClickListener(null);
    ivBackRef = null;
    buttonGenerateRef.setOnClickListener(null);
    buttonGenerateRef = null;
  }
}
