package com.qr.code.reader.barcode.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.qr.code.reader.barcode.databinding.DialogPermissionStorageBinding;

/**
 * Explains why the storage permission is needed after it was denied. OK hands over to the callback.
 */
public class RequestDialogStorage extends BaseDialogHelper {
    private RequestDialogHelperCallback callback;

    /**
     * Constructing the dialog shows it. No instance is returned to the caller.
     */
    public static void show(Activity activity, RequestDialogHelperCallback callback) {
        new RequestDialogStorage(activity, callback);
    }

    private RequestDialogStorage(Activity activity, RequestDialogHelperCallback callback) {
        super(activity);
        // Assigned after super() has shown the dialog; the OK click comes later and sees it.
        this.callback = callback;
    }

    @Override
    protected View onCreateView() {
        DialogPermissionStorageBinding binding = DialogPermissionStorageBinding.inflate(LayoutInflater.from(getContext()));
        binding.btnOk.setOnClickListener(v -> {
            callback.onRequestStorageClick();
            dismiss();
        });
        return binding.getRoot();
    }

    public interface RequestDialogHelperCallback {
        void onRequestStorageClick();
    }
}
