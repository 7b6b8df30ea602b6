/*
 * Takes a Facebook ID typed by the user and opens GereratorQRActivity with FACEBOOK_PREFIX
 * followed by that ID in the "CODE_TO_QR" extra. An empty field shows a toast and stops; otherwise
 * the text is used as typed, without trimming. Views come from the ButterKnife binding in
 * onCreate.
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

public class FacebookActivity extends BannerActivity
{

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @Override
    protected void onResume()
    {
        super.onResume();
        // The theme is reapplied to the back bar on every resume.
        updateTheme(llBack);
    }

    @BindView(R.id.etId)
    protected EditText etId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_facebook);

        ButterKnife.bind(this);

        Utility.updateWithEdgeToEdge(fullBack);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked()
    {
        finish();
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked()
    {
        generate();
    }

    private void generate()
    {

        // Only an empty string is rejected; a value made of spaces goes through into the QR text.
        if(etId.getText().toString().isEmpty()){
            Toast.makeText(FacebookActivity.this, "Please enter your Facebook ID", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(FacebookActivity.this, GereratorQRActivity.class);
        // For example, with the ID abc the extra is FACEBOOK_PREFIX followed by abc.
        intent.putExtra("CODE_TO_QR", Constants.Facebook.FACEBOOK_PREFIX + etId.getText().toString());
        startActivity(intent);

    }

}
