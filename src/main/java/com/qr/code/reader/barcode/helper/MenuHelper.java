package com.qr.code.reader.barcode.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

public class MenuHelper {
    /** Same value as MainActivity/CameraWatchActivity.REQUEST_SYSTEM_PICTURE, read in their onActivityResult. */
    private static final int REQUEST_SYSTEM_PICTURE = 104;

    /**
     * Opens the system picker for one image; the result comes back under request code 104.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_SYSTEM_PICTURE);
    }

    /**
     * True when READ_EXTERNAL_STORAGE must still be requested before opening the album. From API
     * 33 on the manifest no longer asks for it (maxSdkVersion 32) and the picker needs none, so
     * the answer there is false.
     */
    public static boolean checkPermissionForReadExtertalStorage(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }
}
