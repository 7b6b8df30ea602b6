/*
 * Shows the tips screen. onCreate sets the layout, binds the annotated fields, passes the root
 * view to Utility.updateWithEdgeToEdge and applies the inherited theme to viewBack. The back
 * button simply performs the normal back action.
 */
package com.qr.code.reader.barcode.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Utility;

public class TipsActivity extends BaseThemeActivity {

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvQrTitle1)
    protected TextView tvQrTitle1;
    @BindView(R.id.tvQrTitle2)
    protected TextView tvQrTitle2;
    @BindView(R.id.tvQrTitle3)
    protected TextView tvQrTitle3;
    @BindView(R.id.tvQrTitle4)
    protected TextView tvQrTitle4;
    @BindView(R.id.tvQrTitle5)
    protected TextView tvQrTitle5;
    @BindView(R.id.tvQrTitle6)
    protected TextView tvQrTitle6;
    @BindView(R.id.tvQrTitle7)
    protected TextView tvQrTitle7;
    @BindView(R.id.viewBack)
    protected View viewBack;
    @BindView(R.id.flRoot)
    protected View flRoot;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        // Binding must come after setContentView, because the lookups search the window's current
        // views and throw if one is missing.
        ButterKnife.bind(this);

        // The root is found again by id here instead of through the bound flRoot field, which uses
        // the same id.
        Utility.updateWithEdgeToEdge(findViewById(R.id.flRoot));

        // viewBack is set by the bind call above, so updateTheme has to stay below it.
        updateTheme(viewBack);
    }

    /**
     * Called through the binding's debounced listener on ibBack; back navigation is delegated to
     * onBackPressed.
     */
    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        this.onBackPressed();
    }
}
