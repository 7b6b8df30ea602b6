/*
 * Splash screen that waits three seconds, then either shows a start button or goes straight to the
 * home screen. Which of the two happens depends on whether the current user has finished the
 * tutorial. The home screen is the watch variant on a watch device and the main one otherwise. A
 * non-empty OPENED_APP extra in the launching intent is stored in App.openedApp. The delayed task
 * is removed in onDestroy, so it cannot run after the activity is gone.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.UIHelperOfSmartWatch;
import com.renvavel.barcode.scanner.ui.watch.MainWatchActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Runs on the UI handler after the delay. If the tutorial is finished, the user must press
     * start; otherwise the app moves on without waiting.
     */
    Runnable visibleRunnable = new Runnable() {
        @Override
        public void run() {

            if(App.getCurrentUser().isTutorialFinished()){
                SplashActivity.this.findViewById(R.id.btnStart).setVisibility(View.VISIBLE);
            }else{
                startApp();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String path = getIntent().getStringExtra("OPENED_APP");
        if (path != null && !path.isEmpty()) {
            // A null or empty extra leaves any earlier App.openedApp value unchanged.
            App.openedApp = path;
        }
        init();
    }

    private void init() {
        App.getUIHandler().postDelayed(visibleRunnable, 3000);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp();
            }
        });
    }

    private void startApp(){
        Intent homeIntent;
        if (UIHelperOfSmartWatch.isWatch()) {
            homeIntent = new Intent(this, MainWatchActivity.class);
        } else {
            homeIntent = new Intent(this, MainActivity.class);
        }

        startActivity(homeIntent);
        // Finishing removes the splash from the back stack, so pressing Back on the home screen
        // does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        App.getUIHandler().removeCallbacks(visibleRunnable);

        super.onDestroy();
    }
}
