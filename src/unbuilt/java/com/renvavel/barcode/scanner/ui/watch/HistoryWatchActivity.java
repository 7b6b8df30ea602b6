/*
 * Lists the saved scan and generate history in a vertical RecyclerView. On creation it reads every
 * stored entry through getAllDesc, turns each one into a QrCode and hands the list to
 * QrCodeAdapter. Tapping an entry opens ResultWatchScanActivity with that entry's name and closes
 * this screen. An empty-state label appears when the adapter has no items.
 */
package com.renvavel.barcode.scanner.ui.watch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.App;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.adapter.QrCodeAdapter;
import com.renvavel.barcode.scanner.db.QrCodeEntity;
import com.renvavel.barcode.scanner.model.QrCode;
import com.renvavel.barcode.scanner.ui.BaseThemeActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryWatchActivity extends BaseThemeActivity {

    public static final String CODE_ACTIVITY = "history";

    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;

    @BindView(R.id.ibBack)
    protected ImageButton ibBack;

    @BindView(R.id.rv_items)
    protected RecyclerView rvItems;

    @BindView(R.id.tv_empty)
    protected TextView tvEmpty;

    @BindView(R.id.viewBack)
    protected View viewBack;

    private QrCodeAdapter qrAdapter;
    /**
     * One list object is reused across sort calls, and the adapter is given this same instance
     * each time.
     */
    private List<QrCode> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setHasFixedSize(false);
        // finish() removes the history screen, so going back from the result skips it.
        qrAdapter = new QrCodeAdapter(new QrCodeAdapter.ItemListener() {
            @Override
            public void onClick(QrCode item, int position) {
                Intent intent = new Intent(HistoryWatchActivity.this, ResultWatchScanActivity.class);
                intent.putExtra("RESULT_SCAN", item.getName());
                startActivity(intent);
                finish();
            }
        });
        rvItems.setAdapter(qrAdapter);
        // true picks the getAllDesc query.
        sort(true);
        // This runs after sort has filled the adapter, so the count reflects the stored rows.
        if (rvItems.getAdapter().getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads all rows in the chosen order and rebuilds the shared list in place by copying each
     * entity's name and time into a QrCode. It then passes the list to the adapter and triggers a
     * full refresh. With no rows the list ends up empty.
     */
    private void sort(final boolean isSortDesc) {

        List<QrCodeEntity> qrCodes;
        if (isSortDesc) {
            qrCodes = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        } else {
            qrCodes = App.getInstance().getDatabase().qrCodeDao().getAllAsc();
        }
        // The list is created lazily on the first call and cleared on later calls, so entries are
        // never duplicated.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (QrCodeEntity qrCodeEntity : qrCodes) {
            list.add(new QrCode(qrCodeEntity.getName(), qrCodeEntity.getTime()));
        }
        qrAdapter.setQrItems(list);
        // A full refresh is needed because the whole contents may have changed.
        qrAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked() {
        onBackPressed();
    }
}
