/*
 * Builds a Wi-Fi network QR payload from an SSID, a password and a chosen security type, then
 * opens GereratorQRActivity with that text in the "CODE_TO_QR" extra. The three type labels behave
 * as a single-choice group: onTypeClicked records the choice in currentType, and redrawTypes
 * resets all three labels before highlighting the matching one. onGenerateClicked rejects an empty
 * SSID, then generate rewrites the shared buffer myResult field by field. ButterKnife.bind must
 * run in onCreate before redrawTypes, because redrawTypes reads the bound label views.
 */
package com.renvavel.barcode.scanner.ui;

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

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Constants;

public class WiFiActivity extends BannerActivity {

    /**
     * Holds one of the WPA, WEP or NONE labels; its starting value makes tvType1 the highlighted
     * type on first display.
     */
    private String currentType = "WPA/WPA2";
    public static final String WPA = "WPA/WPA2";
    public static final String WEP = "WEP";
    public static final String NONE = "None";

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

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is reapplied on every resume, not only on create.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wi_fi);
        ButterKnife.bind(this);

        // Runs after bind so that tvType1..tvType3 are non-null; it shows the initial selection.
        redrawTypes();

    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick({R.id.tvType1, R.id.tvType2, R.id.tvType3})
    public void onTypeClicked(View view) {
        // Each label id maps to one type; a click from any other view leaves currentType unchanged
        // but still redraws.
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
        resetTypeViews();

        TextView selectType = null;
        // Matching ignores case; if currentType fits none of the three, the labels are only reset
        // and none is highlighted.
        if (WPA.equalsIgnoreCase(currentType)) {
            selectType = tvType1;
        } else if (WEP.equalsIgnoreCase(currentType)) {
            selectType = tvType2;
        } else if (NONE.equalsIgnoreCase(currentType)) {
            selectType = tvType3;
        }

        if (selectType != null) {
            selectType.setTextColor(getResources().getColor(R.color.black));
            selectType.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void resetTypeViews() {
        // Clears every label to white text on no background, so exactly the previous highlight
        // disappears before the new one is drawn.
        tvType1.setBackground(null);
        tvType2.setBackground(null);
        tvType3.setBackground(null);
        tvType1.setTextColor(getResources().getColor(R.color.white));
        tvType2.setTextColor(getResources().getColor(R.color.white));
        tvType3.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Starts with the Wi-Fi prefix and is reused across taps instead of being rebuilt each time.
     */
    private StringBuffer myResult = new StringBuffer(Constants.WiFi.WIFI_PREFIX);

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked() {
        if (etSsid.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.ssid_cant_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        generate();
    }

    private void generate() {
        // Cuts the buffer back to its first five characters so fields from a previous tap are not
        // appended twice.
        myResult.delete(5, myResult.length());

        String pppp = etSsid.getText().toString();
        String passs = etPassword.getText().toString();

        if (!pppp.isEmpty()) {
            myResult.append(Constants.WiFi.WIFI_SSID + escapeWifi(pppp) + Constants.SEMICOLON);
        } else {
            // An empty SSID adds only a bare semicolon.
            myResult.append(Constants.SEMICOLON);
        }

        // The type label is translated first, for example "WPA/WPA2" becomes "WPA", "None" becomes
        // "nopass" and "WEP" stays "WEP".
        myResult.append(Constants.WiFi.WIFI_TYPE + wifiTypeValue(currentType) + Constants.SEMICOLON);

        if (!passs.isEmpty()) {
            myResult.append(Constants.WiFi.WIFI_PASS + escapeWifi(passs) + Constants.SEMICOLON);
        } else {
            // An empty password still writes the password key, followed directly by a semicolon.
            myResult.append(Constants.WiFi.WIFI_PASS + Constants.SEMICOLON);
        }

        // The hidden-network flag is always written as false.
        myResult.append(Constants.WiFi.WIFI_HIDDEN + "false" + Constants.SEMICOLON);

        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }

    /**
     * Exact, case-sensitive comparison; any label other than WPA or NONE, such as WEP, is returned
     * unchanged.
     */
    private static String wifiTypeValue(String type) {
        if (WPA.equals(type)) {
            return "WPA";
        }
        if (NONE.equals(type)) {
            return "nopass";
        }
        return type;
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma, colon and double quote, so that
     * "a;b" becomes "a\;b" and cannot split a field.
     */
    private static String escapeWifi(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

}
