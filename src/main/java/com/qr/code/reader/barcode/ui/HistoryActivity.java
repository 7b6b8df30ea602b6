/*
 * Shows the saved scan history as a vertical list read from the app database and opens the result
 * screen for a tapped entry. onCreate sets up the RecyclerView and adapter before sort fills it,
 * so the empty-state check that follows sees the loaded count. On each resume the theme is
 * reapplied. When the base class reports that the banner needs refreshing, a non-subscriber is
 * randomly shown either the upgrade image or an ad slot, and the ad load callbacks then set the
 * final visibility.
 */
package com.qr.code.reader.barcode.ui;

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

import com.google.android.gms.ads.MobileAds;
import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.ad.init.ApplovinBanner;
import com.qr.code.reader.barcode.adapter.QrCodeAdapter;
import com.qr.code.reader.barcode.billing.BillingHelper;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.model.QrCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HistoryActivity extends BaseThemeActivity {

    @BindView(R.id.tv_empty)
    protected TextView tvEmpty;
    @BindView(R.id.rv_items)
    protected RecyclerView rvItems;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.ivProBanner)
    protected ImageView ivProBanner;
    @BindView(R.id.flBanner)
    protected FrameLayout flBanner;

    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.viewBack)
    protected View viewBack;

    /**
     * Backing list for the adapter; it is created once, then cleared and refilled on each sort
     * call rather than replaced.
     */
    private List<QrCode> list;
    private QrCodeAdapter qrAdapter;

    public static final String CODE_ACTIVITY = "history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        MobileAds.initialize(this);

        Utility.updateWithEdgeToEdge(flRoot);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setHasFixedSize(false);
        qrAdapter = new QrCodeAdapter(new QrCodeAdapter.ItemListener() {
            @Override
            public void onClick(QrCode item, int position) {
                // Only the scanned text (the item name) is passed on, under the RESULT_SCAN key;
                // the stored time is not sent.
                startActivity(new Intent(HistoryActivity.this, ResultScanActivity.class).putExtra("RESULT_SCAN", item.getName()));
            }
        });
        rvItems.setAdapter(qrAdapter);

        // true selects getAllDesc. sort dereferences qrAdapter, so it must run after the adapter
        // is created.
        sort(true);

        // The empty label is only ever made visible, never hidden again, since the list is loaded
        // just this once in onCreate.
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

    private void checkBanner() {
        // Everything below runs only when the base class's needRefreshBanner returns true.
        if (needRefreshBanner()) {
            if (!BillingHelper.isSubscriber()) {
                // nextInt(3) gives 0, 1 or 2, so the upgrade image is chosen one time in three and
                // the ad slot two times in three. Subscribers skip this draw, so flBanner keeps
                // whatever visibility it already had.
                switch (new Random().nextInt(3)) {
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
            // An ad is requested only when the slot ended up visible; after case 0 it is GONE, so
            // no request is made.
            if (flBanner.getVisibility() == View.VISIBLE) {
                ApplovinBanner.show(flBanner, new ApplovinBanner.OnBannerListener() {
                    @Override
                    public void onSuccess() {

                        // Subscription status is read again when the ad result arrives, so anyone
                        // subscribed by then gets both views hidden.
                        if (!BillingHelper.isSubscriber()) {
                            flBanner.setVisibility(View.VISIBLE);
                            ivProBanner.setVisibility(View.GONE);
                        } else {
                            flBanner.setVisibility(View.GONE);
                            ivProBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                        if (!BillingHelper.isSubscriber()) {
                            // INVISIBLE rather than GONE keeps the slot's space in the layout
                            // while the upgrade image is shown.
                            flBanner.setVisibility(View.INVISIBLE);
                            ivProBanner.setVisibility(View.VISIBLE);
                        } else {
                            flBanner.setVisibility(View.GONE);
                            ivProBanner.setVisibility(View.GONE);
                        }
                    }
                });
            }

        }
    }


    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivProBanner)
    public void onBannerClicked() {
        BillingHelper.makePurchase(this);
    }

    /**
     * Reloads every row from the database in the chosen order and converts each entity into a
     * QrCode holding only its name and time. notifyDataSetChanged then redraws all rows.
     */
    private void sort(boolean isNewToOldOrder) {
        List<QrCodeEntity> entities = isNewToOldOrder ? App.getInstance().getDatabase().qrCodeDao().getAllDesc() :
                App.getInstance().getDatabase().qrCodeDao().getAllAsc();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (QrCodeEntity entity : entities) {
            list.add(new QrCode(entity.getName(), entity.getTime()));
        }

        qrAdapter.setQrItems(list);
        qrAdapter.notifyDataSetChanged();
    }

}
