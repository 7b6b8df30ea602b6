/*
 * Screen where the user enters an SMS recipient and message. Pressing generate builds a string
 * from a prefix, the recipient, a separator and the message, then opens the QR generator screen
 * with it. Views are bound in onCreate after the layout is set. The theme is applied to the back
 * bar on every resume.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Constants;

public class SmsActivity extends BannerActivity {

    @BindView(R.id.fullBack) protected LinearLayout fullBack;
    @BindView(R.id.etTo) protected EditText etTo;
    @BindView(R.id.etMessage) protected EditText etMessage;
    @BindView(R.id.llBack) protected LinearLayout llBack;
    @BindView(R.id.ivBack) protected ImageView ivBack;
    /**
     * Reused across generate calls: it starts with the prefix and is trimmed back to it before
     * each rebuild.
     */
    private StringBuffer myResult = new StringBuffer(Constants.SMS.SMS_PREFIX);

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        // Must follow setContentView, because binding looks up views in the inflated layout.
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
        // Only the message is required; when it is empty, a toast is shown and no screen is
        // opened.
        if (etMessage.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.message_cant_be_empty), Toast.LENGTH_SHORT).show();
        } else {
            // keep only the first 6 characters (the prefix) and rebuild the rest
            myResult.delete(6, myResult.length());
            String to = etTo.getText().toString();
            String msg = etMessage.getText().toString();
            // The separator is appended in both branches, so an empty recipient still yields the
            // prefix, the separator and then the message.
            if (!to.isEmpty()) myResult.append(to).append(Constants.COLON);
            else myResult.append(Constants.COLON);

            if (!msg.isEmpty()) myResult.append(msg);
            Intent intent = new Intent(SmsActivity.this, GereratorQRActivity.class);
            // The built string is passed under the CODE_TO_QR extra key.
            intent.putExtra("CODE_TO_QR", myResult.toString());
            startActivity(intent);

        }
    }
}
