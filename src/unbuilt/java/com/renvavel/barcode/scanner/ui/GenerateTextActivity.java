/*
 * Takes free text from the user and opens the QR generator with that text as the code content, or
 * shows a toast when the field is blank. Views are bound in onCreate, and the theme is applied to
 * llFrame both there and on every resume.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
        ButterKnife.bind(this);
        updateTheme(llFrame);
    }

    @OnClick(R.id.llGenerate)
    public void onGenerateClicked() {
        // The blank check uses trimmed text but the extra carries the untrimmed text. So "  hi "
        // is sent with its spaces, while "   " is refused.
        if (!etText.getText().toString().trim().equals("")) {
            Intent intent = new Intent(GenerateTextActivity.this, GereratorQRActivity.class);
            intent.putExtra("CODE_TO_QR", etText.getText().toString());
            startActivity(intent);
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
        updateTheme(llFrame);
    }
}
