/*
 * Screen where the user types an ID and turns it into QR code content. The text, with
 * Constants.Twitter.TWITTER_PREFIX in front, is handed to GereratorQRActivity. Views and clicks
 * are wired through ButterKnife after setContentView.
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

public class TwitterActivity extends BannerActivity {

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.etId)
    protected EditText etId;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the theme to llBack on every resume, not only at creation.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twitter);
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
        // Only an empty field is rejected with a toast; text made of only spaces passes.
        if (etId.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter your Twitter ID", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, GereratorQRActivity.class);
            // Example: the ID abc becomes TWITTER_PREFIX followed by abc, passed under the
            // CODE_TO_QR key.
            intent.putExtra("CODE_TO_QR", Constants.Twitter.TWITTER_PREFIX + etId.getText().toString());
            startActivity(intent);
        }
    }
}
