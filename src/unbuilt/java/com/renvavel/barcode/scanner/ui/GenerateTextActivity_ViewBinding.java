/*
 * Binds GenerateTextActivity's input, frame and title views, and connects llGenerate and ivBack
 * taps to onGenerateClicked and onFinishClicked. The constructor needs every listed id to be
 * present in the view tree it searches. unbind reverses all of it and may be called only once.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class GenerateTextActivity_ViewBinding implements Unbinder {
  private GenerateTextActivity target;

  private View llGenerateView;

  private View ivBackView;

  /**
   * This searches the activity's decor view, so it must run after setContentView, as
   * ButterKnife.bind does in onCreate.
   */
  public GenerateTextActivity_ViewBinding(GenerateTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenerateTextActivity_ViewBinding(final GenerateTextActivity target, View source) {
    this.target = target;

    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.llFrame, "field 'llFrame'", LinearLayout.class);
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    target.titleGenerateActivity = Utils.findRequiredViewAsType(source, R.id.titleGenerateActivity, "field 'titleGenerateActivity'", TextView.class);
    target.descrGenerateActivity = Utils.findRequiredViewAsType(source, R.id.descrGenerateActivity, "field 'descrGenerateActivity'", TextView.class);
    View view;
    // llGenerate and ivBack are bound only for clicks, so their views are kept in fields just so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.llGenerate, "method 'onGenerateClicked'");
    llGenerateView = view;
    // ButterKnife's debouncing listener drops clicks that come too soon after the first, which
    // keeps one double tap from starting the generator screen twice.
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
  public void unbind() {
    GenerateTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.llFrame = null;
    target.fullBack = null;
    target.titleGenerateActivity = null;
    target.descrGenerateActivity = null;

    llGenerateView.setOnClickListener(null);
    llGenerateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
