/*
 * History list screen: it reads every saved code from the database, newest first, converts each
 * into a QrCode and shows them in a vertical RecyclerView. When the list is empty, an empty-state
 * text appears. Tapping an item opens the result screen with that code's text and closes this
 * screen.
 */
package com.qr.code.reader.barcode.ui.watch;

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

import com.qr.code.reader.barcode.App;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.adapter.QrCodeAdapter;
import com.qr.code.reader.barcode.db.QrCodeEntity;
import com.qr.code.reader.barcode.helper.Utility;
import com.qr.code.reader.barcode.model.QrCode;
import com.qr.code.reader.barcode.ui.BaseThemeActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryWatchActivity extends BaseThemeActivity {

    @BindView(R.id.rv_items)
    protected RecyclerView rvItems;
    @BindView(R.id.flRoot)
    protected FrameLayout flRoot;
    @BindView(R.id.tv_empty)
    protected TextView tvEmpty;
    @BindView(R.id.viewBack)
    protected View viewBack;
    @BindView(R.id.ibBack)
    protected ImageButton ibBack;

    public static final String CODE_ACTIVITY = "history";

    private QrCodeAdapter qrAdapter;

    /**
     * Created on the first sort and cleared on later ones, so the adapter always gets the same
     * list instance.
     */
    private List<QrCode> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(mLayoutManager);
        rvItems.setHasFixedSize(false);

        Utility.updateWithEdgeToEdge(flRoot);

        // The listener opens the result screen with the tapped code's text and then finishes, so
        // Back from the result screen skips this list.
        qrAdapter = new QrCodeAdapter(new QrCodeAdapter.ItemListener() {
            @Override
            public void onClick(QrCode qrCode, int i) {
                Intent intent = new Intent(HistoryWatchActivity.this, ResultWatchScanActivity.class);
                intent.putExtra("RESULT_SCAN", qrCode.getName());
                startActivity(intent);
                finish();
            }
        });

        rvItems.setAdapter(qrAdapter);
        // Passing true loads the rows in descending order.
        sort(true);
        // The empty text is only shown here; it is checked once, right after the first load.
        if (rvItems.getAdapter().getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads rows from the DAO, descending when isSort is true and ascending otherwise. It rebuilds
     * the shared list from them, hands it to the adapter and redraws the whole list.
     */
    private void sort(boolean isSort) {
        List<QrCodeEntity> qrCodeEntities;
        if (isSort)
            qrCodeEntities = App.getInstance().getDatabase().qrCodeDao().getAllDesc();
        else qrCodeEntities = App.getInstance().getDatabase().qrCodeDao().getAllAsc();
        if (list == null) list = new ArrayList<>();
        list.clear();
        for (QrCodeEntity qrCodeEntity : qrCodeEntities) {
            // Each row keeps only its name and time; the name is what a tap later sends as
            // RESULT_SCAN.
            list.add(new QrCode(qrCodeEntity.getName(), qrCodeEntity.getTime()));
        }
        qrAdapter.setQrItems(list);
        qrAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ibBack)
    protected void onBackClicked(){
        onBackPressed();
    }
}
