/*
 * Screen for typing a phone number and opening the QR generator for it. Views are bound in
 * onCreate, the theme is applied to llBack on each resume, and the generate button sends
 * PHONE_PREFIX followed by the typed text to GereratorQRActivity under the "CODE_TO_QR" extra.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Constants;

public class PhoneActivity extends BannerActivity {

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @BindView(R.id.etPhone)
    protected EditText etPhone;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    /**
     * Holds the text to encode, and generate rebuilds it on every call.
     */
    private StringBuffer myResult = new StringBuffer(Constants.Phone.PHONE_PREFIX);

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume rather than onCreate applies the theme again whenever the
        // screen comes back into view.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);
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
        // Starting again from the prefix keeps repeated presses from adding numbers onto earlier
        // ones.
        myResult = new StringBuffer(Constants.Phone.PHONE_PREFIX);
        String phone = etPhone.getText().toString();
        // The typed text is added as it is; an empty field gives only the prefix.
        myResult.append(phone);

        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }
}
