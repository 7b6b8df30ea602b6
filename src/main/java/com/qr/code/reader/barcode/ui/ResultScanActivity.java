/*
 * Shows the decoded text of a scanned code, or hands it straight to another app when the text
 * matches a known format. onCreate reads the text and the opened-on-scan flag from the launching
 * Intent, then asks initResultText to recognise email, SMS, phone, social, location, Wi-Fi,
 * calendar-event or contact content. When such content is dispatched successfully, this screen
 * closes at once. Otherwise the raw text is displayed with share, copy, send and open-or-copy
 * actions, a banner for non-subscribers and, after a fresh scan, a congratulations dialog whose
 * callback may show an interstitial. The result field is the single value that all these actions
 * read.
 */
package com.qr.code.reader.barcode.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.kunzisoft.switchdatetime.Utils;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.ApplovinInterstitial;
import com.qr.code.reader.barcode.ad.InterLogic;
import com.qr.code.reader.barcode.ad.init.ApplovinBanner;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.helper.Analytics;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.ui.dialog.ScanCongratulationsDialog;

import java.util.Date;

public class ResultScanActivity extends BaseThemeActivity {

    /**
     * Intent extra key carrying the scanned text that onCreate reads into result.
     */
    public static final String RESULT_SCAN = "RESULT_SCAN";
    /**
     * Intent extra key for a boolean flag; when it is true (the default is false), onCreate shows
     * the congratulations dialog.
     */
    public static final String OPENED_ON_SCAN = "OPENED_ON_SCAN";
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.buttonSettings)
    protected ImageButton buttonSettings;
    @BindView(R.id.tvTextResult)
    protected TextView tvTextResult;
    @BindView(R.id.buttonOpenInBrowser)
    protected Button buttonOpenInBrowser;
    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;
    @BindView(R.id.ivShare)
    protected ImageView ivShare;
    @BindView(R.id.flShare)
    protected FrameLayout flShare;
    @BindView(R.id.ivCopy)
    protected ImageView ivCopy;
    @BindView(R.id.flCopy)
    protected FrameLayout flCopy;
    @BindView(R.id.flDisabledAds)
    protected FrameLayout flDisabledAds;
    @BindView(R.id.ivDisabledAds)
    protected ImageView ivDisabledAds;
    @BindView(R.id.flHistory)
    protected FrameLayout flHistory;
    @BindView(R.id.flSendToWatch)
    protected FrameLayout flSendToWatch;
    @BindView(R.id.flThemes)
    protected FrameLayout flThemes;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;
    @BindView(R.id.ivSendToWatch)
    protected ImageView ivSendToWatch;
    @BindView(R.id.ivThemes)
    protected ImageView ivThemes;
    @BindView(R.id.ivHistory)
    protected ImageView ivHistory;
    @BindView(R.id.btnRate)
    protected Button buttonRate;
    /**
     * Scanned text from the launching Intent; copy, share, send-to-watch and open all read it, so
     * it is set in onCreate before any click can arrive.
     */
    String result;
    private boolean openedOnScan = false;
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_scan);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(flRoot);
        result = getIntent().getStringExtra(RESULT_SCAN);
        openedOnScan = getIntent().getBooleanExtra(OPENED_ON_SCAN, false);

        // initResultText returns true only after it has started another activity for the content;
        // this screen then finishes, and the interstitial, analytics event, banner and dialog
        // below are never set up. A false result (empty text, an unknown format, or a parse
        // failure caught inside a branch) keeps the screen open.
        if (!initResultText(result)) {
            // Loading here gives the interstitial time to become ready before the dialog callback
            // asks to show it.
            ApplovinInterstitial.load(this);

            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_SCAN_RESULT_OPEN);

            if (result != null) {
                tvTextResult.setText(result);
            }
            // The button label mirrors the test in open(): an http or https prefix makes the
            // button open a browser, anything else makes it copy, so the two checks must change
            // together.
            if (result != null && (result.startsWith("http://") || result.startsWith("https://"))) {
                buttonOpenInBrowser.setText(R.string.open_in_browser);
            } else {
                buttonOpenInBrowser.setText(R.string.copy);
            }

            // Subscribers never see the remove-ads entry.
            if (BillingHelper.isSubscriber()) {
                flDisabledAds.setVisibility(View.GONE);
            }
            initMRec();
            if (openedOnScan) {
                // The lambda runs when the dialog invokes its callback. It resets
                // InterLogic.currentStep to 0 and, if InterLogic.canShowLikely agrees, logs the
                // modal-open event only when the ad is loaded and ready and the user is not a
                // subscriber; it calls show in every such case.
                ScanCongratulationsDialog dialog = new ScanCongratulationsDialog(() -> {
                    InterLogic.currentStep = 0;
                    if (InterLogic.canShowLikely()) {
                        if (ApplovinInterstitial.interstitialAd != null && ApplovinInterstitial.interstitialAd.isReady()
                            && !BillingHelper.isSubscriber()
                        ) {
                            Analytics.sendFirebaseEvent(this, Constants.Events.QR_CODE_ADS_INT_MODAL_OPEN);
                        }
                        ApplovinInterstitial.show();
                    }
                    return null;
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        } else {
            finish();
        }
    }

    /**
     * Shows the rate button only while the current user has not rated. It is called from onResume,
     * so the state is rechecked each time the screen returns to the front, for example after
     * RateUsActivity closes.
     */
    private void initRateUs() {
        if (!App.getCurrentUser().isRateUs()) {
            buttonRate.setVisibility(View.VISIBLE);
            buttonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ResultScanActivity.this, RateUsActivity.class));
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            buttonRate.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Subscribers get no banner at all. For others, the listener rechecks the subscription when
     * loading ends, since the status could change in the meantime. On failure, INVISIBLE keeps the
     * slot's space for non-subscribers, while GONE collapses it for subscribers.
     */
    private void initMRec() {
        if (BillingHelper.isSubscriber()) {
            flBanner.setVisibility(View.GONE);
        } else {
            ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                @Override
                public void onSuccess() {
                    if (!BillingHelper.isSubscriber()) {
                        flBanner.setVisibility(View.VISIBLE);
                    } else {
                        flBanner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if (!BillingHelper.isSubscriber()) {
                        flBanner.setVisibility(View.INVISIBLE);
                    } else {
                        flBanner.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Tries each format in a fixed else-if order and acts only on the first prefix that matches. A
     * matching branch that throws is not retried as a later format; the method returns false, so
     * the raw text is shown. Most prefixes are compared after toLowerCase, but the MATMSG email
     * and Wi-Fi prefixes are compared as written. Event and contact need their marker only
     * somewhere in the text, which is why they are tested last.
     */
    private boolean initResultText(String mResult) {
        // Null or empty text is never dispatched; onCreate then shows the result screen.
        if (TextUtils.isEmpty(mResult)) {
            return false;
        }

        //EMAIL
        if (mResult.toLowerCase().startsWith(Constants.Email.EMAIL_PREFIX)) {
            try {
                String msg = "";
                // Strips the prefix and splits on '?': res[0] holds the recipients and res[1] the
                // query string.
                String[] res = mResult.replace(Constants.Email.EMAIL_PREFIX, "").split("\\?");
                if (res.length > 0) {
                    String to = res[0];
                    if (!to.isEmpty()) {
                        msg += getString(R.string.strTo) + ": " + to + Constants.NEW_LINE;
                    }

                    if (res.length > 1 && !Utils.isEmpty(res[1])) {
                        // dummy host, only used to parse the query part
                        Uri uri = Uri.parse("http://qrreader.example?" + res[1]);
                        if (uri.getQueryParameterNames().size() > 0) {
                            if (!Utils.isEmpty(uri.getQueryParameter(Constants.Email.EMAIL_CC))) {
                                msg += Constants.NEW_LINE + getString(R.string.strCC) + ": " + uri.getQueryParameter(Constants.Email.EMAIL_CC);
                            }
                            if (!Utils.isEmpty(uri.getQueryParameter(Constants.Email.EMAIL_BCC))) {
                                msg += Constants.NEW_LINE + getString(R.string.strBCC) + ": " + uri.getQueryParameter(Constants.Email.EMAIL_BCC);
                            }
                            if (!Utils.isEmpty(uri.getQueryParameter(Constants.Email.EMAIL_SUBJECT))) {
                                msg += Constants.NEW_LINE + getString(R.string.strSubject) + ": " + uri.getQueryParameter(Constants.Email.EMAIL_SUBJECT);
                            }
                            if (!Utils.isEmpty(uri.getQueryParameter(Constants.Email.EMAIL_BODY))) {
                                msg += Constants.NEW_LINE + getString(R.string.strBody) + ": " + uri.getQueryParameter(Constants.Email.EMAIL_BODY);
                            }
                        }
                    }
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // The original scanned text, not the rebuilt message, becomes the data URI, so
                    // the mail app receives every parameter as it was encoded.
                    emailIntent.setData(Uri.parse(mResult));
                    startActivity(emailIntent);
                    return true;
                }
            } catch (Exception e) {
            }
        } else if (mResult.startsWith(Constants.Email.EMAIL_PREFIX_1)) {
            try {
                StringBuilder buf = new StringBuilder();
                String to = Utils.getParam(mResult, Constants.Email.EMAIL_MATMSG_TO, Constants.SEMICOLON);
                String subject = Utils.getParam(mResult, Constants.Email.EMAIL_MATMSG_SUBJECT, Constants.SEMICOLON);
                String body = Utils.getParam(mResult, Constants.Email.EMAIL_MATMSG_BODY, Constants.SEMICOLON);
                String msg = "";
                if (!Utils.isEmpty(to)) {
                    buf.append(Constants.Email.EMAIL_PREFIX + to);
                    msg += getString(R.string.strTo) + ": " + to + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(subject)) {
                    buf.append("?subject=" + subject);
                    msg += getString(R.string.strSubject) + ": " + subject + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(body)) {
                    buf.append((Utils.isEmpty(subject) ? "?body=" : "&body=") + body);
                    msg += getString(R.string.strBody) + ": " + body + Constants.NEW_LINE;
                }
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse(buf.toString()));
                startActivity(emailIntent);
                return true;
            } catch (Exception e) {
            }
        }
        //SMS
        else if (mResult.toLowerCase().startsWith(Constants.SMS.SMS_PREFIX)) {
            try {
                String phoneNo = "";
                String sms = "";
                // Splits on the colon constant, taking element 1 as the number and element 2 as
                // the message. A string with only two parts sends an empty body; one with a single
                // part reaches return false.
                String[] res = mResult.split(Constants.COLON);
                if (res.length > 1) {
                    phoneNo = res[1];
                    String msg = "";
                    msg += getString(R.string.strPhoneNumber) + ": " + phoneNo + Constants.NEW_LINE;
                }
                if (res.length > 2) {
                    sms = res[2];
                    String msg = "";
                    msg += getString(R.string.strMessage) + ": " + sms;
                }
                if (res.length > 1) {
                    Uri uri = Uri.parse(String.format(Constants.SMS.SMS_PREFIX + "%s", phoneNo));
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    // "sms_body" is the extra that SMS apps read to prefill the message text.
                    intent.putExtra("sms_body", sms);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
            }
        }
        //PHONE
        else if (mResult.toLowerCase().startsWith(Constants.Phone.PHONE_PREFIX)) {
            // Hands the whole text to Utils.openWeb, with a caption that shows the number without
            // its prefix.
            Utils.openWeb(this, mResult, getString(R.string.strPhoneNumber) + ": " + mResult.replace(Constants.Phone.PHONE_PREFIX, ""), R.mipmap.ic_launcher, getString(R.string.strPhoneNumber));
            return true;
        }
        //INSTAGRAM
        else if (mResult.toLowerCase().startsWith(Constants.Instagram.INSTAGRAM_PREFIX)) {
            // String.split treats the prefix as a regular expression. With the prefix once at the
            // start, the array is an empty string followed by the id, so the last element is the
            // id.
            String[] split = mResult.split(Constants.Instagram.INSTAGRAM_PREFIX);
            String instagramId = split[split.length - 1];
            Uri uri = Uri.parse("http://instagram.com/_u/" + instagramId);
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            // Targets the Instagram app; if it is not installed, startActivity throws
            // ActivityNotFoundException and the profile opens through a plain web URL instead.
            likeIng.setPackage("com.instagram.android");

            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + instagramId)));
            }
            return true;
        }
        //TWITTER
        else if (mResult.toLowerCase().startsWith(Constants.Twitter.TWITTER_PREFIX)) {
            String[] split = mResult.split(Constants.Twitter.TWITTER_PREFIX);
            String screenName = split[split.length - 1];
            Intent intent;
            try {
                // get the Twitter app if possible
                this.getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=" + screenName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + screenName));
            }
            startActivity(intent);
            return true;
        }
        //FACEBOOK
        else if (mResult.toLowerCase().startsWith(Constants.Facebook.FACEBOOK_PREFIX)) {
            String[] split = mResult.split(Constants.Facebook.FACEBOOK_PREFIX);
            startActivity(getFbIntent(split[split.length - 1]));
            return true;
        }
        //LOCATION
        else if (mResult.toLowerCase().startsWith(Constants.Location.LOCATION_PREFIX)) {
            try {
                // After the prefix is removed, text such as "12.3,45.6?q=Cafe" splits into "12.3"
                // and "45.6?q=Cafe", and the address becomes "Cafe", the part after "q=". Without
                // a comma or a "q=", an array access throws; the catch swallows it and the method
                // returns false.
                String[] lat_lng = mResult.replace(Constants.Location.LOCATION_PREFIX, "").split(",");
                String lat = getString(R.string.strLocationLAT) + ": " + lat_lng[0] + Constants.NEW_LINE;
                String lng = getString(R.string.strLocationLng) + ": " + lat_lng[1] + Constants.NEW_LINE;
                String address = getString(R.string.strLocation) + ": " + (lat_lng[1].split("q="))[1];
                Utils.openWeb(this, mResult, lat + lng + address, R.mipmap.ic_launcher, getString(R.string.strLocation));
                return true;
            } catch (Exception e) {
            }
        }
        //WIFI
        else if (mResult.startsWith(Constants.WiFi.WIFI_PREFIX)) {
            String ssid = Utils.getParam(mResult, Constants.WiFi.WIFI_SSID, Constants.SEMICOLON);
            String pass = "";
            // Any failure while reading the password leaves it as an empty string, so the
            // connection attempt below still runs.
            try {
                pass = Utils.getParam(mResult, Constants.WiFi.WIFI_PASS, Constants.SEMICOLON);
            } catch (Throwable e) {
            }
            String type = Utils.getParam(mResult, Constants.WiFi.WIFI_TYPE, Constants.SEMICOLON);
            String msg = "";
            msg += "SSID : " + ssid + Constants.NEW_LINE;
            msg += "Pass : " + pass + Constants.NEW_LINE;
            msg += "Type : " + type;
            // Connects directly through Utils.connectToWifi with the parsed type, SSID and
            // password, then reports the content as handled.
            Utils.connectToWifi(this, type, ssid, pass, false);
            return true;
        }
        //EVENT
        else if (mResult.contains(Constants.Event.EVENT_START_PREFIX)) {
            try {
                String msg = "";
                String title = Utils.getParam(mResult, Constants.Event.EVENT_SUMMARY, Constants.NEW_LINE);
                // Any exception while reading or converting the start and end dates, including
                // from getTime below, lands in the catch, and the method returns false so the raw
                // text is shown.
                Date dateStart = Utils.stringToDate(Utils.getParam(mResult, Constants.Event.EVENT_DTSTART, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT);
                Date dateEnd = Utils.stringToDate(Utils.getParam(mResult, Constants.Event.EVENT_DTEND, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT);
                String location = Utils.getParam(mResult, Constants.Event.EVENT_LOCATION, Constants.NEW_LINE);
                String description = Utils.getParam(mResult, Constants.Event.EVENT_DESCRIPTION, Constants.NEW_LINE);
                msg += "Title : " + title + Constants.NEW_LINE;
                msg += "Start DateTime : " + Utils.dateToString(Utils.getParam(mResult, Constants.Event.EVENT_DTSTART, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT) + Constants.NEW_LINE;
                msg += "End DateTime : " + Utils.dateToString(Utils.getParam(mResult, Constants.Event.EVENT_DTEND, Constants.NEW_LINE), Constants.EVENT_DATE_FORMAT) + Constants.NEW_LINE;
                msg += "Location : " + location + Constants.NEW_LINE;
                msg += "Description : " + description + Constants.NEW_LINE;

                // Opens the calendar's insert screen prefilled with start and end in epoch
                // milliseconds, plus title, location and description.
                Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateStart.getTime())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateEnd.getTime())
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description);
                startActivity(intent);
                return true;
            } catch (Exception e) {
            }
        }
        //CONTACT
        else if (mResult.contains(Constants.Contacts.CONTACT_START_PREFIX)) {
            try {
                String msg = "";
                // Removes the card's start marker and version text first, so the field lookups
                // below read only the property lines.
                mResult = mResult.replace(Constants.Contacts.CONTACT_START_PREFIX, "").replace(Constants.Contacts.CONTACT_VERSION, "");
                String name = Utils.getParam(mResult, Constants.Contacts.CONTACT_NAME, Constants.NEW_LINE);
                String phone = Utils.getParam(mResult, Constants.Contacts.CONTACT_TEL, Constants.NEW_LINE);
                String email = Utils.getParam(mResult, Constants.Contacts.CONTACT_EMAIL, Constants.NEW_LINE);
                String adr = Utils.getParam(mResult, Constants.Contacts.CONTACT_ADR, Constants.NEW_LINE);

                if (!Utils.isEmpty(name)) {
                    msg += "Name : " + name + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(phone)) {
                    msg += "Phone : " + phone + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(email)) {
                    msg += "Email : " + email + Constants.NEW_LINE;
                }
                if (!Utils.isEmpty(adr)) {
                    msg += "Address : " + adr + Constants.NEW_LINE;
                }

                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // Missing fields are sent as empty strings rather than left out, so all four
                // extras are always present.
                intent.putExtra(ContactsContract.Intents.Insert.NAME, Utils.isEmpty(name) ? "" : name);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, Utils.isEmpty(phone) ? "" : phone);
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, !Utils.isEmpty(email) ? email : "");
                intent.putExtra(ContactsContract.Intents.Insert.POSTAL, !Utils.isEmpty(adr) ? adr : "");
                startActivity(intent);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Chooses the Facebook app's profile URI when that package is installed, otherwise the web
     * profile; getPackageInfo throwing serves as the not-installed signal.
     */
    private Intent getFbIntent(String social_id) {
        try {
            getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + social_id));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + social_id));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on every resume, so the rate status and the theme are reapplied when the
        // user returns from another screen.
        initRateUs();
        updateTheme(flRoot);
    }

    /**
     * Shows the confirmation Snackbar first, then places result on the clipboard as plain text; it
     * serves both the copy tile and open() for non-web text.
     */
    private void copy() {
        Snackbar.make(flRoot, getString(R.string.copied), Snackbar.LENGTH_SHORT).show();

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text label", result);
        clipboard.setPrimaryClip(clip);
    }

    @OnClick(R.id.flShare)
    protected void share() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, result);
            // createChooser lets the user pick the target each time; any failure to start it is
            // swallowed and the tap does nothing.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser)));
        } catch (Exception e) {
        }
    }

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

    @OnClick(R.id.flSendToWatch)
    protected void onSendToSW() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, result);
            // Restricts the share to the Bluetooth package, so the text goes out over Bluetooth;
            // if no matching activity exists, the exception is swallowed.
            sendIntent.setPackage("com.android.bluetooth");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser)));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.buttonSettings)
    protected void onSettings() {
        startActivity(new Intent(this, SettingsActivityNew.class));
        // Finishes this screen, so Back from settings does not return to the result.
        finish();
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        // onBackPressed can throw IllegalStateException, for example once the activity state has
        // been saved; the exception is ignored, so the tap simply has no effect.
        try {
            onBackPressed();
        } catch (IllegalStateException ignored) {
        }
    }

    @OnClick(R.id.buttonOpenInBrowser)
    protected void open() {
        // Uses the same prefix test as the label chosen in onCreate: web addresses open in a
        // viewer app, and everything else is copied.
        if (result.startsWith("http://") || result.startsWith("https://")) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                startActivity(browserIntent);
            } catch (Exception ex) {
            }
        } else {
            copy();
        }
    }
}
