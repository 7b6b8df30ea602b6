/*
 * Connects an UrlActivity to its layout: the constructor looks up each required view under a root
 * view, stores it in the activity's fields and attaches click handlers that call the activity's
 * methods. The views that get listeners are also kept in private fields so that unbind can detach
 * them. unbind clears both the activity's fields and those listeners, and works only once; a
 * second call throws IllegalStateException.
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

public class UrlActivity_ViewBinding implements Unbinder {
  private UrlActivity target;

  /**
   * Holds the back image view so unbind can remove the listener set on it.
   */
  private View view2131362319;

  private View view2131361991;

  public UrlActivity_ViewBinding(UrlActivity target) {
    // With no explicit root, lookups run against the window's decor view, which requires the
    // activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public UrlActivity_ViewBinding(final UrlActivity target, View source) {
    this.target = target;

    View view;
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.etUrl, "field 'etUrl'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    // A single lookup serves both the ivBack field and its click handler, so the view is cast and
    // stored in both places.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362319 = view;
    // The debouncing listener filters rapid repeated taps, so one burst of clicks reaches
    // onFinishClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // The generate button gets only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.buttonGenerate, "method 'onGenerateClicked'");
    view2131361991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UrlActivity target = this.target;
    // Nulling target first makes any later unbind call fail here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullBack = null;
    target.etUrl = null;
    target.llBack = null;
    target.ivBack = null;

    view2131362319.setOnClickListener(null);
    view2131362319 = null;
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
  }
}
