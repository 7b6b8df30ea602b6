/*
 * Collects a network name, a password and a security type, then turns them into a Wi-Fi
 * configuration string for the QR generator screen. Three text views act as a single-choice
 * selector: tapping one sets currentType and redraws the highlight. Tapping generate first checks
 * that the SSID is filled in. generate() then rebuilds myResult after its prefix by appending the
 * SSID, the type token, the password and a hidden flag, each ended by a semicolon, and passes the
 * result on in an Intent.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

public class WiFiActivity extends BannerActivity {

    public static final String WEP = "WEP";
    public static final String WPA = "WPA/WPA2";
    public static final String NONE = "None";

    /**
     * Holds one of the three label constants and starts as WPA, so the first type view is
     * highlighted when onCreate calls redrawTypes.
     */
    private String currentType = WPA;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.tvType1)
    protected TextView tvType1;
    @BindView(R.id.tvType2)
    protected TextView tvType2;
    @BindView(R.id.tvType3)
    protected TextView tvType3;
    @BindView(R.id.etPassword)
    protected EditText etPassword;
    @BindView(R.id.etSSID)
    protected EditText etSsid;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    /**
     * Reused across generate calls: it starts with the prefix constant and is cut back to its
     * first five characters before each build.
     */
    private StringBuffer myResult = new StringBuffer(Constants.WiFi.WIFI_PREFIX);

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wi_fi);
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(findViewById(R.id.fullBack));
        // Must run after ButterKnife.bind, because it styles the bound type views.
        redrawTypes();
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked() {
        // A blank SSID stops here with a toast, so generate only runs when a name has been
        // entered.
        if (etSsid.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.ssid_cant_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        generate();
    }

    @OnClick({R.id.tvType1, R.id.tvType2, R.id.tvType3})
    public void onTypeClicked(View view) {
        // Any other id leaves currentType unchanged, although the highlight is still redrawn.
        switch (view.getId()) {
            case R.id.tvType1:
                currentType = WPA;
                break;
            case R.id.tvType2:
                currentType = WEP;
                break;
            case R.id.tvType3:
                currentType = NONE;
                break;
        }
        redrawTypes();
    }

    private void redrawTypes() {
        // All three views are reset first, so only the selected one ends up with black text on a
        // white background.
        resetTypeViews();

        TextView currentTypeView = null;
        if (WPA.equalsIgnoreCase(currentType))
            currentTypeView = tvType1;
        else if (WEP.equalsIgnoreCase(currentType))
            currentTypeView = tvType2;
        else if (NONE.equalsIgnoreCase(currentType))
            currentTypeView = tvType3;

        if (currentTypeView != null) {
            currentTypeView.setTextColor(getResources().getColor(R.color.black));
            currentTypeView.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void resetTypeViews() {
        tvType1.setBackground(null);
        tvType2.setBackground(null);
        tvType3.setBackground(null);
        tvType1.setTextColor(getResources().getColor(R.color.white));
        tvType2.setTextColor(getResources().getColor(R.color.white));
        tvType3.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Appends the fields in a fixed order: SSID, type, password, hidden. For example, SSID
     * home;net with password pw and WPA selected gives the prefix, then the SSID key with
     * home\;net;, the type key with WPA;, the password key with pw;, and finally the hidden key
     * with false;.
     */
    private void generate() {
        // keep only the prefix, drop the previous result
        myResult.delete(5, myResult.length());

        String ssid = etSsid.getText().toString();
        String password = etPassword.getText().toString();

        if (!ssid.isEmpty()) {
            myResult.append(Constants.WiFi.WIFI_SSID + escapeWifi(ssid) + Constants.SEMICOLON);
        } else {
            myResult.append(Constants.SEMICOLON);
        }
        // The type value is the standard token for the selected label, e.g. "WPA" for "WPA/WPA2".
        myResult.append(Constants.WiFi.WIFI_TYPE + typeToken(currentType) + Constants.SEMICOLON);
        // An empty password still writes the password key, with an empty value followed by a
        // semicolon.
        if (!password.isEmpty()) {
            myResult.append(Constants.WiFi.WIFI_PASS + escapeWifi(password) + Constants.SEMICOLON);
        } else {
            myResult.append(Constants.WiFi.WIFI_PASS + Constants.SEMICOLON);
        }
        // The hidden flag is always written as false; no control on this screen changes it.
        myResult.append(Constants.WiFi.WIFI_HIDDEN + "false" + Constants.SEMICOLON);
        Intent intent = new Intent(this, GereratorQRActivity.class);
        // The finished string is sent under the CODE_TO_QR extra, so the receiving activity must
        // read that same key.
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma and colon so a value cannot end its
     * field early. For example, a;b:c becomes a\;b\:c, and an empty string comes back empty.
     */
    private static String escapeWifi(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == ';' || c == ',' || c == ':') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Maps a selector label to the token written after the type key. None becomes nopass, while
     * WEP matches neither check and passes through unchanged.
     */
    private static String typeToken(String type) {
        if (WPA.equals(type)) {
            return "WPA";
        }
        if (NONE.equals(type)) {
            return "nopass";
        }
        return type;
    }
}
