/*
 * Start menu with three entries: scan opens CameraWatchActivity, generate opens
 * GenerateQRWatchActivity, and history opens HistoryWatchActivity, each on top of this screen.
 */
package com.qr.code.reader.barcode.ui.watch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;

public class MainWatchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_watch);
        // Binding wires the three click handlers below; this activity declares no view fields.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.llScan)
    protected void onWatchClicked(){
        // The scanner asks for camera permission itself, so no check is needed here.
        startActivity(new Intent(this, CameraWatchActivity.class));
    }

    @OnClick(R.id.llGenerate)
    protected void onGenerateClicked(){
        startActivity(new Intent(this, GenerateQRWatchActivity.class));
    }

    @OnClick(R.id.llHistory)
    protected void onHistoryClicked(){
        startActivity(new Intent(this, HistoryWatchActivity.class));
    }
}
