package com.qr.code.reader.barcode.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.qr.code.reader.barcode.databinding.DialogPermissionCameraBinding;

/**
 * Explains why the camera permission is needed after it was denied. OK hands over to the callback.
 */
public class RequestDialogCamera extends BaseDialogHelper {
    private RequestDialogHelperCallback callback;

    /**
     * Constructing the dialog shows it. No instance is returned to the caller.
     */
    public static void show(Activity activity, RequestDialogHelperCallback callback) {
        new RequestDialogCamera(activity, callback);
    }

    private RequestDialogCamera(Activity activity, RequestDialogHelperCallback callback) {
        super(activity);
        // Assigned after super() has shown the dialog; the OK click comes later and sees it.
        this.callback = callback;
    }

    @Override
    protected View onCreateView() {
        DialogPermissionCameraBinding binding = DialogPermissionCameraBinding.inflate(LayoutInflater.from(getContext()));
        binding.btnOk.setOnClickListener(v -> {
            callback.onRequestDialogOkPressed();
            dismiss();
        });
        return binding.getRoot();
    }

    public interface RequestDialogHelperCallback {
        void onRequestDialogOkPressed();
    }
}
