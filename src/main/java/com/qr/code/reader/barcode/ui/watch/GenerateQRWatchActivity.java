/*
 * Text-entry screen: pressing generate rejects blank input with a toast, or sends the text to
 * GeneratorQRWatchActivity and clears the field.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;

public class GenerateQRWatchActivity extends AppCompatActivity {

    @BindView(R.id.etText)
    protected EditText etText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_qrwatch);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.buttonGenerate)
    protected void onGenerateClicked() {
        // Trimming is used only for this check; input made only of whitespace is rejected, but
        // accepted text is sent untrimmed, so "  hi " arrives with its spaces.
        if (etText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Write text to make QR code", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, GeneratorQRWatchActivity.class);
            intent.putExtra(GeneratorQRWatchActivity.GENERATE_RESULT, etText.getText().toString());
            // The field is cleared before the next screen starts, so it is empty when the user
            // comes back.
            etText.setText("");
            startActivity(intent);
        }

    }
}
