/*
 * Full-screen live scanner built on the Play Services vision API: onCreate builds a barcode
 * detector and a CameraSource around it, and the preview surface callback starts the source once
 * the surface exists and camera permission is held. When a frame yields a barcode, the detector's
 * processor can beep, then passes the first value to showResult, which stores it in the history
 * database and opens ResultWatchScanActivity. The isSent flag lets a single result through, and
 * onResume clears it again. Permission results, the two request-dialog callbacks and the decode
 * callback all lead back into startCameraDetector, the album, or showResult.
 */
package com.qr.code.reader.barcode.ui.watch;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.decode.DecodeImageCallback;
import com.qr.code.reader.barcode.dialog.RequestDialogCamera;
import com.qr.code.reader.barcode.dialog.RequestDialogStorage;
import com.qr.code.reader.barcode.helper.MenuHelper;
import com.qr.code.reader.barcode.helper.Utility;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CameraWatchActivity extends AppCompatActivity implements RequestDialogCamera.RequestDialogHelperCallback,
        RequestDialogStorage.RequestDialogHelperCallback {

    /**
     * Request code that onActivityResult matches to a picture chosen from the system album.
     */
    public static final int REQUEST_SYSTEM_PICTURE = 104;
    /**
     * Request code for the storage permission; onRequestPermissionsResult opens the album when it
     * is granted.
     */
    public static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 432;
    /**
     * Request code for the camera permission, sent from both surfaceCreated and
     * onRequestDialogOkPressed.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 3294;
    @BindView(R.id.parent)
    protected ViewGroup parent;
    @BindView(R.id.camera_preview)
    protected SurfaceView cameraPreview;
    private Camera cam;
    private boolean isFlashTurn = false;
    /**
     * Gate for detections: the processor sets it on the first barcode and skips every later frame
     * until onResume resets it.
     */
    private boolean isSent = false;
    /**
     * Built in createCameraSource during onCreate, stopped when the surface is destroyed, and
     * released in onDestroy.
     */
    private CameraSource cameraSource;
    /**
     * Created lazily on the first beep and released and nulled in onDestroy, so a later beep would
     * build a new one.
     */
    private ToneGenerator toneGenerator;

    private Executor mQrCodeExecutor;
    /**
     * Passed to setFacing.
     */
    private int typeCamera = CameraSource.CAMERA_FACING_BACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera_watch);
        // Binding has to happen before createCameraSource, because that method reads
        // cameraPreview.
        ButterKnife.bind(this);
        mQrCodeExecutor = Executors.newSingleThreadExecutor();
        createCameraSource();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the result screen re-enables scanning by reopening the gate.
        isSent = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraSource.release();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    /**
     * Builds the detector and the source, then ties the camera's start to the preview surface's
     * lifetime. The source can only start on a surface that exists. Each frame's detections reach
     * the processor set at the end of this method.
     */
    private void createCameraSource() {

        BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(this).build();

        // The frame rate and preview size are requested values for the source, not guaranteed
        // ones.
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .setFacing(typeCamera)
                .setRequestedFps(30f)
                .setRequestedPreviewSize(1024, 768)
                .build();

        cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Check if the Camera permission is already available.
                if (ContextCompat.checkSelfPermission(CameraWatchActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without permission the camera is not started here; it starts from
                    // onRequestPermissionsResult once the user grants access.
                    ActivityCompat.requestPermissions(CameraWatchActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                    return;
                } else {
                    startCameraDetector();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the preview when the surface goes away; surfaceCreated starts it again
                // when the surface returns.
                cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                if (!isSent) {
                    final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                    if (barcodes.size() > 0) {
                        // The flag is set before the beep and showResult, so frames that arrive in
                        // the meantime are dropped.
                        isSent = true;
                        if (App.getCurrentUser().isBeep()) {
                            // Full volume; the tone lasts 150 ms.
                            if (toneGenerator == null) {
                                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                            }
                            // A 150 ms pip on the music stream, played only when the current
                            // user's beep setting is on.
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                        }
                        // Only the item at index 0 is used, even when one frame holds several
                        // barcodes.
                        showResult(barcodes.valueAt(0).displayValue, System.currentTimeMillis());
                    }
                }
            }
        });
    }

    /**
     * Starts the source on the preview holder and then fetches the underlying Camera through
     * Utility. A SecurityException (permission missing) or an IOException (start failed) is only
     * printed, so the screen stays open without a preview.
     */
    private void startCameraDetector() {
        try {
            cameraSource.start(cameraPreview.getHolder());
            cam = Utility.getCamera(cameraSource);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // An empty result array is treated the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraDetector();
                } else {
                    // On denial, a dialog explains the request; the activity is its callback.
                    RequestDialogCamera.show(this, this);
                }
                break;
            }

            case READ_STORAGE_PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MenuHelper.openAlbum(this);
                } else {
                    // On denial, a storage dialog is shown, again with the activity as its
                    // callback.
                    RequestDialogStorage.show(this, this);
                }
                break;
            }
        }
    }

    /**
     * Result intent for receiving result from open album
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only an OK result for the album
        // code resolves a path.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SYSTEM_PICTURE) {
                //System album
                String path = Utility.getPathFromUri(data.getData(), this);
                if (path != null && !TextUtils.isEmpty(path)) {

                }
            }
        }
    }

    /**
     * Checks the camera permission again: asks once more if it is still missing, otherwise starts
     * the camera straight away.
     */
    @Override
    public void onRequestDialogOkPressed() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA);
            return;
        } else {
            startCameraDetector();
        }
    }

    @Override
    public void onRequestStorageClick() {
        // When the helper returns true, the permission is requested and the album opens from
        // onRequestPermissionsResult; otherwise the album opens at once.
        if (MenuHelper.checkPermissionForReadExtertalStorage(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_STORAGE_PERMISSION_REQUEST_CODE);
        } else {
            MenuHelper.openAlbum(this);
        }
    }

    /**
     * A decoded image goes through the same showResult path as a live scan; a failure only shows
     * an error snackbar on the root view.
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

    /**
     * The result must be non-null; an empty string is dropped with no database row and no
     * navigation. Otherwise the text is saved with the given timestamp and the result screen
     * opens.
     */
    private void showResult(String result, long timeStamp) {
        if (!result.isEmpty()) {
            App.getInstance().getDatabase().qrCodeDao().insert(
                    new QrCodeEntity(result, timeStamp)
            );

            Intent intent = new Intent(this, ResultWatchScanActivity.class);
            // The same extra key HistoryWatchActivity uses when it opens the result screen.
            intent.putExtra("RESULT_SCAN", result);
            startActivity(intent);
        }
    }

}
