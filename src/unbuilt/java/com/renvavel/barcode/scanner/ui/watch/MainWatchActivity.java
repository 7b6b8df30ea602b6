/*
 * Watch home screen: three buttons open the scanner, the QR generator and the history screen, each
 * as a new activity on top of this one.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;

public class MainWatchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_watch);
        // Binding here attaches the click handlers that are declared with @OnClick below.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.llScan)
    protected void onWatchClicked(){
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
