// Stand-in for a com.kunzisoft.switchdatetime.Utils holding the helpers the result screen imports from there (that
// library has no such helpers): payload field reading, opening a URI, joining a Wi-Fi network, event dates.
package com.kunzisoft.switchdatetime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class Utils {

    private Utils() {
    }

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The value after key up to the next terminator, or to the end when none follows; "" when key
     * is absent. A key at the start of a field (at the start, or after ';', ':' or a line break)
     * wins over the same letters inside another field, so getParam("WIFI:S:net;T:WPA;P:pw;;", "P:",
     * ";") gives "pw". With ";" as terminator a backslash escapes the character after it, so
     * "P:a\;b;" gives "a;b". With "\n" as terminator a trailing '\r' is dropped.
     */
    public static String getParam(String src, String key, String terminator) {
        if (src == null || isEmpty(key)) {
            return "";
        }
        int at = -1;
        for (int i = src.indexOf(key); i >= 0; i = src.indexOf(key, i + 1)) {
            char before = i == 0 ? ';' : src.charAt(i - 1);
            if (before == ';' || before == ':' || before == '\n' || before == '\r') {
                at = i;
                break;
            }
        }
        if (at < 0) {
            at = src.indexOf(key);
        }
        if (at < 0) {
            return "";
        }
        int start = at + key.length();
        if (";".equals(terminator)) {
            // Fields ending in ';' (WIFI:, MATMSG:) write a backslash before \ ; , : and " in a value.
            StringBuilder value = new StringBuilder();
            for (int i = start; i < src.length() && src.charAt(i) != ';'; i++) {
                if (src.charAt(i) == '\\' && i + 1 < src.length()) {
                    i++;
                }
                value.append(src.charAt(i));
            }
            return value.toString();
        }
        int end = isEmpty(terminator) ? -1 : src.indexOf(terminator, start);
        String value = end < 0 ? src.substring(start) : src.substring(start, end);
        if ("\n".equals(terminator) && value.endsWith("\r")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * Opens uri (a tel: or geo: link) with ACTION_VIEW, so the dialer or a map app takes it. When no
     * app handles it, message (what the link holds) is shown in a toast instead. iconRes and title
     * have no place in either and are not shown.
     */
    public static void openWeb(Activity activity, String uri, String message, int iconRes, String title) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hands the network to the system. type is matched loosely: containing "WEP" means WEP,
     * containing "WPA" or "SAE" means WPA (WPA3 for "SAE"/"WPA3"), anything else ("nopass", "None",
     * "") or an empty password means an open network. From Android 11 the system's add-network
     * dialog is opened; on Android 10 the network is suggested to the system (WEP cannot be
     * suggested there, so the Wi-Fi settings open instead); before that it is added, enabled and
     * connected to.
     */
    @SuppressWarnings("deprecation")
    public static void connectToWifi(Activity activity, String type, String ssid, String pass, boolean hidden) {
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        boolean open = isEmpty(pass);
        boolean wep = !open && t.contains("WEP");
        boolean wpa3 = !open && !wep && (t.contains("SAE") || t.contains("WPA3"));
        boolean wpa = !open && !wep && (wpa3 || t.contains("WPA"));
        if (!wep && !wpa) {
            open = true;
        }
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (wep) {
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            }
            WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(ssid).setIsHiddenSsid(hidden);
            if (wpa3) {
                builder.setWpa3Passphrase(pass);
            } else if (wpa) {
                builder.setWpa2Passphrase(pass);
            }
            WifiNetworkSuggestion suggestion = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bundle extras = new Bundle();
                extras.putParcelableArrayList(Settings.EXTRA_WIFI_NETWORK_LIST,
                        new ArrayList<>(Collections.singletonList(suggestion)));
                Intent intent = new Intent(Settings.ACTION_WIFI_ADD_NETWORKS);
                intent.putExtras(extras);
                activity.startActivity(intent);
            } else if (wifiManager != null) {
                wifiManager.addNetworkSuggestions(Collections.singletonList(suggestion));
            }
            return;
        }

        if (wifiManager == null) {
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(ssid);
        config.hiddenSSID = hidden;
        if (wpa) {
            config.preSharedKey = quote(pass);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else if (wep) {
            // A WEP key of 10, 26 or 58 hex digits is given as is; any other key is text.
            config.wepKeys[0] = pass.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}|[0-9A-Fa-f]{58}") ? pass : quote(pass);
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId != -1) {
            wifiManager.disconnect();
            wifiManager.enableNetwork(networkId, true);
            wifiManager.reconnect();
        }
    }

    /** The date src holds in format, or null when it does not parse. */
    public static Date stringToDate(String src, SimpleDateFormat format) {
        if (isEmpty(src)) {
            return null;
        }
        try {
            return format.parse(src);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * src, a date written in format, rewritten in the device's medium date and short time style;
     * src itself when it does not parse.
     */
    public static String dateToString(String src, SimpleDateFormat format) {
        Date date = stringToDate(src, format);
        if (date == null) {
            return src;
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    private static String quote(String s) {
        return "\"" + s + "\"";
    }
}
