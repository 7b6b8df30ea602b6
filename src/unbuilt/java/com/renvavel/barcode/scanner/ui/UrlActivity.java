/*
 * Screen where the user types a URL and sends it unchanged as QR code content to
 * GereratorQRActivity under the CODE_TO_QR extra. Views and clicks are wired through ButterKnife
 * after setContentView, and the theme is reapplied to llBack on every resume.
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

public class UrlActivity extends BannerActivity {

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.etUrl)
    protected EditText etUrl;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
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
        // Only an empty field is rejected; the text is neither trimmed nor checked for URL form.
        if (etUrl.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter your URL", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, GereratorQRActivity.class);
            // Unlike the ID screen, no prefix is added, so the typed text is the QR content as is.
            intent.putExtra("CODE_TO_QR", etUrl.getText().toString());
            startActivity(intent);
        }
    }
}
