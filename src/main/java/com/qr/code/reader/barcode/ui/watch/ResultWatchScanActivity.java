package com.qr.code.reader.barcode.ui.watch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.ui.BaseThemeActivity;

public class ResultWatchScanActivity extends BaseThemeActivity {

    /**
     * Key under which onCreate looks up the scanned text in the launching intent's string extras.
     */
    public static final String RESULT_SCAN = "RESULT_SCAN";
    /**
     * Scanned text, or null when the extra is absent; all the action handlers read it.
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
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and the annotated fields stay null until then.
        ButterKnife.bind(this);

        Utility.updateWithEdgeToEdge(llRoot);

        result = getIntent().getStringExtra(RESULT_SCAN);
        // When the extra is missing, the text view keeps whatever text the layout gives it.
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
        // The confirmation is anchored on llRoot, the same root view that receives the
        // edge-to-edge update.
        Snackbar.make(llRoot, getString(R.string.copied), Snackbar.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = android.content.ClipData.newPlainText("text label", result);  // "text label" is an arbitrary string
        clipboard.setPrimaryClip(clip);
    }

    @OnClick(R.id.llShare)
    protected void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, result);
        startActivity(Intent.createChooser(intent, getString(R.string.chooser)));
    }

    @OnClick(R.id.llHistory)
    protected void onHistory() {
        startActivity(new Intent(this, HistoryWatchActivity.class));
    }

    @OnClick(R.id.llSendToPhone)
    protected void onSendToSW() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, result);
            // Limiting the intent to this package means the chooser only offers that app's share
            // target instead of every text receiver.
            intent.setPackage("com.android.bluetooth");
            startActivity(Intent.createChooser(intent, getString(R.string.chooser)));
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.llBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.buttonOpenInBrowser)
    protected void open() {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
            startActivity(browserIntent);
        } else {
            copy();
        }
    }
}
