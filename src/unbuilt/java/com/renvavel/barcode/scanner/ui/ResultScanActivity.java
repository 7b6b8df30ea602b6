/*
 * Shows one scanned code result and either hands it straight to another app or displays it with
 * copy, share, send and open actions, surrounded by ads. onCreate reads the intent extras and
 * calls initResultText first. If that method starts an external activity for a recognised format,
 * the screen finishes at once. Otherwise the raw text is stored in the result field, an
 * interstitial is preloaded and an MRec banner is requested. If the screen was opened from a scan,
 * a congratulations dialog runs and its callback may show the interstitial. onResume refreshes the
 * rate button and theme, and every click handler works on the stored result field.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.sdk.AppLovinSdk;
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ad.ApplovinInterstitial;
import com.renvavel.barcode.scanner.ad.InterLogic;
import com.renvavel.barcode.scanner.ad.init.ApplovinBanner;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.helper.Analytics;
import com.renvavel.barcode.scanner.helper.Constants;
import com.renvavel.barcode.scanner.helper.Constants.Contacts;
import com.renvavel.barcode.scanner.helper.Constants.Email;
import com.renvavel.barcode.scanner.helper.Constants.Event;
import com.renvavel.barcode.scanner.helper.Constants.Facebook;
import com.renvavel.barcode.scanner.helper.Constants.Instagram;
import com.renvavel.barcode.scanner.helper.Constants.Location;
import com.renvavel.barcode.scanner.helper.Constants.Phone;
import com.renvavel.barcode.scanner.helper.Constants.SMS;
import com.renvavel.barcode.scanner.helper.Constants.Twitter;
import com.renvavel.barcode.scanner.helper.Constants.WiFi;
import com.renvavel.barcode.scanner.ui.dialog.ScanCongratulationsDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.kunzisoft.switchdatetime.Utils;

import java.util.Date;

public class ResultScanActivity extends BaseThemeActivity {

    /**
     * Intent extra key for the scanned text; onCreate reads it with getStringExtra, so an absent
     * extra arrives as null.
     */
    public static final String RESULT_SCAN = "RESULT_SCAN";
    /**
     * Intent extra key for a boolean flag. When it is true, onCreate shows the congratulations
     * dialog; an absent extra defaults to false.
     */
    public static final String OPENED_ON_SCAN = "OPENED_ON_SCAN";
    /**
     * Raw scanned text used by copy, share, send-to-watch and open. It is assigned only when
     * initResultText did not hand the content off to another app.
     */
    String result;
    @BindView(R.id.tvTextResult)
    protected TextView tvTextResult;
    @BindView(R.id.flCopy)
    protected FrameLayout flCopy;
    @BindView(R.id.flShare)
    protected FrameLayout flShare;
    @BindView(R.id.flSendToWatch)
    protected FrameLayout flSendToWatch;
    @BindView(R.id.flThemes)
    protected FrameLayout flThemes;
    @BindView(R.id.flHistory)
    protected FrameLayout flHistory;
    @BindView(R.id.flDisabledAds)
    protected FrameLayout flDisabledAds;
    @BindView(R.id.buttonOpenInBrowser)
    protected Button buttonOpenInBrowser;
    @BindView(R.id.buttonSettings)
    protected ImageButton buttonSettings;
    @BindView(R.id.ivDisabledAds)
    protected ImageView ivDisabledAds;
    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.ivCopy)
    protected ImageView ivCopy;
    @BindView(R.id.ivHistory)
    protected ImageView ivHistory;
    @BindView(R.id.ivThemes)
    protected ImageView ivThemes;
    @BindView(R.id.ivShare)
    protected ImageView ivShare;
    @BindView(R.id.ivSendToWatch)
    protected ImageView ivSendToWatch;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;
    @BindView(R.id.btnRate)
    protected Button buttonRate;

    private ReviewManager reviewManager;
    /**
     * Copied from the OPENED_ON_SCAN extra in onCreate and only read there, to decide whether the
     * congratulations dialog appears.
     */
    private boolean openedOnScan = false;
    private ReviewInfo reviewInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_scan);
        ButterKnife.bind(this);

        // This local variable shadows the field, and the field is filled only after the dispatch
        // check below returns false.
        String result = getIntent().getStringExtra(RESULT_SCAN);
        openedOnScan = getIntent().getBooleanExtra(OPENED_ON_SCAN, false);
        // initResultText returns true only after it has launched another app, so true closes this
        // screen. Empty text, unrecognised text, or a recognised format whose parsing or launch
        // threw all fall through to the on-screen display.
        if (!initResultText(result)) {
            this.result = result;
            // Loads the interstitial now so it has time to become ready before the dialog callback
            // may ask to show it.
            ApplovinInterstitial.load(this);
            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_SCAN_RESULT_OPEN);
            if (this.result != null) {
                tvTextResult.setText(this.result);
            }
            if (this.result != null && (this.result.startsWith("http://") || this.result.startsWith("https://"))) {
                buttonOpenInBrowser.setText(R.string.open_in_browser);
            } else {
                buttonOpenInBrowser.setText(R.string.copy);
            }
            // Subscribers do not see the remove-ads tile; initMRec hides the banner for them
            // separately.
            if (BillingHelper.isSubscriber()) {
                flDisabledAds.setVisibility(View.GONE);
            }
            initMRec();
            if (openedOnScan) {
                // This callback runs when the dialog is dismissed. It resets InterLogic's shared
                // currentStep to 0 before asking canShowLikely. The lambda returns null because
                // the dialog's callback type expects a return value.
                ScanCongratulationsDialog dialog = new ScanCongratulationsDialog(() -> {
                    InterLogic.currentStep = 0;
                    if (InterLogic.canShowLikely()) {
                        // The analytics event is logged only when an ad is loaded, ready and the
                        // user is not a subscriber. ApplovinInterstitial.show() is still called
                        // even when this check fails.
                        if (ApplovinInterstitial.interstitialAd != null && ApplovinInterstitial.interstitialAd.isReady() && !BillingHelper.isSubscriber()) {
                            Analytics.sendFirebaseEvent(ResultScanActivity.this, Constants.Events.QR_CODE_ADS_INT_MODAL_OPEN);
                        }
                        ApplovinInterstitial.show();
                    }
                    return null;
                });
                // The dialog is shown through the support fragment manager with an empty tag.
                dialog.show(getSupportFragmentManager(), "");
            }
        } else {
            // The content was already passed to another app, so this screen is closed instead of
            // being shown.
            finish();
        }
    }

    /**
     * Called from onResume, so the button state is current again after returning from
     * RateUsActivity. INVISIBLE is used rather than GONE, so the button keeps its space in the
     * layout.
     */
    private void initRateUs() {
        if (!App.getCurrentUser().isRateUs()) {
            buttonRate.setVisibility(View.VISIBLE);
            buttonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ResultScanActivity.this, RateUsActivity.class));
                }
            });
        } else {
            buttonRate.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * For subscribers the banner container stays hidden and no SDK call is made. For everyone
     * else, the mediation provider is set to "max" before initializeSdk, and the MRec is requested
     * only inside that SDK callback. flBanner becomes visible only on a successful load.
     */
    private void initMRec() {
        if (BillingHelper.isSubscriber()) {
            flBanner.setVisibility(View.GONE);
        } else {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.getInstance(this).initializeSdk(configuration -> {
                ApplovinBanner.showMRec(flBanner, new ApplovinBanner.OnBannerListener() {
                    @Override
                    public void onSuccess() {
                        flBanner.setVisibility(View.VISIBLE);
                        Analytics.sendFirebaseEvent(ResultScanActivity.this, Constants.Events.QR_CODE_ADS_MREC_OPEN);
                    }

                    @Override
                    public void onError() {
                        flBanner.setVisibility(View.GONE);
                    }
                });
            });
        }
    }

    /**
     * Tries each known format in order, and the first matching branch wins. The email, SMS, phone,
     * social and location tests use a lowercased copy only for the prefix check; the original
     * content is what gets parsed. The second email format and WiFi use case-sensitive prefix
     * tests, while event and contact match anywhere with contains. The method returns true only
     * after startActivity succeeds in a branch.
     */
    private boolean initResultText(String content) {
        // If the result is empty, return
        if (TextUtils.isEmpty(content))
            return false;

        // Mailto-style input. Once the prefix is removed, the text is split on '?': the first
        // piece is the recipient and the second is a query string. Because split always yields at
        // least one element, the send below is reached unless something throws.
        if (content.toLowerCase().startsWith(Email.EMAIL_PREFIX)) {
            try {
                String text = "";
                String[] parts = content.replace(Email.EMAIL_PREFIX, "").split("\\?");
                if (parts.length > 0) {
                    if (!parts[0].isEmpty())
                        text += getString(R.string.strTo) + ": " + parts[0] + Constants.NEW_LINE;
                    if (parts.length > 1 && !Utils.isEmpty(parts[1])) {

                        // Dummy base URL so the query part can be parsed
                        Uri uri = Uri.parse("http://scanner.example" + "?" + parts[1]);
                        // Reads the cc, bcc, subject and body parameters from the query string,
                        // using the keys in the Email constants; empty values are skipped.
                        if (uri.getQueryParameterNames().size() > 0) {
                            if (!Utils.isEmpty(uri.getQueryParameter(Email.EMAIL_CC))) {
                                text += Constants.NEW_LINE + getString(R.string.strCC) + ": " + uri.getQueryParameter(Email.EMAIL_CC);
                            }
                            if (!Utils.isEmpty(uri.getQueryParameter(Email.EMAIL_BCC))) {
                                text += Constants.NEW_LINE + getString(R.string.strBCC) + ": " + uri.getQueryParameter(Email.EMAIL_BCC);
                            }
                            if (!Utils.isEmpty(uri.getQueryParameter(Email.EMAIL_SUBJECT))) {
                                text += Constants.NEW_LINE + getString(R.string.strSubject) + ": " + uri.getQueryParameter(Email.EMAIL_SUBJECT);
                            }
                            if (!Utils.isEmpty(uri.getQueryParameter(Email.EMAIL_BODY))) {
                                text += Constants.NEW_LINE + getString(R.string.strBody) + ": " + uri.getQueryParameter(Email.EMAIL_BODY);
                            }
                        }
                    }

                    // The intent data is the untouched original content, not the parsed pieces. If
                    // no app handles ACTION_SENDTO, the exception is swallowed and the method
                    // returns false, so the text is displayed instead.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(content));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception ignored) {
            }
        } else if (content.startsWith(Email.EMAIL_PREFIX_1)) {
            try {
                String text = "";
                StringBuilder preValue = new StringBuilder();
                String TO = Utils.getParam(content, Email.EMAIL_MATMSG_TO, Constants.SEMICOLON);
                String SUBJECT = Utils.getParam(content, Email.EMAIL_MATMSG_SUBJECT, Constants.SEMICOLON);
                String BODY = Utils.getParam(content, Email.EMAIL_MATMSG_BODY, Constants.SEMICOLON);
                if (!Utils.isEmpty(TO)) {
                    preValue.append(Email.EMAIL_PREFIX).append(TO);
                    text += getString(R.string.strTo) + ": " + TO + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(SUBJECT)) {
                    preValue.append("?subject=").append(SUBJECT);
                    text += getString(R.string.strSubject) + ": " + SUBJECT + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(BODY)) {
                    preValue.append(Utils.isEmpty(SUBJECT) ? "?body=" : "&body=").append(BODY);
                    text += getString(R.string.strBody) + ": " + BODY + Constants.NEW_LINE;
                }
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(preValue.toString()));
                startActivity(intent);
                return true;
            } catch (Exception ignored) {
            }
        } else if (content.toLowerCase().startsWith(SMS.SMS_PREFIX)) {
            try {
                String text = "";
                String message = "";
                String phoneNumber = "";
                // Splits on Constants.COLON. Piece 1 is the phone number and piece 2 is the
                // message; any further pieces are ignored.
                String[] parts = content.split(Constants.COLON);
                if (parts.length > 1) {
                    phoneNumber = parts[1];
                    text += getString(R.string.strPhoneNumber) + ": " + phoneNumber + Constants.NEW_LINE;
                }
                if (parts.length > 2) {
                    message = parts[2];
                    text += getString(R.string.strMessage) + ": " + message + Constants.NEW_LINE;
                }
                // At least a number is required. Content that is only the prefix skips the launch
                // and returns false.
                if (parts.length > 1) {
                    // The URI is rebuilt from the prefix and the number alone, while the message
                    // travels separately in the sms_body extra.
                    Uri uri = Uri.parse(String.format(SMS.SMS_PREFIX + "%s", phoneNumber));
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra("sms_body", message);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception ignored) {
            }
        } else if (content.toLowerCase().startsWith(Phone.PHONE_PREFIX)) {
            // Delegates phone content to Utils.openWeb with a label built from the number with its
            // prefix removed. This branch has no try block, so any exception from openWeb is not
            // caught here.
            Utils.openWeb(this, content,
                    getString(R.string.strPhoneNumber) + ": " + content.replace(Phone.PHONE_PREFIX, ""),
                    R.mipmap.ic_launcher,
                    getString(R.string.strPhoneNumber));
            return true;
        } else if (content.toLowerCase().startsWith(Instagram.INSTAGRAM_PREFIX)) {
            // The handle is the last piece after splitting on the prefix. For example, prefix +
            // "name" splits into ["", "name"], giving "name".
            String[] parts = content.split(Instagram.INSTAGRAM_PREFIX);
            String text = parts[parts.length - 1];
            Uri uri = Uri.parse("http://instagram.com/_u/" + text);
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the Instagram package makes startActivity throw ActivityNotFoundException
            // when the app is absent, which switches to the plain web profile URL.
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException ignored) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + text)));
            }
            return true;
        } else if (content.toLowerCase().startsWith(Twitter.TWITTER_PREFIX)) {
            String[] parts = content.split(Twitter.TWITTER_PREFIX);
            String text = parts[parts.length - 1];
            Intent intent;
            try {
                // getPackageInfo throws when the Twitter app is not installed, so the catch
                // chooses the web URL; only the app intent gets FLAG_ACTIVITY_NEW_TASK.
                getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=" + text));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + text));
            }
            startActivity(intent);
            return true;
        } else if (content.toLowerCase().startsWith(Facebook.FACEBOOK_PREFIX)) {
            String[] parts = content.split(Facebook.FACEBOOK_PREFIX);
            String text = parts[parts.length - 1];
            startActivity(getFbIntent(text));
            return true;
        } else if (content.toLowerCase().startsWith(Location.LOCATION_PREFIX)) {
            // Expects "lat,lng" after the prefix, and fewer than two comma pieces returns false.
            // An optional label follows "q=" in the second piece. For example, "12.3,45.6?q=Cafe"
            // gives lng piece "45.6?q=Cafe" and label "Cafe"; with no "q=" the label is empty.
            String strLatLng = content.replace(Location.LOCATION_PREFIX, "");
            String[] parts = strLatLng.split(",");
            if (parts.length < 2)
                return false;
            String text = getString(R.string.strLocationLAT) + ": " + parts[0] + Constants.NEW_LINE;
            text += getString(R.string.strLocationLng) + ": " + parts[1] + Constants.NEW_LINE;
            String[] labelParts = parts[1].split("q=", -1);
            String lastPart = labelParts.length > 1 ? labelParts[1] : "";
            text += getString(R.string.strLocation) + ": " + lastPart;

            Utils.openWeb(this, content, text,
                    R.mipmap.ic_launcher,
                    getString(R.string.strLocation));

            return true;
        } else if (content.startsWith(WiFi.WIFI_PREFIX)) {
            String TO = Utils.getParam(content, WiFi.WIFI_SSID, Constants.SEMICOLON);
            String PASS = "";
            try {
                PASS = Utils.getParam(content, WiFi.WIFI_PASS, Constants.SEMICOLON);
            } catch (Throwable ignored) {

            }
            String TYPE = Utils.getParam(content, WiFi.WIFI_TYPE, Constants.SEMICOLON);
            Utils.connectToWifi(this, TYPE, TO, PASS, false);
            return true;
        } else if (content.contains(Event.EVENT_START_PREFIX)) {
            try {
                String SUMMARY = Utils.getParam(content, Event.EVENT_SUMMARY, Constants.NEW_LINE);
                Date DTSTART = Utils.stringToDate(Utils.getParam(content, Event.EVENT_DTSTART, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT);
                Date DTEND = Utils.stringToDate(Utils.getParam(content, Event.EVENT_DTEND, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT);
                String LOCATION = Utils.getParam(content, Event.EVENT_LOCATION, Constants.NEW_LINE);
                String DESCRIPTION = Utils.getParam(content, Event.EVENT_DESCRIPTION, Constants.NEW_LINE);

                Utils.dateToString(Utils.getParam(content, Event.EVENT_DTSTART, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT);
                Utils.dateToString(Utils.getParam(content, Event.EVENT_DTEND, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT);

                Intent calIntent;
                // ACTION_INSERT on the calendar events URI opens the calendar's new-event screen,
                // prefilled with the begin and end times in epoch milliseconds plus the title,
                // location and description.
                calIntent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, DTSTART.getTime());
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, DTEND.getTime());
                calIntent.putExtra(CalendarContract.Events.TITLE, SUMMARY);
                calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, LOCATION);
                calIntent.putExtra(CalendarContract.Events.DESCRIPTION, DESCRIPTION);
                startActivity(calIntent);

                return true;
            } catch (Exception ignored) {
            }
        } else if (content.contains(Contacts.CONTACT_START_PREFIX)) {
            try {
                // The start marker and version line are stripped before field extraction, so
                // getParam only sees the data fields. Empty fields are sent as empty strings.
                String parsedContact = content.replace(Contacts.CONTACT_START_PREFIX, "").replace(Contacts.CONTACT_VERSION, "");
                String NAME = Utils.getParam(parsedContact, Contacts.CONTACT_NAME, Constants.NEW_LINE);
                String TEL = Utils.getParam(parsedContact, Contacts.CONTACT_TEL, Constants.NEW_LINE);
                String EMAIL = Utils.getParam(parsedContact, Contacts.CONTACT_EMAIL, Constants.NEW_LINE);
                String ADR = Utils.getParam(parsedContact, Contacts.CONTACT_ADR, Constants.NEW_LINE);

                Intent intent = new Intent(Intent.ACTION_INSERT);
                // This directory MIME type asks a contacts app to insert a new contact using the
                // Insert extras below.
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra(ContactsContract.Intents.Insert.NAME, Utils.isEmpty(NAME) ? "" : NAME);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, Utils.isEmpty(TEL) ? "" : TEL);
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, Utils.isEmpty(EMAIL) ? "" : EMAIL);
                intent.putExtra(ContactsContract.Intents.Insert.POSTAL, Utils.isEmpty(ADR) ? "" : ADR);
                startActivity(intent);

                return true;
            } catch (Exception ignored) {
            }
        }
        // Reached for unrecognised content and for any branch whose try block caught an exception.
        return false;
    }


    /**
     * Chooses the Facebook app's profile scheme when its package is installed. Otherwise
     * getPackageInfo throws and the public web profile URL is returned instead.
     */
    private Intent getFbIntent(String value) {
        try {
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + value));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + value));
        }
    }

    /**
     * Runs on every return to this screen, so changes made in the rate-us or themes screens show
     * without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initRateUs();
        updateTheme(flRoot);
    }

    /**
     * The snackbar is shown before the clipboard write. The copied value is the stored result
     * field under the clip label "text label".
     */
    private void copy() {
        Snackbar.make(flRoot, getString(R.string.copied), Snackbar.LENGTH_SHORT).show();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("text label", result);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Shares the raw result as plain text through a system chooser; any exception is swallowed.
     */
    @OnClick(R.id.flShare)
    protected void share() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, result);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts the purchase flow; the tile is hidden for subscribers in onCreate.
     */
    @OnClick(R.id.flDisabledAds)
    protected void onDisabledAds() {
        BillingHelper.makePurchase(this);
    }

    @OnClick(R.id.flCopy)
    protected void onCopy() {
        copy();
    }

    @OnClick(R.id.flHistory)
    protected void onHistory() {
        startActivity(new Intent(this, HistoryActivity.class));
    }

    @OnClick(R.id.flThemes)
    protected void onThemes() {
        startActivity(new Intent(this, ThemesActivity.class));
    }

    /**
     * Same plain-text share as share(), but the intent is pinned to the "com.android.bluetooth"
     * package, so only that package can receive it.
     */
    @OnClick(R.id.flSendToWatch)
    protected void onSendToSW() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, result);
            sendIntent.setPackage("com.android.bluetooth");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes this screen after opening settings, so going back from settings does not return here.
     */
    @OnClick(R.id.buttonSettings)
    protected void onSettings() {
        startActivity(new Intent(this, SettingsActivityNew.class));
        finish();
    }

    /**
     * onBackPressed can throw IllegalStateException when fragment state has already been saved;
     * that case is ignored.
     */
    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        try {
            onBackPressed();
        } catch (IllegalStateException ignored) {

        }
    }

    /**
     * Uses the same case-sensitive http/https test that set the button label in onCreate: URLs
     * open in a viewer, and any other text is copied.
     */
    @OnClick(R.id.buttonOpenInBrowser)
    protected void open() {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
            } catch (Exception ignored) {
            }
        } else {
            copy();
        }
    }
}
