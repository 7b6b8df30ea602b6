/*
 * Connects a WiFiActivity to its layout: the constructor finds each required view under a root
 * view, fills the activity's fields and routes clicks to its handler methods. The three type
 * labels, the back image and the generate button also get click listeners, and those five views
 * are kept in private fields. unbind nulls the activity's fields and removes those listeners, and
 * throws IllegalStateException if called again.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class WiFiActivity_ViewBinding implements Unbinder {
  private WiFiActivity target;

  /**
   * These five fields keep the views that received listeners so that unbind can remove them.
   */
  private View view2131363192;

  private View view2131363193;

  private View view2131363194;

  private View view2131362319;

  private View view2131361991;

  public WiFiActivity_ViewBinding(WiFiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiActivity_ViewBinding(final WiFiActivity target, View source) {
    this.target = target;

    View view;
    target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
    // Each type label is both a field and a click source; all three share onTypeClicked.
    view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'onTypeClicked'");
    target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
    view2131363192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, and onTypeClicked switches on its id to pick the type.
        target.onTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType2, "field 'tvType2' and method 'onTypeClicked'");
    target.tvType2 = Utils.castView(view, R.id.tvType2, "field 'tvType2'", TextView.class);
    view2131363193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType3, "field 'tvType3' and method 'onTypeClicked'");
    target.tvType3 = Utils.castView(view, R.id.tvType3, "field 'tvType3'", TextView.class);
    view2131363194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The layout id etSSID fills the field named etSsid.
    target.etSsid = Utils.findRequiredViewAsType(source, R.id.etSSID, "field 'etSsid'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onFinishClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked();
      }
    });
    // The generate button is bound only as a click source, with no field on the activity.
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
    WiFiActivity target = this.target;
    // After the first call target is null, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullBack = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.etPassword = null;
    target.etSsid = null;
    target.llBack = null;
    target.ivBack = null;

    // Listeners are removed in the same order they were added, and each stored view is then
    // dropped.
    view2131363192.setOnClickListener(null);
    view2131363192 = null;
    view2131363193.setOnClickListener(null);
    view2131363193 = null;
    view2131363194.setOnClickListener(null);
    view2131363194 = null;
    view2131362319.setOnClickListener(null);
    view2131362319 = null;
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
  }
}
