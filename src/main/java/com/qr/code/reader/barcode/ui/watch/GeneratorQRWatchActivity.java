/*
 * Result screen for generated codes: onCreate reads the text extra, records it in history on first
 * creation only, and calls init, which encodes the text as a 500 by 500 QR matrix with ZXing and
 * draws it into ivCode. The share and send actions both use the resultBitmap that init produced.
 * If the extra is missing, nothing is saved or drawn and resultBitmap stays null.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.helper.Utility;

/**
 * Encodes the text from GENERATE_RESULT as a QR image and offers share, send and history actions.
 * The first creation saves the text to history; recreations do not.
 */
public class GeneratorQRWatchActivity extends AppCompatActivity {

    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.llHistory)
    protected LinearLayout llHistory;
    @BindView(R.id.llShare)
    protected LinearLayout llShare;
    @BindView(R.id.llSendToPhone)
    protected LinearLayout llSendToPhone;
    @BindView(R.id.ivCode)
    protected ImageView ivCode;

    public static final String GENERATE_RESULT = "GENERATE_RESULT";

    /**
     * Text to encode, taken from the GENERATE_RESULT extra.
     */
    private String resultText;
    /**
     * Bitmap set by init; it stays null if the extra was missing or encoding failed.
     */
    private Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generator_qrwatch);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(findViewById(R.id.rootContainer));
        // The same key the text-entry screen writes, exposed here as GENERATE_RESULT.
        resultText = getIntent().getStringExtra(GENERATE_RESULT);
        if (resultText != null) {
            // onCreate also runs on recreation with the same intent, so the row is only added
            // when there is no saved state.
            if (savedInstanceState == null) {
                App.getInstance().getDatabase().qrCodeDao().insert(
                        new QrCodeEntity(resultText, System.currentTimeMillis())
                );
            }
            // Runs on every creation, so the image is drawn again after recreation even though no
            // new row is saved.
            init();
        }
    }

    private void init() {

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The 500 by 500 size is the requested output size of the matrix that is turned into
            // the bitmap.
            BitMatrix bitMatrix = multiFormatWriter.encode(resultText, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            resultBitmap = barcodeEncoder.createBitmap(bitMatrix);
            ivCode.setImageBitmap(resultBitmap);
        } catch (WriterException e) {
            // On failure the error is only printed; the image view stays empty and resultBitmap
            // keeps its previous value.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.llBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.llSendToPhone)
    protected void onSendToSW() {
        // Passes the current bitmap and an empty string to Utility's share helper.
        Utility.shareBtmOnlyBt(this, resultBitmap, "");
    }

    @OnClick(R.id.llHistory)
    protected void onHistory() {
        // History opens on top of this screen, which stays on the back stack.
        startActivity(new Intent(this, HistoryWatchActivity.class));
    }

    @OnClick(R.id.llShare)
    protected void onShare() {
        // Same bitmap as onSendToSW, handed to the general share helper instead.
        Utility.shareBtm(this, resultBitmap, "");
    }
}
