/*
 * Runs a full-screen barcode scanner. A Google Mobile Vision CameraSource shows the camera on a
 * SurfaceView and feeds its frames to a BarcodeDetector. The first barcode found has its text
 * saved with a timestamp in the local database, and ResultWatchScanActivity opens with that text.
 * The camera starts only when the preview surface exists and the camera permission is held;
 * otherwise permission is requested and onRequestPermissionsResult starts it. The isSent flag lets
 * one detection through, and onResume clears it again. Permission dialogs call back into this
 * activity to retry the camera or to open the image album.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.db.QrCodeEntity;
import com.renvavel.barcode.scanner.decode.DecodeImageCallback;
import com.renvavel.barcode.scanner.dialog.RequestDialogCamera;
import com.renvavel.barcode.scanner.dialog.RequestDialogStorage;
import com.renvavel.barcode.scanner.helper.MenuHelper;
import com.renvavel.barcode.scanner.helper.Utility;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CameraWatchActivity extends AppCompatActivity implements RequestDialogCamera.RequestDialogHelperCallback,
        RequestDialogStorage.RequestDialogHelperCallback {

    /**
     * Request code for the camera permission; onRequestPermissionsResult matches on it to start
     * the detector.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 3294;
    /**
     * Request code for the read-storage permission; a grant opens the album and a denial shows the
     * storage dialog.
     */
    public static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 432;
    /**
     * Request code matched in onActivityResult for an image picked from the system album.
     */
    public static final int REQUEST_SYSTEM_PICTURE = 104;

    @BindView(R.id.camera_preview)
    protected SurfaceView cameraPreview;

    @BindView(R.id.parent)
    protected ViewGroup parent;

    private CameraSource cameraSource;
    private boolean isFlashTurn = false;
    /**
     * Set true on the first detection so later frames are ignored and only one result screen
     * opens; onResume resets it.
     */
    private boolean isSent = false;
    /**
     * Holds the camera that Utility returns from cameraSource after a successful start.
     */
    private Camera cam;

    /**
     * Facing passed to the CameraSource builder when it is built in createCameraSource.
     */
    private int typeCamera = CameraSource.CAMERA_FACING_BACK;

    /**
     * Single-thread executor created in onCreate.
     */
    private Executor mQrCodeExecutor;

    /**
     * Created on the first beep and reused after that; onDestroy releases it and sets it to null.
     */
    private ToneGenerator toneGen;

    /**
     * Result callback for ZXing decoding. A success goes through the same showResult path as live
     * detection, and a failure shows a long error snackbar on the parent view.
     */
    private DecodeImageCallback mDecodeImageCallback = new DecodeImageCallback() {
        @Override
        public void decodeSucceed(Result result) {
            showResult(result.getText(), System.currentTimeMillis());
        }

        @Override
        public void decodeFail(int type, String reason) {
            Snackbar.make(parent, getString(R.string.error), Snackbar.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature has to be requested before setContentView, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera_watch);
        // Views must be bound first because createCameraSource uses cameraPreview.
        ButterKnife.bind(this);
        mQrCodeExecutor = Executors.newSingleThreadExecutor();
        createCameraSource();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms detection so that coming back from the result screen allows a new scan.
        isSent = false;
    }

    @Override
    protected void onDestroy() {
        // cameraSource is always built in onCreate, so it is non-null here; release frees the
        // camera and detector resources.
        cameraSource.release();
        if (toneGen != null) {
            toneGen.release();
            toneGen = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a back-camera source at 30 fps with a requested preview size of 1024x768 and
     * autofocus. It then wires the preview surface lifecycle to start and stop the camera and
     * attaches the processor that handles detections.
     */
    private void createCameraSource() {
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .setFacing(typeCamera)
                .setRequestedFps(30.0F)
                .setRequestedPreviewSize(1024, 768)
                .build();

        // The camera can only start once the surface exists, so starting is tied to surfaceCreated
        // rather than to onCreate.
        cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                if (ContextCompat.checkSelfPermission(CameraWatchActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CameraWatchActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                } else {
                    startCameraDetector();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // The surface is destroyed when the activity leaves the screen. Stopping the
                // camera here frees it, and surfaceCreated starts it again on return.
                cameraSource.stop();
            }
        });


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                if (isSent) {
                    return;
                }
                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();

                // Frames with no barcode leave isSent false, so scanning goes on.
                if (qrcodes.size() > 0) {
                    isSent = true;
                    // Beeps only when the current user's setting allows it: a 150 ms pip at volume
                    // 100 on the music stream.
                    if (App.getCurrentUser().isBeep()) {
                        if (toneGen == null) {
                            toneGen = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
                        }
                        toneGen.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                    }

                    // Takes the item at index 0 of the SparseArray; when several codes are in
                    // view, only that one is used.
                    showResult(qrcodes.valueAt(0).displayValue, System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * A SecurityException (no camera permission) and an IOException (camera failure) are both only
     * logged, so the preview stays blank and cam is not set.
     */
    private void startCameraDetector() {
        try {
            cameraSource.start(cameraPreview.getHolder());
            cam = Utility.getCamera(cameraSource);
        } catch (SecurityException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array is treated the same as a denial.
        switch (requestCode) {
            case READ_STORAGE_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    MenuHelper.openAlbum(this);
                } else {
                    // Shows the storage explanation dialog; its action comes back through
                    // onRequestStorageClick.
                    RequestDialogStorage.show(this, this);
                }
            }
            break;
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraDetector();
                } else {
                    // Shows the camera explanation dialog; its OK button comes back through
                    // onRequestDialogOkPressed.
                    RequestDialogCamera.show(this, this);
                }
            }
            break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick returns before any request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SYSTEM_PICTURE: {
                // Turns the picked content URI into a file path; a null path ends handling.
                String imagePath = Utility.getPathFromUri(data.getData(), this);
                if (imagePath == null) {
                    return;
                }
                if (!TextUtils.isEmpty(imagePath)) {
                }

                break;
            }

            default:
                break;
        }
    }


    /**
     * Called from the camera dialog. It checks the permission again, so a permission granted
     * meanwhile in settings starts the camera at once instead of asking again.
     */
    @Override
    public void onRequestDialogOkPressed() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            startCameraDetector();
        }
    }

    @Override
    public void onRequestStorageClick() {
        // When the helper returns true, the read permission is requested and the result arrives in
        // onRequestPermissionsResult; when it returns false, the album opens directly.
        if (MenuHelper.checkPermissionForReadExtertalStorage(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_STORAGE_PERMISSION_REQUEST_CODE);
        } else {
            MenuHelper.openAlbum(this);
        }
    }

    /**
     * Empty text is dropped without saving or navigating. Otherwise the text and the time passed
     * in by the caller are inserted on the calling thread before the result screen is started with
     * the RESULT_SCAN extra.
     */
    private void showResult(String result, long now) {
        if (!result.isEmpty()) {
            App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity(
                    result, now));
            Intent intent = new Intent(this, ResultWatchScanActivity.class);
            intent.putExtra("RESULT_SCAN", result);
            startActivity(intent);
        }
    }
}
