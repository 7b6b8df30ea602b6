/*
 * Connects GereratorQRActivity's annotated fields and click handlers to its layout: the
 * constructor looks up each view by id, stores it in the activity's field and wires ten clickable
 * views to the matching handler methods. ButterKnife.bind(activity) finds this class by its name,
 * so it must keep the activity's package and the activity's name plus the _ViewBinding suffix. The
 * clickable views are kept in fields so that unbind can detach their listeners; unbind then clears
 * every reference it set and may run only once.
 */
package com.renvavel.barcode.scanner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavel.barcode.scanner.R;

public class GereratorQRActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterward marks the bindings as released.
     */
    private GereratorQRActivity target;

    /**
     * Click views kept so unbind can remove their listeners; the activity has no fields for them.
     */
    private View generateView;
    private View settingsView;
    private View historyView;
    private View sendToSWView;
    private View shareView;
    private View styleView;
    private View changeBackgroundView;
    private View adsOffView;
    private View finishView;
    private View saveView;

    /**
     * Binds against the window's decor view, so the content view must already be set, as onCreate
     * does before calling ButterKnife.bind.
     */
    public GereratorQRActivity_ViewBinding(GereratorQRActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GereratorQRActivity_ViewBinding(final GereratorQRActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error message.
        target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.ivQRcode, "field 'ivQRcode'", ImageView.class);
        target.llFrame = Utils.findRequiredViewAsType(source, R.id.llFrame, "field 'llFrame'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.fullBack = Utils.findRequiredViewAsType(source, R.id.fullBack, "field 'fullBack'", LinearLayout.class);

        target.dec1 = Utils.findRequiredViewAsType(source, R.id.dec1, "field 'dec1'", TextView.class);
        target.dec2 = Utils.findRequiredViewAsType(source, R.id.dec2, "field 'dec2'", TextView.class);
        target.dec3 = Utils.findRequiredViewAsType(source, R.id.dec3, "field 'dec3'", TextView.class);
        target.dec4 = Utils.findRequiredViewAsType(source, R.id.dec4, "field 'dec4'", TextView.class);
        target.dec5 = Utils.findRequiredViewAsType(source, R.id.dec5, "field 'dec5'", TextView.class);
        target.dec6 = Utils.findRequiredViewAsType(source, R.id.dec6, "field 'dec6'", TextView.class);
        target.dec7 = Utils.findRequiredViewAsType(source, R.id.dec7, "field 'dec7'", TextView.class);
        target.dec8 = Utils.findRequiredViewAsType(source, R.id.dec8, "field 'dec8'", TextView.class);

        target.llActionBar = Utils.findRequiredViewAsType(source, R.id.llActionBar, "field 'llActionBar'", LinearLayout.class);
        target.customizeStyle = Utils.findRequiredViewAsType(source, R.id.customizeStyle, "field 'customizeStyle'", ImageView.class);
        target.customizeShare = Utils.findRequiredViewAsType(source, R.id.customizeShare, "field 'customizeShare'", ImageView.class);
        target.customizeSendToSW = Utils.findRequiredViewAsType(source, R.id.customizeSendToSW, "field 'customizeSendToSW'", ImageView.class);
        target.customizeHistory = Utils.findRequiredViewAsType(source, R.id.customizeHistory, "field 'customizeHistory'", ImageView.class);
        target.customizeAdsOff = Utils.findRequiredViewAsType(source, R.id.customizeAdsOff, "field 'customizeAdsOff'", ImageView.class);
        target.customizeChangeBackground = Utils.findRequiredViewAsType(source, R.id.customizeChangeBackground, "field 'customizeChangeBackground'", ImageView.class);
        target.customizeGenerate = Utils.findRequiredViewAsType(source, R.id.customizeGenerate, "field 'customizeGenerate'", ImageView.class);
        target.customizeSettings = Utils.findRequiredViewAsType(source, R.id.customizeSettings, "field 'customizeSettings'", ImageView.class);

        // Clicks go to the containing views llCustomize*, ivBack and llGenerate, not to the
        // customize* icons bound above; the activity uses those icons for theming and visibility.
        View view;
        view = Utils.findRequiredView(source, R.id.llCustomizeGenerate, "method 'onGenerateQRClicked'");
        generateView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a quick double tap runs the handler once; its enabled flag is
        // shared by all such listeners, so one tap also blocks the other bound buttons for that
        // moment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenerateQRClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeSettings, "method 'onSettingsClicked'");
        settingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeHistory, "method 'onHistoryClicked'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHistoryClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeSendToSW, "method 'onSendToSWClicked'");
        sendToSWView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendToSWClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeShare, "method 'onShareClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeStyle, "method 'onStyleClicked'");
        styleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStyleClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeChangeBackground, "method 'onChangeBackgroundClicked'");
        changeBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeBackgroundClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.llCustomizeAdsOff, "method 'onAdsOffClicked'");
        adsOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdsOffClicked();
            }
        });

        // ivBack is bound for its click alone; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onFinishClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishClicked();
            }
        });

        // The llGenerate container triggers onSaveClicked, which writes the PNG.
        view = Utils.findRequiredView(source, R.id.llGenerate, "method 'onSaveClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, since target is cleared first; otherwise
     * every activity field set above is nulled and each stored click view loses its listener,
     * releasing the anonymous listeners that capture target.
     */
    @Override
    public void unbind() {
        GereratorQRActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQRcode = null;
        target.llFrame = null;
        target.titleText = null;
        target.fullBack = null;

        target.dec1 = null;
        target.dec2 = null;
        target.dec3 = null;
        target.dec4 = null;
        target.dec5 = null;
        target.dec6 = null;
        target.dec7 = null;
        target.dec8 = null;

        target.llActionBar = null;
        target.customizeStyle = null;
        target.customizeShare = null;
        target.customizeSendToSW = null;
        target.customizeHistory = null;
        target.customizeAdsOff = null;
        target.customizeChangeBackground = null;
        target.customizeGenerate = null;
        target.customizeSettings = null;

        // Removing each listener before dropping the view reference stops a later click from
        // reaching the released activity.
        generateView.setOnClickListener(null);
        generateView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        sendToSWView.setOnClickListener(null);
        sendToSWView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        styleView.setOnClickListener(null);
        styleView = null;
        changeBackgroundView.setOnClickListener(null);
        changeBackgroundView = null;
        adsOffView.setOnClickListener(null);
        adsOffView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
