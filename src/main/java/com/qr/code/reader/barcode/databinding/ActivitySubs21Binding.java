/*
 * Wraps the views of the activity_subs_21 layout in one object, with a typed, non-null field for
 * each view. inflate creates the view tree and passes its root to bind. bind searches for each
 * required child by id in a fixed order and either returns a full binding or throws on the first
 * id it cannot find. flBasic, flStart and flSuper are CardView containers in this layout. The root
 * has to be a FrameLayout, and flRoot is that same root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Stores references found once by bind; no later lookup happens, so each field stays tied to the
 * view found in that pass.
 */
public final class ActivitySubs21Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it, and flRoot holds the same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * CardView rather than FrameLayout, so callers get CardView methods; flStart and flSuper are
   * typed the same way.
   */
  @NonNull
  public final CardView flBasic;

  @NonNull
  public final FrameLayout flProgressBar;

  /**
   * Assigned from the root by bind rather than found by id, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CardView flStart;

  @NonNull
  public final CardView flSuper;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llSuper;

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
   * Private, so only bind creates instances; it is handed the root twice, as rootView and as
   * flRoot, and keeps each argument unchanged.
   */
  private ActivitySubs21Binding(@NonNull FrameLayout rootView, @NonNull CardView flBasic,
      @NonNull FrameLayout flProgressBar, @NonNull FrameLayout flRoot, @NonNull CardView flStart,
      @NonNull CardView flSuper, @NonNull ImageButton ibClose, @NonNull LinearLayout llBasic,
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

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes apply to no
   * parent until the caller adds the view.
   */
  @NonNull
  public static ActivitySubs21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is invoked on it.
   */
  @NonNull
  public static ActivitySubs21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false has the inflater make layout params for parent but
    // leave the view detached; attaching, if wanted, comes next.
    View root = inflater.inflate(R.layout.activity_subs_21, parent, false);
    if (attachToParent) {
      // Added before bind, so a failed lookup leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a binding only if all seventeen looked-up children are found; any miss throws, so
   * there is no partial binding.
   */
  @NonNull
  public static ActivitySubs21Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // error code with id holding the id that failed.
    missingId: {
      id = R.id.flBasic;
      // The assignment's implicit cast throws ClassCastException if the view with this id is not a
      // CardView, before the null check is reached.
      CardView flBasic = ViewBindings.findChildViewById(rootView, id);
      if (flBasic == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used, but the cast throws
      // ClassCastException if bind was given something other than a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.flStart;
      CardView flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.flSuper;
      CardView flSuper = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup; passing it means each required child was found.
      id = R.id.tvPriceSuperWeek;
      AppCompatTextView tvPriceSuperWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuperWeek == null) {
        break missingId;
      }

      // The root goes in as both the first argument and, through flRoot, the fourth, so two fields
      // share one object.
      return new ActivitySubs21Binding((FrameLayout) rootView, flBasic, flProgressBar, flRoot,
          flStart, flSuper, ibClose, llBasic, llStart, llSuper, tvBottomText, tvPriceBasic,
          tvPriceBasicOld, tvPriceBasicWeek, tvPriceStartOld, tvPriceStartPerWeek, tvPriceSuper,
          tvPriceSuperOld, tvPriceSuperWeek);
    }
    // getResourceName expands the numeric id into its package:id/entry name. A missing ibClose,
    // for example, gives "Missing required view with ID: <package>:id/ibClose". Lookups stop at
    // the first miss, so if both llSuper and tvPriceStartOld are missing only llSuper is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout without one of these ids fail at bind
    // time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
