/*
 * Holds typed references to the views of the activity_subs_18 layout, whose root is a FrameLayout.
 * inflate inflates the layout and passes its root to bind, and bind finds each required child by
 * ID in a fixed order before calling the private constructor. A lookup that finds nothing stops
 * the sequence and becomes a NullPointerException naming that ID. Unlike the other children,
 * flRoot is not looked up; it is the root view itself, so flRoot and getRoot return the same
 * object.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Immutable once built. Instances come only from bind, and every field is set once in the
 * constructor.
 */
public final class ActivitySubs18Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBasic;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an ID lookup. It
   * is exposed publicly as a field while rootView is reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final FrameLayout flSuper;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llSuper;

  /**
   * An AutoLinkTextView from the autolink library, unlike the other text fields, which are
   * AppCompatTextView.
   */
  @NonNull
  public final AutoLinkTextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvPriceBasic;

  @NonNull
  public final AppCompatTextView tvPriceBasicOld;

  @NonNull
  public final AppCompatTextView tvPriceBasicWeek;

  @NonNull
  public final AppCompatTextView tvPriceStartOld;

  @NonNull
  public final AppCompatTextView tvPriceStartPerWeek;

  @NonNull
  public final AppCompatTextView tvPriceSuper;

  @NonNull
  public final AppCompatTextView tvPriceSuperOld;

  @NonNull
  public final AppCompatTextView tvPriceSuperWeek;

  /**
   * Private and free of checks. It relies on bind to pass non-null views and to pass the root
   * twice, as rootView and as flRoot.
   */
  private ActivitySubs18Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBasic,
      @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot, @NonNull FrameLayout flStart,
      @NonNull FrameLayout flSuper, @NonNull ImageButton ibClose, @NonNull LinearLayout llBasic,
      @NonNull LinearLayout llStart, @NonNull LinearLayout llSuper,
      @NonNull AutoLinkTextView tvBottomText, @NonNull AppCompatTextView tvPriceBasic,
      @NonNull AppCompatTextView tvPriceBasicOld, @NonNull AppCompatTextView tvPriceBasicWeek,
      @NonNull AppCompatTextView tvPriceStartOld, @NonNull AppCompatTextView tvPriceStartPerWeek,
      @NonNull AppCompatTextView tvPriceSuper, @NonNull AppCompatTextView tvPriceSuperOld,
      @NonNull AppCompatTextView tvPriceSuperWeek) {
    this.rootView = rootView;
    this.flBasic = flBasic;
    this.flProgressBar = flProgressBar;
    this.flRoot = flRoot;
    this.flStart = flStart;
    this.flSuper = flSuper;
    this.ibClose = ibClose;
    this.llBasic = llBasic;
    this.llStart = llStart;
    this.llSuper = llSuper;
    this.tvBottomText = tvBottomText;
    this.tvPriceBasic = tvPriceBasic;
    this.tvPriceBasicOld = tvPriceBasicOld;
    this.tvPriceBasicWeek = tvPriceBasicWeek;
    this.tvPriceStartOld = tvPriceStartOld;
    this.tvPriceStartPerWeek = tvPriceStartPerWeek;
    this.tvPriceSuper = tvPriceSuper;
    this.tvPriceSuperOld = tvPriceSuperOld;
    this.tvPriceSuperWeek = tvPriceSuperWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubs18Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubs18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This keeps the return value the layout's own root instead
    // of the parent. Attaching is done with addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subs_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubs18Binding bind(@NonNull View rootView) {
    // Tracks the ID of the latest lookup. The throw after the block can then name the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, skips the return and falls through to the
    // throw. Only the first missing ID in this order is reported.
    missingId: {
      id = R.id.flBasic;
      // The generic return type casts the found view to FrameLayout on assignment. A view of
      // another class under this ID throws ClassCastException instead.
      FrameLayout flBasic = ViewBindings.findChildViewById(rootView, id);
      if (flBasic == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step cannot break out. A root that is not a
      // FrameLayout throws ClassCastException here, before flStart and the later children are
      // looked up.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flStart;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.flSuper;
      FrameLayout flSuper = ViewBindings.findChildViewById(rootView, id);
      if (flSuper == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.llBasic;
      LinearLayout llBasic = ViewBindings.findChildViewById(rootView, id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llSuper;
      LinearLayout llSuper = ViewBindings.findChildViewById(rootView, id);
      if (llSuper == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      AutoLinkTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvPriceBasic;
      AppCompatTextView tvPriceBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasic == null) {
        break missingId;
      }

      id = R.id.tvPriceBasicOld;
      AppCompatTextView tvPriceBasicOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasicOld == null) {
        break missingId;
      }

      id = R.id.tvPriceBasicWeek;
      AppCompatTextView tvPriceBasicWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBasicWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceStartOld;
      AppCompatTextView tvPriceStartOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStartOld == null) {
        break missingId;
      }

      id = R.id.tvPriceStartPerWeek;
      AppCompatTextView tvPriceStartPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStartPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceSuper;
      AppCompatTextView tvPriceSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuper == null) {
        break missingId;
      }

      id = R.id.tvPriceSuperOld;
      AppCompatTextView tvPriceSuperOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuperOld == null) {
        break missingId;
      }

      id = R.id.tvPriceSuperWeek;
      AppCompatTextView tvPriceSuperWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuperWeek == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again. That cast already succeeded for flRoot, so the
      // rootView and flRoot fields end up referring to the same view.
      return new ActivitySubs18Binding((FrameLayout) rootView, flBasic, flProgressBar, flRoot,
          flStart, flSuper, ibClose, llBasic, llStart, llSuper, tvBottomText, tvPriceBasic,
          tvPriceBasicOld, tvPriceBasicWeek, tvPriceStartOld, tvPriceStartPerWeek, tvPriceSuper,
          tvPriceSuperOld, tvPriceSuperWeek);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message. An
    // id with no name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
