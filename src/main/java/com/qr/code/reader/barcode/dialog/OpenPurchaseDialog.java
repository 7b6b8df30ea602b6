/*
 * Shows an offer dialog. Its buy button calls onGetPro and its cancel or close button calls
 * onCancel, and each then closes the dialog. Callers use the static show, which constructs and
 * displays the dialog in one step.
 */
package com.qr.code.reader.barcode.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;

public class OpenPurchaseDialog extends BaseDialogHelper {
    private OnOpenPurchaseDialogListener listener;

    @BindView(R.id.tvText)
    protected TextView tvText;
    @BindView(R.id.tvBuy)
    protected TextView tvBuy;
    @BindView(R.id.tvCancel)
    protected TextView tvCancel;

    public static void show(Context context, OnOpenPurchaseDialogListener listener) {
        new OpenPurchaseDialog(context, listener);
    }


    private OpenPurchaseDialog(Context context, OnOpenPurchaseDialogListener listener) {
        super(context);
        // This is assigned after the dialog is already showing, but it is only read from click
        // handlers, which run later.
        this.listener = listener;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.open_purchase_dialog, null);
        // Binds the annotated fields and click methods to this inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tvBuy)
    public void btnOkClick() {
        listener.onGetPro();
        dismiss();
    }

    @OnClick({R.id.tvCancel, R.id.ibClose})
    public void onCancelClick() {
        listener.onCancel();
        dismiss();
    }


    public interface OnOpenPurchaseDialogListener {
        void onGetPro();

        void onCancel();
    }
}
