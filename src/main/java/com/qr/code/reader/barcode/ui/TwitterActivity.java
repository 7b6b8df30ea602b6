/*
 * Screen where the user types a Twitter ID to turn into QR content. On Generate, a non-empty ID
 * gets Constants.Twitter.TWITTER_PREFIX in front and goes to GereratorQRActivity under the
 * "CODE_TO_QR" extra. The header theme is reapplied on every resume.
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

public class TwitterActivity extends BannerActivity {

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
        // Runs on every resume, not only at creation, so the header reflects the theme when the
        // user returns to this screen.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twitter);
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
        // Only a fully empty field is rejected; a single space passes and becomes the prefix
        // followed by a space.
        if (etId.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please enter your Twitter ID", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", Constants.Twitter.TWITTER_PREFIX + etId.getText().toString());
        startActivity(intent);
    }
}
