/*
 * Text entry screen for making a QR code. The generate button sends non-blank text to
 * GeneratorQRWatchActivity in the GENERATE_RESULT extra and clears the field. Blank input only
 * shows a toast, and the back button calls onBackPressed.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;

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
    protected void onBackClicked(){
        onBackPressed();
    }

    @OnClick(R.id.buttonGenerate)
    protected void onGenerateClicked(){
        // Whitespace is trimmed only for this check; the untrimmed text is what gets sent.
        if (etText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this,"Write text to make QR code",Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(this, GeneratorQRWatchActivity.class);
            intent.putExtra(GeneratorQRWatchActivity.GENERATE_RESULT, etText.getText().toString());
            // The field is cleared before the next screen starts, so it is empty when the user
            // comes back.
            etText.setText("");
            startActivity(intent);
        }
    }
}
