/*
 * Collects an email recipient, subject and body, and builds one string from them on top of
 * Constants.Email.EMAIL_PREFIX. The string goes to GereratorQRActivity under the CODE_TO_QR extra
 * to be encoded. myResult is reused on every press and cut back to its first seven characters
 * before each build.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.net.Uri;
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

public class EmailActivity extends BaseThemeActivity {


    @BindView(R.id.etTo)
    protected EditText etTo;
    @BindView(R.id.etSubject)
    protected EditText etSubject;
    @BindView(R.id.etMessage)
    protected EditText etMessage;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    /**
     * Reused across presses; generate truncates it back to the first seven characters before
     * appending, so earlier results do not pile up.
     */
    private StringBuffer myResult = new StringBuffer(Constants.Email.EMAIL_PREFIX);


    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, not just at creation, so a theme change is picked up when the
        // user returns.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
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
        String to = etTo.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();
        // All three fields must contain text other than whitespace; otherwise only a toast appears
        // and nothing is built.
        if (to.trim().isEmpty() || subject.trim().isEmpty() || message.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_all_filds), Toast.LENGTH_SHORT).show();
        } else {
            // Keeps the first seven characters and drops everything after them. Without this, a
            // second press would append to the previous address.
            myResult.delete(7, myResult.length());
            if (!to.isEmpty()) {
                myResult.append(to + "?");
            } else {
                myResult.append("?");
            }
            if (!subject.isEmpty()) {
                myResult.append("&subject=" + Uri.encode(subject));
            }
            if (!message.isEmpty()) {
                myResult.append("&body=" + Uri.encode(message));
            }
            Intent intent = new Intent(EmailActivity.this, GereratorQRActivity.class);
            intent.putExtra("CODE_TO_QR", myResult.toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
