/*
 * Shows a QR code for the text received in the GENERATE_RESULT extra. On first creation the text
 * is stored in the database with the current time. ZXing then encodes it as a 500x500 QR bitmap
 * and shows it in ivCode. The share and send buttons hand that same bitmap to Utility helpers, and
 * other buttons open history or go back.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.db.QrCodeEntity;
import com.renvavel.barcode.scanner.helper.Utility;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class GeneratorQRWatchActivity extends AppCompatActivity {

    /**
     * Extra key that GenerateQRWatchActivity uses to pass the text in.
     */
    public static final String GENERATE_RESULT = "GENERATE_RESULT";

    @BindView(R.id.ivCode)
    protected ImageView ivCode;

    @BindView(R.id.llShare)
    protected LinearLayout llShare;

    @BindView(R.id.llSendToPhone)
    protected LinearLayout llSendToPhone;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.llHistory)
    protected LinearLayout llHistory;

    private String resultText;
    /**
     * Filled by init and shared by both share handlers. It stays null when no text arrived or
     * encoding failed.
     */
    private Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generator_qrwatch);
        ButterKnife.bind(this);
        resultText = getIntent().getStringExtra(GENERATE_RESULT);
        // With no text extra, nothing is saved or drawn and the image view stays empty.
        if (resultText != null) {
            // Saves only on the first creation, so a recreated activity does not insert the text again.
            if (savedInstanceState == null) {
                App.getInstance().getDatabase().qrCodeDao().insert(new QrCodeEntity(
                        resultText, System.currentTimeMillis()));
            }
            init();
        }
    }

    private void init() {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Asks for a 500x500 QR matrix; BarcodeEncoder then turns each set module into a dark
            // pixel in the bitmap.
            BitMatrix bitMatrix = multiFormatWriter.encode(resultText, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            resultBitmap = barcodeEncoder.createBitmap(bitMatrix);
            ivCode.setImageBitmap(resultBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }


    @OnClick(R.id.llBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.llSendToPhone)
    protected void onSendToSW() {
        // Passes the current bitmap and an empty string to the Utility helper.
        Utility.shareBtmOnlyBt(this, resultBitmap, "");
    }

    @OnClick(R.id.llHistory)
    protected void onHistory() {
        // Opens history on top of this screen without finishing it.
        startActivity(new Intent(this, HistoryWatchActivity.class));
    }


    @OnClick(R.id.llShare)
    protected void onShare() {
        // Same arguments as onSendToSW, but sent through the general share helper.
        Utility.shareBtm(this, resultBitmap, "");
    }
}
