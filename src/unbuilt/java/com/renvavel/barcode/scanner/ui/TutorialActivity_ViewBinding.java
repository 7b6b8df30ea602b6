/*
 * Connects TutorialActivity's @BindView fields and @OnClick methods to the views of its layout,
 * and disconnects them on unbind. The constructor looks each view up by id under the root view,
 * casts it to the field's type and assigns it. The back and next text views also get click
 * listeners that forward to onPrev and onNext. unbind reverses all of this and may run only once.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.github.armcha.autolink.AutoLinkTextView;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields are cleared.
   */
  private View tvBackView;
  private View tvNextView;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error built from the description string, naming the field
    // and method, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onPrev'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", AppCompatTextView.class);
    tvBackView = view;
    // Debounced, so repeated taps in quick succession run onPrev only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", AppCompatTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dots = Utils.findRequiredViewAsType(source, R.id.dots_indicator_tutorial, "field 'dots'", DotsIndicator.class);
    target.flFader = Utils.findRequiredViewAsType(source, R.id.flFader, "field 'flFader'", FrameLayout.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ibClose, "field 'ibClose'", ImageView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tvPriceValue, "field 'tvPriceValue'", AppCompatTextView.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tvBottomText, "field 'tvBottomText'", AutoLinkTextView.class);
    target.clTrial = Utils.findRequiredViewAsType(source, R.id.clTrial, "field 'clTrial'", ConstraintLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btnBuy, "field 'btnBuy'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvNext = null;
    target.viewPager = null;
    target.dots = null;
    target.flFader = null;
    target.ibClose = null;
    target.tvPriceValue = null;
    target.tvBottomText = null;
    target.clTrial = null;
    target.btnBuy = null;

    // Removing the listeners stops later taps from calling into the released activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
