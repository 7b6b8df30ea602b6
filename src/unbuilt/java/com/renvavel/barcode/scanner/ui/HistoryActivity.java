/*
 * Lists the QR texts stored in the history database, read through the DAO's descending query, and
 * opens ResultScanActivity for a tapped row. onCreate loads the list once into QrCodeAdapter and
 * shows tvEmpty when it holds no rows; onResume reapplies the theme and, for non-subscribers,
 * chooses between an AppLovin banner and a purchase banner.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.ad.init.ApplovinBanner;
import com.renvavel.barcode.scanner.adapter.QrCodeAdapter;
import com.renvavel.barcode.scanner.billing.BillingHelper;
import com.renvavel.barcode.scanner.db.QrCodeEntity;
import com.renvavel.barcode.scanner.model.QrCode;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HistoryActivity extends BaseThemeActivity {


    @BindView(R.id.ibBack)
    protected ImageButton ibBack;
    @BindView(R.id.rv_items)
    protected RecyclerView rvItems;
    @BindView(R.id.tv_empty)
    protected TextView tvEmpty;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.viewBack)
    protected View viewBack;
    @BindView(R.id.ivProBanner)
    protected ImageView ivProBanner;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;


    private QrCodeAdapter qrAdapter;

    private List<QrCode> list;

    public static final String CODE_ACTIVITY = "history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);

        MobileAds.initialize(this);


        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(llm);
        rvItems.setHasFixedSize(false);
        // A tapped row's name is passed to ResultScanActivity under the "RESULT_SCAN" key.
        qrAdapter = new QrCodeAdapter(new QrCodeAdapter.ItemListener() {
            @Override
            public void onClick(QrCode item, int position) {
                Intent intent = new Intent(HistoryActivity.this, ResultScanActivity.class);
                intent.putExtra("RESULT_SCAN", item.getName());
                startActivity(intent);
            }
        });
        rvItems.setAdapter(qrAdapter);

        // Rows are read once here, not on resume, so texts saved while this screen waits in the
        // back stack appear only after it is recreated.
        sort(true);

        // The empty label is only ever turned on here; otherwise it keeps the visibility the
        // layout gives it.
        if (rvItems.getAdapter().getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(viewBack);
        checkBanner();
    }

    /**
     * Runs only when needRefreshBanner() allows. Non-subscribers get a random value among 0, 1 and
     * 2: 0, one chance in three, shows the purchase banner; 1 or 2, two chances in three, show the
     * ad slot. Subscribers keep the current visibilities, so the ad is requested for them only if
     * flBanner is already visible.
     */
    private void checkBanner() {
        if (!needRefreshBanner()) {
            return;
        }
        if (!BillingHelper.isSubscriber()) {
            Random r = new Random();
            int condition = r.nextInt(3);
            switch (condition) {
                case 0:
                    flBanner.setVisibility(View.GONE);
                    ivProBanner.setVisibility(View.VISIBLE);
                    break;
                case 1:
                case 2:
                    flBanner.setVisibility(View.VISIBLE);
                    ivProBanner.setVisibility(View.GONE);
                    break;
            }
        }
        if (flBanner.getVisibility() == View.VISIBLE) {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // The banner is requested after the SDK finishes initialising; a failed load hides the
            // slot and falls back to the purchase banner, and a successful one keeps the ad slot
            // shown.
            AppLovinSdk.getInstance(this).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                        @Override
                        public void onSuccess() {
                            flBanner.setVisibility(View.VISIBLE);
                            ivProBanner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            flBanner.setVisibility(View.GONE);
                            ivProBanner.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
    }


    /**
     * Rebuilds the shared list in place from the DAO's descending or ascending query, turning each
     * entity into a QrCode with its name and time, then hands that same list object to the adapter
     * and redraws every row.
     */
    private void sort(boolean desc) {
        List<QrCodeEntity> sortList;

        if (desc) {
            sortList = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        } else
            sortList = App.getInstance().getDatabase().qrCodeDao().getAllAsc();

        // The list is created on first use and cleared before refilling, so repeated calls replace
        // rows rather than append them.
        if (list == null) list = new ArrayList<>();
        list.clear();
        for (QrCodeEntity entity : sortList) {
            list.add(new QrCode(entity.getName(), entity.getTime()));
        }
        qrAdapter.setQrItems(list);
        qrAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivProBanner)
    public void onBannerClicked() {
        BillingHelper.makePurchase(this);
    }

}
