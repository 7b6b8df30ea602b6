/*
 * Shows an edit box filled with the current label and writes the result into CustomizeActivity's
 * static label view. OK with non-empty text sets the label and shows it, Remove clears and hides
 * it, and both buttons close the dialog.
 */
package com.qr.code.reader.barcode.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ui.CustomizeActivity;

public class LabelDialog extends Dialog {

    @BindView(R.id.etTextLabel)
    protected EditText etTextLabel;

    private CustomizeActivity customizeActivity;

    private String oldLabel;

    public LabelDialog(Activity context, String label) {
        super(context);
        // The cast throws if the dialog is opened from any activity other than CustomizeActivity.
        customizeActivity = (CustomizeActivity) context;
        oldLabel = label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.label_dialog);
        ButterKnife.bind(this);
        // label must not be null here; an empty string leaves the edit box blank.
        if (!oldLabel.equals("")) {
            etTextLabel.setText(oldLabel);
        }
    }

    @OnClick(R.id.tvOk)
    public void onOkClicked() {
        // Empty text leaves the existing label as it was rather than clearing it; Remove is the
        // path that clears it.
        if (!etTextLabel.getText().toString().equals("")) {
            CustomizeActivity.label.setText(etTextLabel.getText().toString());
            CustomizeActivity.label.setVisibility(View.VISIBLE);
        }
        dismiss();
    }

    @OnClick(R.id.tvRemove)
    public void onRemoveClicked() {
        CustomizeActivity.label.setText("");
        // GONE also frees the label's space in the layout, unlike INVISIBLE.
        CustomizeActivity.label.setVisibility(View.GONE);
        dismiss();
    }
}
