/*
 * Shows a scanned text, passed in the RESULT_SCAN intent extra, and offers actions on it: open it
 * as a web address or copy it, share it as plain text, send it over Bluetooth, open the history
 * screen, or go back. onCreate reads the extra into result, and every click handler then works on
 * that field. ButterKnife.bind wires the annotated views and handlers, so it has to run after the
 * layout is set.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ui.BaseThemeActivity;
import com.google.android.material.snackbar.Snackbar;

public class ResultWatchScanActivity extends BaseThemeActivity {

    /**
     * Intent extra key; callers put the scanned text under it before starting this activity.
     */
    public static final String RESULT_SCAN = "RESULT_SCAN";
    /**
     * Scanned text used by all the action handlers; it stays null when the extra is absent.
     */
    String result;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.tvTextResult)
    protected TextView tvTextResult;

    @BindView(R.id.buttonOpenInBrowser)
    protected Button buttonOpenInBrowser;

    @BindView(R.id.llRoot)
    protected LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_qrwatch);
        // Binding looks up views in the layout just set, so it must follow setContentView; the
        // annotated fields and handlers are unusable before this.
        ButterKnife.bind(this);

        result = getIntent().getStringExtra(RESULT_SCAN);
        if (result != null) {
            tvTextResult.setText(result);
        }
        // The label follows the same prefix test that open() uses to choose the action.
        if (result != null && (result.startsWith("http://") || result.startsWith("https://"))) {
            buttonOpenInBrowser.setText(R.string.open_in_browser);
        } else {
            buttonOpenInBrowser.setText(R.string.copy);
        }

    }

    private void copy() {

        Snackbar.make(llRoot, getString(R.string.copied), Snackbar.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text label", result));
    }

    @OnClick(R.id.llShare)
    protected void share() {
        // Sends result through the system chooser, so the user picks any app that accepts
        // text/plain.
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, result);
        startActivity(Intent.createChooser(txtIntent, getString(R.string.chooser)));
    }

    @OnClick(R.id.llHistory)
    protected void onHistory() {
        startActivity(new Intent(this, HistoryWatchActivity.class));
    }

    @OnClick(R.id.llSendToPhone)
    protected void onSendToSW() {
        try {
            Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
            txtIntent.setType("text/plain");
            txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, result);
            // Setting the package limits the chooser to the Bluetooth app as the only target.
            txtIntent.setPackage("com.android.bluetooth");
            startActivity(Intent.createChooser(txtIntent, getString(R.string.chooser)));
        } catch (Exception e) {
            // Bluetooth sharing unavailable; ignore.
        }
    }

    @OnClick(R.id.llBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.buttonOpenInBrowser)
    protected void open() {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
        } else {
            copy();
        }
    }
}
