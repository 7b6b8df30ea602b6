/*
 * Screen where the user types a URL for a QR code. On Generate, non-empty text is passed unchanged
 * to GereratorQRActivity under the "CODE_TO_QR" extra. The header theme is reapplied on every
 * resume.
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
import com.qr.code.reader.barcode.helper.Utility;

public class UrlActivity extends BannerActivity {

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.etUrl)
    protected EditText etUrl;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;


    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the header picks up the current theme whenever the screen
        // returns to the front.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(fullBack);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked(){
        finish();
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked() {
        generate();
    }

    private void generate() {
        // Only emptiness is checked: whitespace or text that is not a URL still reaches the
        // generator.
        if (etUrl.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter your URL", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, GereratorQRActivity.class);
        // The text goes through as typed, with no prefix, unlike the Twitter screen.
        intent.putExtra("CODE_TO_QR", etUrl.getText().toString());
        startActivity(intent);
    }
}
