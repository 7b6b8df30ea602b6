/*
 * Wires CustomizeActivity's views and click handlers to its layout. The constructor looks up each
 * required view by id under a root view and stores it in the activity's protected fields. For
 * clickable views it adds a debouncing listener that forwards the tap to the matching activity
 * method. The clickable views are also kept here so unbind can detach their listeners and null
 * every field; each binding can be unbound only once.
 */
package com.qr.code.reader.barcode.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qr.code.reader.barcode.R;

public class CustomizeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private CustomizeActivity target;
    /**
     * Each viewXXXX field holds one clickable view so unbind can remove its listener. The names
     * are used only here.
     */
    private View view7f0a00e0;
    private View view7f0a01a6;
    private View view7f0a020a;
    private View view7f0a0206;
    private View view7f0a0202;
    private View view7f0a0212;
    private View view7f0a0205;
    private View view7f0a0209;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public CustomizeActivity_ViewBinding(CustomizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomizeActivity_ViewBinding(final CustomizeActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the id under source and casts it to the given class. The quoted description
        // names the field in the error raised when the view is missing or of another type.
        target.llFrame = Utils.findRequiredViewAsType(source, R.id.llFrame, "field 'llFrame'", LinearLayout.class);
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.dec1 = Utils.findRequiredViewAsType(source, R.id.dec1, "field 'dec1'", TextView.class);
        target.dec2 = Utils.findRequiredViewAsType(source, R.id.dec2, "field 'dec2'", TextView.class);
        target.dec3 = Utils.findRequiredViewAsType(source, R.id.dec3, "field 'dec3'", TextView.class);
        target.dec4 = Utils.findRequiredViewAsType(source, R.id.dec4, "field 'dec4'", TextView.class);
        target.dec5 = Utils.findRequiredViewAsType(source, R.id.dec5, "field 'dec5'", TextView.class);
        target.dec6 = Utils.findRequiredViewAsType(source, R.id.dec6, "field 'dec6'", TextView.class);
        target.llActionBar = Utils.findRequiredViewAsType(source, R.id.llActionBar, "field 'llActionBar'", LinearLayout.class);
        target.customizeSize = Utils.findRequiredViewAsType(source, R.id.customizeSize, "field 'customizeSize'", ImageView.class);
        // customizeColor is both a bound field and a click target, so one lookup serves both:
        // findRequiredView, then castView for the field.
        view = Utils.findRequiredView(source, R.id.customizeColor, "field 'customizeColor' and method 'onCustomizeColorClicked'");
        target.customizeColor = Utils.castView(view, R.id.customizeColor, "field 'customizeColor'", ImageView.class);
        view7f0a00e0 = view;
        // The debouncing listener drops a second tap that arrives while the first is still being
        // dispatched, so a quick double tap does not open two colour pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomizeColorClicked();
            }
        });
        target.customizeLabel = Utils.findRequiredViewAsType(source, R.id.customizeLabel, "field 'customizeLabel'", ImageView.class);
        target.customizeLogo = Utils.findRequiredViewAsType(source, R.id.customizeLogo, "field 'customizeLogo'", ImageView.class);
        target.customizeFrame = Utils.findRequiredViewAsType(source, R.id.customizeFrame, "field 'customizeFrame'", ImageView.class);
        target.customizeShare = Utils.findRequiredViewAsType(source, R.id.customizeShare, "field 'customizeShare'", ImageView.class);
        target.ivLock1 = Utils.findRequiredViewAsType(source, R.id.ivLock1, "field 'ivLock1'", AppCompatImageView.class);
        target.ivLock2 = Utils.findRequiredViewAsType(source, R.id.ivLock2, "field 'ivLock2'", AppCompatImageView.class);


        // ivBack is bound only for its click; the activity has no field for it. The same holds for
        // the llCustomize*, llGenerate and ivBack views below.
        view7f0a01a6  = Utils.findRequiredView(source, R.id.ivBack, "method 'onFinishClicked'");
       view7f0a01a6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked();
            }
        });

        // Size, logo, frame, label and share are triggered by their container ids (llCustomize*),
        // not by the icon image views bound above.
        view7f0a020a = Utils.findRequiredView(source, R.id.llCustomizeSize, "method 'onCustomSizeClicked'");
      view7f0a020a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomSizeClicked();
            }
        });

        view7f0a0206  = Utils.findRequiredView(source, R.id.llCustomizeLogo, "method 'onLogoClicked'");
        view7f0a0206.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoClicked();
            }
        });

         view7f0a0202  = Utils.findRequiredView(source, R.id.llCustomizeFrame, "method 'onFrameClicked'");
        view7f0a0202.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFrameClicked();
            }
        });

        // llGenerate triggers onSaveClicked, which saves the framed QR code.
        view7f0a0212   = Utils.findRequiredView(source, R.id.llGenerate, "method 'onSaveClicked'");
        view7f0a0212.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });

        view7f0a0205  = Utils.findRequiredView(source, R.id.llCustomizeLabel, "method 'onLabelClicked'");
        view7f0a0205.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLabelClicked();
            }
        });

        view7f0a0209 = Utils.findRequiredView(source, R.id.llCustomizeShare, "method 'onShareClicked'");
        view7f0a0209.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CustomizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFrame = null;
        target.fullBack = null;
        target.titleText = null;
        target.dec1 = null;
        target.dec2 = null;
        target.dec3 = null;
        target.dec4 = null;
        target.dec5 = null;
        target.dec6 = null;
        target.llActionBar = null;
        target.customizeSize = null;
        target.customizeColor = null;
        target.customizeLabel = null;
        target.customizeLogo = null;
        target.customizeFrame = null;
        target.customizeShare = null;
        target.ivLock1 = null;
        target.ivLock2 = null;

        // Removing each listener releases the anonymous classes that capture target, so the views
        // no longer keep the activity reachable.
        view7f0a00e0.setOnClickListener(null);
        view7f0a00e0 = null;
        view7f0a01a6.setOnClickListener(null);
        view7f0a01a6 = null;
        view7f0a020a.setOnClickListener(null);
        view7f0a020a = null;
        view7f0a0206.setOnClickListener(null);
        view7f0a0206 = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
        view7f0a0212.setOnClickListener(null);
        view7f0a0212 = null;
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
        view7f0a0209.setOnClickListener(null);
        view7f0a0209 = null;
    }
}
