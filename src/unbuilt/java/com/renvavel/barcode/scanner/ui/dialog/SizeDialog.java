/*
 * A title-less dialog with a transparent background that offers five preset sizes for the QR code
 * being customized. Each handler writes a size to the shared CustomizeActivity.renderOption,
 * re-renders through the static makeQR using CustomizeActivity.textToCode, and closes the dialog.
 * The sizes run from 200 to 600 in steps of 100. The dialog has no state of its own beyond the
 * cast activity reference.
 */
package com.renvavel.barcode.scanner.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ui.CustomizeActivity;

public class SizeDialog extends Dialog {

    private CustomizeActivity customizeActivity;

    public SizeDialog(Activity context) {
        super(context);
        // The cast fails with ClassCastException if the dialog is opened from any other activity.
        customizeActivity = (CustomizeActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.size_dialog);
        // Binding attaches only click handlers, since this dialog declares no view fields.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.very_small_size)
    public void onVerySmallClicked() {
        // The size must be set before makeQR, so that the re-render uses the new value.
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
