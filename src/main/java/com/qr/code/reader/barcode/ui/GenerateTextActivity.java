/*
 * Collects free text and passes it to the QR result screen under the extra key CODE_TO_QR, while
 * blank input only shows a toast. ButterKnife binds the views in onCreate. The theme is applied to
 * the frame at creation and again on every resume.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Utility;

public class GenerateTextActivity extends BaseThemeActivity {

    @BindView(R.id.etText)
    protected EditText etText;
    @BindView(R.id.llFrame)
    protected LinearLayout llFrame;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.titleGenerateActivity)
    protected TextView titleGenerateActivity;
    @BindView(R.id.descrGenerateActivity)
    protected TextView descrGenerateActivity;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that was just inflated, and the calls below use those bound fields.
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(fullBack);
        updateTheme(llFrame);
    }

    @OnClick(R.id.llGenerate)
    public void onGenerateClicked() {
        // Whitespace-only input counts as empty, so "   " shows the toast. Non-blank text is sent
        // untrimmed, so " hi " keeps its spaces in the encoded text.
        if (!etText.getText().toString().trim().equals("")) {
            Intent scanIntent = new Intent(this, GereratorQRActivity.class);
            scanIntent.putExtra("CODE_TO_QR", etText.getText().toString());
            startActivity(scanIntent);
        } else {
            Toast.makeText(this, "Write text to make QR code", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the theme so that a choice made on another screen shows when the user comes
        // back here.
        updateTheme(llFrame);
    }
}
