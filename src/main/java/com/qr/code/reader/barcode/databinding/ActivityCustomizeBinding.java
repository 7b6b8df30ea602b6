/*
 * Gives typed, non-null access to the views of the activity_customize layout, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. Only when every lookup succeeds does
 * it call the private constructor, which just stores the references. The first missing view stops
 * the chain and raises a NullPointerException naming that id. The root itself must be a
 * LinearLayout, and it is exposed both by getRoot and as fullBack.
 */
package com.qr.code.reader.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qr.code.reader.barcode.R;

/**
 * Instances are immutable holders. Every field is final and set once by the private constructor,
 * which only bind calls after all of its null checks pass, so a binding never holds a partly found
 * view tree.
 */
public final class ActivityCustomizeBinding implements ViewBinding {
    /**
     * This is the same object as fullBack. bind casts the inflated root to LinearLayout and passes
     * that one reference for both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView customizeColor;

    @NonNull
    public final ImageView customizeFrame;

    @NonNull
    public final ImageView customizeLabel;

    @NonNull
    public final ImageView customizeLogo;

    @NonNull
    public final ImageView customizeShare;

    @NonNull
    public final ImageView customizeSize;

    @NonNull
    public final TextView dec1;

    @NonNull
    public final TextView dec2;

    @NonNull
    public final TextView dec3;

    @NonNull
    public final TextView dec4;

    @NonNull
    public final TextView dec5;

    @NonNull
    public final TextView dec6;

    /**
     * Filled by no child lookup: bind assigns the root view itself here, so this is the same
     * LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout fullBack;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as AppCompatImageView rather than ImageView, so bind's cast needs the view with
     * this id to be that class or a subclass. A plain ImageView with this id throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivLock1;

    @NonNull
    public final AppCompatImageView ivLock2;

    @NonNull
    public final ImageView ivQRcode;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout llActionBar;

    @NonNull
    public final LinearLayout llCustomizeColor;

    @NonNull
    public final LinearLayout llCustomizeFrame;

    @NonNull
    public final LinearLayout llCustomizeLabel;

    @NonNull
    public final LinearLayout llCustomizeLogo;

    @NonNull
    public final LinearLayout llCustomizeShare;

    @NonNull
    public final LinearLayout llCustomizeSize;

    @NonNull
    public final LinearLayout llFrame;

    @NonNull
    public final LinearLayout llFrameee;

    @NonNull
    public final LinearLayout llGenerate;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the root plus the 29 public views in field order. Many parameters share a type, so a
     * swapped argument would still compile but store the wrong widget under a field name.
     */
    private ActivityCustomizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView customizeColor,
            @NonNull ImageView customizeFrame, @NonNull ImageView customizeLabel, @NonNull ImageView customizeLogo,
            @NonNull ImageView customizeShare, @NonNull ImageView customizeSize, @NonNull TextView dec1,
            @NonNull TextView dec2, @NonNull TextView dec3, @NonNull TextView dec4,
            @NonNull TextView dec5, @NonNull TextView dec6, @NonNull LinearLayout fullBack,
            @NonNull ImageView ivBack, @NonNull AppCompatImageView ivLock1,
            @NonNull AppCompatImageView ivLock2, @NonNull ImageView ivQRcode, @NonNull TextView label,
            @NonNull LinearLayout llActionBar, @NonNull LinearLayout llCustomizeColor,
            @NonNull LinearLayout llCustomizeFrame, @NonNull LinearLayout llCustomizeLabel,
            @NonNull LinearLayout llCustomizeLogo, @NonNull LinearLayout llCustomizeShare,
            @NonNull LinearLayout llCustomizeSize, @NonNull LinearLayout llFrame,
            @NonNull LinearLayout llFrameee, @NonNull LinearLayout llGenerate,
            @NonNull TextView titleText) {
        // Plain assignments with no checks. The @NonNull contract of the public fields holds only
        // because bind passes references it has already tested for null.
        this.rootView = rootView;
        this.customizeColor = customizeColor;
        this.customizeFrame = customizeFrame;
        this.customizeLabel = customizeLabel;
        this.customizeLogo = customizeLogo;
        this.customizeShare = customizeShare;
        this.customizeSize = customizeSize;
        this.dec1 = dec1;
        this.dec2 = dec2;
        this.dec3 = dec3;
        this.dec4 = dec4;
        this.dec5 = dec5;
        this.dec6 = dec6;
        this.fullBack = fullBack;
        this.ivBack = ivBack;
        this.ivLock1 = ivLock1;
        this.ivLock2 = ivLock2;
        this.ivQRcode = ivQRcode;
        this.label = label;
        this.llActionBar = llActionBar;
        this.llCustomizeColor = llCustomizeColor;
        this.llCustomizeFrame = llCustomizeFrame;
        this.llCustomizeLabel = llCustomizeLabel;
        this.llCustomizeLogo = llCustomizeLogo;
        this.llCustomizeShare = llCustomizeShare;
        this.llCustomizeSize = llCustomizeSize;
        this.llFrame = llFrame;
        this.llFrameee = llFrameee;
        this.llGenerate = llGenerate;
        this.titleText = titleText;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the same instance held in fullBack.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root is therefore not attached and gets no layout parameters
     * from a container. Delegates to the three-argument form.
     */
    @NonNull
    public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, and that root is what bind casts to LinearLayout. The parent is still
        // passed so the inflater can build layout parameters that suit that container.
        View inflate = inflater.inflate(R.layout.activity_customize, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Binding happens after attaching. If bind throws for a missing view, the inflated root
        // has already been added to parent.
        return bind(inflate);
    }

    /**
     * Accepts a root from any source, such as a view inflated elsewhere. The root must be a
     * LinearLayout and must contain all 28 ids looked up below; otherwise an exception is thrown
     * and no binding is returned.
     */
    @NonNull
    public static ActivityCustomizeBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so it always holds the id being searched. When the
        // chain breaks, it names the view that was missing rather than the last one found.
        int id = R.id.customizeColor;
        // findChildViewById searches below rootView for the id and returns null when nothing
        // matches. The cast throws ClassCastException if a view with this id exists but is not an
        // ImageView.
        ImageView customizeColor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customizeColor);
        // Each nested check guards every later lookup. The chain stops at the first null and falls
        // through to the throw, so only that first missing view is reported, even when several are
        // absent.
        if (customizeColor != null) {
            id = R.id.customizeFrame;
            ImageView customizeFrame = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customizeFrame);
            if (customizeFrame != null) {
                id = R.id.customizeLabel;
                ImageView customizeLabel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customizeLabel);
                if (customizeLabel != null) {
                    id = R.id.customizeLogo;
                    ImageView customizeLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customizeLogo);
                    if (customizeLogo != null) {
                        id = R.id.customizeShare;
                        ImageView customizeShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customizeShare);
                        if (customizeShare != null) {
                            id = R.id.customizeSize;
                            ImageView customizeSize = (ImageView) ViewBindings.findChildViewById(rootView, R.id.customizeSize);
                            if (customizeSize != null) {
                                // Lookups follow the alphabetical order of the id names. For
                                // example, if dec1 through dec6 are all missing, the message names
                                // dec1 only, because dec1 is checked first.
                                id = R.id.dec1;
                                TextView dec1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dec1);
                                if (dec1 != null) {
                                    id = R.id.dec2;
                                    TextView dec2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dec2);
                                    if (dec2 != null) {
                                        id = R.id.dec3;
                                        TextView dec3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dec3);
                                        if (dec3 != null) {
                                            id = R.id.dec4;
                                            TextView dec4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dec4);
                                            if (dec4 != null) {
                                                id = R.id.dec5;
                                                TextView dec5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dec5);
                                                if (dec5 != null) {
                                                    id = R.id.dec6;
                                                    TextView dec6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dec6);
                                                    if (dec6 != null) {
                                                        // No lookup here: the root is cast directly, so it
                                                        // cannot be null at this point. A root of another
                                                        // type throws ClassCastException instead of the
                                                        // NullPointerException below. id still holds dec6's
                                                        // id, which was already found.
                                                        LinearLayout fullBack = (LinearLayout) rootView;
                                                        id = R.id.ivBack;
                                                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                                                        if (ivBack != null) {
                                                            id = R.id.ivLock1;
                                                            // Cast to AppCompatImageView to match the field
                                                            // type. The layout must declare this view as that
                                                            // class or a subclass.
                                                            AppCompatImageView ivLock1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLock1);
                                                            if (ivLock1 != null) {
                                                                id = R.id.ivLock2;
                                                                AppCompatImageView ivLock2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLock2);
                                                                if (ivLock2 != null) {
                                                                    id = R.id.ivQRcode;
                                                                    ImageView ivQRcode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivQRcode);
                                                                    if (ivQRcode != null) {
                                                                        id = R.id.label;
                                                                        TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
                                                                        if (label != null) {
                                                                            id = R.id.llActionBar;
                                                                            LinearLayout llActionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llActionBar);
                                                                            if (llActionBar != null) {
                                                                                id = R.id.llCustomizeColor;
                                                                                LinearLayout llCustomizeColor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCustomizeColor);
                                                                                if (llCustomizeColor != null) {
                                                                                    id = R.id.llCustomizeFrame;
                                                                                    LinearLayout llCustomizeFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCustomizeFrame);
                                                                                    if (llCustomizeFrame != null) {
                                                                                        id = R.id.llCustomizeLabel;
                                                                                        LinearLayout llCustomizeLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCustomizeLabel);
                                                                                        if (llCustomizeLabel != null) {
                                                                                            id = R.id.llCustomizeLogo;
                                                                                            LinearLayout llCustomizeLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCustomizeLogo);
                                                                                            if (llCustomizeLogo != null) {
                                                                                                id = R.id.llCustomizeShare;
                                                                                                LinearLayout llCustomizeShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCustomizeShare);
                                                                                                if (llCustomizeShare != null) {
                                                                                                    id = R.id.llCustomizeSize;
                                                                                                    LinearLayout llCustomizeSize = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCustomizeSize);
                                                                                                    if (llCustomizeSize != null) {
                                                                                                        id = R.id.llFrame;
                                                                                                        LinearLayout llFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFrame);
                                                                                                        if (llFrame != null) {
                                                                                                            id = R.id.llFrameee;
                                                                                                            LinearLayout llFrameee = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFrameee);
                                                                                                            if (llFrameee != null) {
                                                                                                                id = R.id.llGenerate;
                                                                                                                LinearLayout llGenerate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llGenerate);
                                                                                                                if (llGenerate != null) {
                                                                                                                    id = R.id.titleText;
                                                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                                                                                                                    if (titleText != null) {
                                                                                                                        // Reached only when all 28 lookups returned
                                                                                                                        // non-null. fullBack appears twice, once as rootView
                                                                                                                        // and once as the fullBack field.
                                                                                                                        return new ActivityCustomizeBinding(fullBack, customizeColor, customizeFrame, customizeLabel, customizeLogo, customizeShare, customizeSize, dec1, dec2, dec3, dec4, dec5, dec6, fullBack, ivBack, ivLock1, ivLock2, ivQRcode, label, llActionBar, llCustomizeColor, llCustomizeFrame, llCustomizeLabel, llCustomizeLogo, llCustomizeShare, llCustomizeSize, llFrame, llFrameee, llGenerate, titleText);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns id into its full
        // package:type/entry name; for example, if customizeFrame was the first missing view, the
        // name ends in id/customizeFrame. getResourceName itself throws if id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
