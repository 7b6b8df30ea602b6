/*
 * Lets the user enter a recipient and a message, builds an SMS payload from them and opens the QR
 * generator screen with that text under the "CODE_TO_QR" extra. The payload buffer starts with the
 * SMS prefix and is reused across taps on the generate button, so each build first trims it back.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

public class SmsActivity extends BannerActivity {

    private StringBuffer myResult;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.etTo)
    protected EditText etTo;
    @BindView(R.id.etMessage)
    protected EditText etMessage;

    public SmsActivity() {
        myResult = new StringBuffer(Constants.SMS.SMS_PREFIX);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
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
        if (etMessage.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.message_cant_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // Trims the reused buffer back to its first six characters before appending, so each tap
        // rebuilds the text instead of adding onto the previous result.
        myResult.delete(6, myResult.length());
        String to = etTo.getText().toString();
        String message = etMessage.getText().toString();
        // The separator is written even with no recipient; for recipient 555 and message hi, the
        // text becomes the kept prefix, then 555, the separator and hi.
        if (!to.isEmpty()) {
            myResult.append(to + Constants.COLON);
        } else {
            myResult.append(Constants.COLON);
        }

        if (!message.isEmpty()){
            myResult.append(message);
        }

        // Create intent
        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        // Open new Activity
        startActivity(intent);
    }
}
