/*
 * Offers five size choices for the QR code being customized. Each handler writes a size into
 * CustomizeActivity's static render options, redraws the code from the static text and then closes
 * the dialog.
 */
package com.qr.code.reader.barcode.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ui.CustomizeActivity;

public class SizeDialog extends Dialog {

    private CustomizeActivity customizeActivity;

    public SizeDialog(Activity context) {
        super(context);
        // The cast throws unless the dialog is opened from CustomizeActivity.
        customizeActivity = (CustomizeActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.size_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.very_small_size)
    public void onVerySmallClicked() {
        // setSize must come before makeQR so the redraw uses the new value. The five choices pass
        // 200, 300, 400, 500 and 600 in turn.
        CustomizeActivity.renderOption.setSize(200);
        CustomizeActivity.makeQR(CustomizeActivity.textToCode);
        dismiss();
    }

    @OnClick(R.id.small_size)
    public void onSmallClicked() {
        CustomizeActivity.renderOption.setSize(300);
        CustomizeActivity.makeQR(CustomizeActivity.textToCode);
        dismiss();
    }

    @OnClick(R.id.medium_size)
    public void onMediumClicked() {
        CustomizeActivity.renderOption.setSize(400);
        CustomizeActivity.makeQR(CustomizeActivity.textToCode);
        dismiss();
    }

    @OnClick(R.id.large_size)
    public void onVeryLargeClicked() {
        // large_size leads to onVeryLargeClicked with 500, and huge leads to onLargeClicked with
        // 600. The ids and handler names are paired only through the binding class.
        CustomizeActivity.renderOption.setSize(500);
        CustomizeActivity.makeQR(CustomizeActivity.textToCode);
        dismiss();
    }

    @OnClick(R.id.huge)
    public void onLargeClicked() {
        CustomizeActivity.renderOption.setSize(600);
        CustomizeActivity.makeQR(CustomizeActivity.textToCode);
        dismiss();
    }
}
