/*
 * Shows the launch screen, runs the ad-consent flow and an onboarding A/B lookup side by side,
 * then moves to the phone or watch main screen. onCreate starts the consent request and the remote
 * config fetch, both of which finish later through callbacks, and then wires the start button.
 * When consent handling ends, the ad SDKs are started. After that, either the start button is
 * shown, for users who finished the tutorial, or the next screen opens at once.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.UIHelperOfSmartWatch;
import com.qr.code.reader.barcode.ui.watch.MainWatchActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Posted with a three-second delay in init but does nothing when run; onDestroy removes it
     * from the shared UI handler.
     */
    Runnable visibleRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    ConsentInformation consentInformation;
    Boolean consentFlowFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        requestConsent();
        Analytics.sendFirebaseEvent(this, "qr_splash_open");
        handleRemoteConfigTutorial();

        // A non-empty OPENED_APP extra is stored globally on App; a missing or empty one leaves
        // the previous value in place.
        String openedApp = getIntent().getStringExtra("OPENED_APP");
        if (openedApp != null && !openedApp.isEmpty()) {
            App.openedApp = openedApp;
        }
        init();
    }

    private void requestConsent() {
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // The lambdas below capture this local rather than the field, and it is the object whose
        // status gets mirrored to AppLovin.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation = consentInformation;
        // On a successful info update the consent form is shown only if required, and its
        // completion, with or without a form error, mirrors the status to AppLovin and starts the
        // SDKs; if the update itself fails, the SDKs start without mirroring.
        consentInformation.requestConsentInfoUpdate(
                this,
                parameters,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        formError -> {
                            mirrorConsentToAppLovin(consentInformation);
                            startSdksThenMarkFinished();
                        }),
                formError -> startSdksThenMarkFinished());
    }

    private void mirrorConsentToAppLovin(ConsentInformation ci) {
        // AppLovin is told the user consented only for status OBTAINED; any other status sends
        // false.
        AppLovinPrivacySettings.setHasUserConsent(
                ci.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED,
                this);
    }

    private void startSdksThenMarkFinished() {
        ((App) getApplication()).startAppsflyer();
        ((App) getApplication()).initApplovinAd();
        consentFlowFinished = true;
        // Users who finished the tutorial wait for a tap on the start button; all others go
        // straight to the main screen.
        if (App.getCurrentUser().isTutorialFinished()) {
            findViewById(R.id.btnStart).setVisibility(View.VISIBLE);
        } else {
            startApp();
        }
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

    private void startApp() {
        // Picks the watch main screen when UIHelperOfSmartWatch reports a watch, otherwise the
        // phone one, and finishes the splash so back does not return to it.
        Intent intent = UIHelperOfSmartWatch.isWatch() ? new Intent(SplashActivity.this, MainWatchActivity.class) : new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Handler.hasCallbacks exists only from API 29, so on older devices the pending runnable
        // is left in the queue and runs after destroy, doing nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (App.getUIHandler().hasCallbacks(visibleRunnable)) {
                App.getUIHandler().removeCallbacks(visibleRunnable);
            }
        }
        super.onDestroy();
    }

    private void handleRemoteConfigTutorial() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(5)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        Log.d("MY_TEST", "get tutorial type start");
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String type = mFirebaseRemoteConfig.getString("qr_onboard");
                            Log.d("MY_TEST", "type " + type);
                            // A qr_onboard value of 1 selects tutorial type 1 and any other
                            // non-empty value selects type 2; an empty value or a failed fetch
                            // leaves the stored type unchanged.
                            if (!type.isEmpty()) {
                                if (type.equals("1")) {
                                    Log.d("MY_TEST", "get tutorial type success 1");
                                    NewTutorialABTestKey.INSTANCE.setTutorialType(1);
                                } else {
                                    Log.d("MY_TEST", "get tutorial type success 2");
                                    NewTutorialABTestKey.INSTANCE.setTutorialType(2);
                                }
                            }
                            Log.d("MY_TEST", "get tutorial type success");
                        } else {
                            Log.d("MY_TEST", "get tutorial type fail");
                        }
                        Log.d("MY_TEST", "finish");
                    }
                });
    }
}
