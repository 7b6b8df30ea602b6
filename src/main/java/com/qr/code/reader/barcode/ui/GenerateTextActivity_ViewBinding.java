/*
 * Wires GenerateTextActivity's annotated fields and click handlers to views in its layout, and
 * tears them down again. The one-argument constructor searches the window's decor view. The
 * two-argument one fills five fields, then attaches click listeners to the generate and back
 * views, keeping those views so unbind can detach them. unbind clears every field and listener and
 * may run only once per binding.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class GenerateTextActivity_ViewBinding implements Unbinder {
  private GenerateTextActivity target;

  /**
   * Held only so unbind can remove the listener that the constructor set on it; ivBackView below
   * serves the same purpose.
   */
  private View llGenerateView;

  private View ivBackView;

  @UiThread
  public GenerateTextActivity_ViewBinding(GenerateTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateTextActivity_ViewBinding(final GenerateTextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, with an error naming the field, if the id is missing from the
    // layout or the view is of another type.
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.llFrame, "field 'llFrame'", LinearLayout.class);
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.titleGenerateActivity = Utils.findRequiredViewAsType(source, R.id.titleGenerateActivity, "field 'titleGenerateActivity'", TextView.class);
    target.descrGenerateActivity = Utils.findRequiredViewAsType(source, R.id.descrGenerateActivity, "field 'descrGenerateActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGenerate, "method 'onGenerateClicked'");
    llGenerateView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open the
    // result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onFinishClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateTextActivity target = this.target;
    // A second unbind throws here. The target is cleared on the next line, so this check catches
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.llFrame = null;
    target.fullBack = null;
    target.titleGenerateActivity = null;
    target.descrGenerateActivity = null;

    // Listeners are detached before the view references are dropped, so the anonymous listeners
    // stop holding the activity.
    llGenerateView.setOnClickListener(null);
    llGenerateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
