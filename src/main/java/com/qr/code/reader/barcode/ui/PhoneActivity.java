/*
 * Builds a phone-number QR payload: the typed number is added after a fixed prefix, and the result
 * is sent to the QR generator screen as the CODE_TO_QR extra. The layout, edge-to-edge padding and
 * per-resume theming are set up on the way in.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

public class PhoneActivity extends BannerActivity {

    private StringBuffer myResult;

    @BindView(R.id.etPhone)
    protected EditText etPhone;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    public PhoneActivity() {
        // Starting from the prefix matches what generate rebuilds on each tap.
        myResult = new StringBuffer(Constants.Phone.PHONE_PREFIX);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is reapplied on every resume, not only at creation, so a change made while the
        // screen was hidden shows on return.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(fullBack);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked() {
        generate();
    }

    private void generate() {
        // The buffer is rebuilt on each tap, so repeated taps never stack numbers; typing 12345
        // gives the prefix followed by 12345. An empty field sends the prefix alone.
        myResult = new StringBuffer(Constants.Phone.PHONE_PREFIX);
        String text = etPhone.getText().toString();
        myResult.append(text);
        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }

}
