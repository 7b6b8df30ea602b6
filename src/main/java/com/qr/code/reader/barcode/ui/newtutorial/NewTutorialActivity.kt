/*
 * Hosts the onboarding fragments and runs consent and notification setup around them. onCreate
 * starts a remote config fetch and the UMP consent request, then shows the first screen without
 * waiting for either. After the consent update, the form is shown if required, the result is
 * mirrored to AppLovin, and the SDKs are started. If the update fails, the SDKs are still started.
 * Both paths set consentFlowFinished, and notification checks are skipped before that.
 */
package com.qr.code.reader.barcode.ui.newtutorial

import android.Manifest
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import com.qr.code.reader.barcode.databinding.ActivityNewTutorialBinding
import com.qr.code.reader.barcode.ui.dialog.FullScreenNotificationDialog
import com.qr.code.reader.barcode.ui.dialog.PostNotificationDialog

class NewTutorialActivity : AppCompatActivity() {
    private val binding by lazy { ActivityNewTutorialBinding.inflate(layoutInflater) }
    /**
     * Public so that NewTutorial3Fragment can read in_review from the same instance.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private var adView: MaxAdView? = null
    /**
     * Set only in startSdksThenMarkFinished, and it gates requestNotificationPermissionIfNeeded.
     */
    var consentFlowFinished = false
    /**
     * Stops a second permission launch while one is pending, and the launcher callback clears it.
     */
    private var isRequestingNotif = false
    private var consentInformation: ConsentInformation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The task's value is true only when this call activated newly fetched values, and the
        // listener only logs the flag.
        remoteConfig.fetchAndActivate().addOnSuccessListener { isSuccessful ->
            if (isSuccessful) {
                val inReview = remoteConfig.getBoolean("in_review")
                Log.d("remote_config", inReview.toString())
            }
        }
        requestConsent()
        showFirstStep()
    }

    private fun requestConsent() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val ci = UserMessagingPlatform.getConsentInformation(this@NewTutorialActivity)
        consentInformation = ci

        ci.requestConsentInfoUpdate(
            this,
            params,
            {
                // The callback runs after the form closes or when no form is needed, so consent is
                // mirrored before the SDKs start.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@NewTutorialActivity) {
                    mirrorConsentToAppLovin(ci)
                    startSdksThenMarkFinished()
                }
            },
            {
                // On an update error, AppLovin consent is not set here, but the SDKs still start.
                startSdksThenMarkFinished()
            }
        )
    }

    private fun startSdksThenMarkFinished() {
        (application as App).startAppsflyer()
        (application as App).initApplovinAd()
        consentFlowFinished = true
    }

    private fun mirrorConsentToAppLovin(ci: ConsentInformation) {
        // Only OBTAINED counts as consent, so REQUIRED, NOT_REQUIRED and UNKNOWN all pass false.
        val obtained = ci.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
        AppLovinPrivacySettings.setHasUserConsent(obtained, this@NewTutorialActivity)
    }

    private fun showFirstStep() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.new_tutorial_fragment_container, NewTutorial1Fragment())
            .commit()
    }
    /**
     * Registered in a property initializer so that it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val notifPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            isRequestingNotif = false
            if (granted) {
                checkFullScreenNotificationEnabled()
            }
            else {
                // On denial, the dialog offers a path to this app's notification settings.
                PostNotificationDialog(this, { openAppNotificationSettings() }).show()
            }
        }

    fun requestNotificationPermissionIfNeeded() {
        // When the first fragment calls this before consent finishes, it returns without asking.
        if (!consentFlowFinished) return
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the flow goes straight
        // to the full-screen check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            checkFullScreenNotificationEnabled()
            return
        }
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        if (granted) {
            checkFullScreenNotificationEnabled()

            return
        }
        if (isRequestingNotif) return
        isRequestingNotif = true
        notifPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }


    private fun openAppNotificationSettings() {
        val intent = Intent()
        // API 26 and above use the public constant and extra. Older releases use the string action
        // with app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    fun checkFullScreenNotificationEnabled() {
        //FullScreenNotification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (!nm.canUseFullScreenIntent()) {
                val dlg = FullScreenNotificationDialog {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                        ("package:$packageName").toUri()
                    )
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        startActivity(intent)
                    }
                }

                dlg.show(supportFragmentManager, "fsi_dialog")
            }
        }
    }

    /**
     * The body is empty and super is not called, so Back does nothing and onboarding cannot be
     * left this way.
     */
    @Deprecated("Legacy back handling kept intentionally")
    override fun onBackPressed() {
    }
}
