/*
 * Collects a Facebook ID from the user and opens the QR generator screen. The code text it passes
 * is a fixed prefix followed by that ID. ButterKnife fills the view fields in onCreate, so they
 * can be used only after setContentView and bind have run. The theme is applied again to llBack on
 * every resume.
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

public class FacebookActivity extends BannerActivity {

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
        setContentView(R.layout.activity_facebook);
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
        // Only an empty field is refused; a value made only of spaces passes and is appended to
        // the prefix exactly as typed.
        if (etId.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter your Facebook ID", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(FacebookActivity.this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", Constants.Facebook.FACEBOOK_PREFIX + etId.getText().toString());
        startActivity(intent);
    }

}
