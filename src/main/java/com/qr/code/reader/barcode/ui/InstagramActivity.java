/*
 * Collects an Instagram ID and hands the prefixed text to the QR generator screen; the banner
 * handling comes from BannerActivity.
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

public class InstagramActivity extends BannerActivity {

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.etId)
    protected EditText etId;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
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
        // Only an exactly empty field is rejected; text made only of spaces passes through
        // unchanged.
        if (etId.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter your Instagram ID", Toast.LENGTH_SHORT).show();
            return;
        }
        // The payload is Constants.Instagram.INSTAGRAM_PREFIX followed by the raw ID, sent under
        // the CODE_TO_QR key. For example, the ID "alice" becomes the prefix plus "alice".
        startActivity(new Intent(this,
                GereratorQRActivity.class)
                .putExtra("CODE_TO_QR", Constants.Instagram.INSTAGRAM_PREFIX + etId.getText().toString()));
    }
}
