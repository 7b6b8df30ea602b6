/*
 * Shows a piece of text in a dialog with a single button that closes it; show builds and displays
 * the dialog in one call.
 */
package com.qr.code.reader.barcode.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;

public class QrResultDialog extends BaseDialogHelper {

    @BindView(R.id.tv_result)
    protected TextView tvResult;
    private String res;

    public static void show(Context context, String res) {
        new QrResultDialog(context, res);
    }

    private QrResultDialog(Context context, String msg) {
        super(context);
        // onCreateView already ran inside super() before this line, so the message passed in is
        // placed in the bound text view here.
        tvResult.setText(msg);
    }


    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr_result, null);
        ButterKnife.bind(this, view);
        Log.d("QrResultDialog","res = "+res);
        tvResult.setText(res);
        return view;
    }

    @OnClick(R.id.later)
    public void btnOkClick() {
        // This only closes the dialog; no listener is notified.
        dismiss();
    }


}
