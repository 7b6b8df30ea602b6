/*
 * A title-less dialog with a transparent background for editing the text label shown by
 * CustomizeActivity. It opens prefilled with the previous label. OK copies non-empty input to the
 * shared CustomizeActivity.label and makes it visible. Remove empties and hides that label. Both
 * actions close the dialog.
 */
package com.renvavel.barcode.scanner.ui.dialog;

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

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ui.CustomizeActivity;

public class LabelDialog extends Dialog {

    @BindView(R.id.etTextLabel)
    protected EditText etTextLabel;

    private CustomizeActivity customizeActivity;
    private String oldLabel;

    public LabelDialog(Activity context, String oldLabel) {
        super(context);
        // The context is cast, so opening this dialog from any other activity throws
        // ClassCastException.
        customizeActivity = (CustomizeActivity) context;
        this.oldLabel = oldLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.label_dialog);
        ButterKnife.bind(this);

        // oldLabel must not be null, because equals is called on it; an empty string leaves the
        // field blank.
        if (!oldLabel.equals("")) {
            etTextLabel.setText(oldLabel);
        }
    }

    @OnClick(R.id.tvOk)
    public void onOkClicked() {
        // Empty input leaves the existing label as it was, but the dialog still closes.
        if (!etTextLabel.getText().toString().equals("")) {
            CustomizeActivity.label.setText(etTextLabel.getText().toString());
            CustomizeActivity.label.setVisibility(View.VISIBLE);
        }

        dismiss();
    }

    @OnClick(R.id.tvRemove)
    public void onRemoveClicked() {
        CustomizeActivity.label.setText("");
        // GONE frees the label's layout space instead of leaving a blank gap.
        CustomizeActivity.label.setVisibility(View.GONE);

        dismiss();
    }

}
