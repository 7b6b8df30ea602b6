/*
 * Fills one scan-history row from a QrCode: shortened content text, a date label, and two tap
 * targets. bind runs on every reuse and replaces both click listeners, so they always point at the
 * current item. A row tap goes to the adapter's listener with the item and its position. The
 * forward button opens ResultScanActivity with the item's name.
 */
package com.qr.code.reader.barcode.adapter.viewholder;

import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.adapter.QrCodeAdapter;
import com.qr.code.reader.barcode.model.QrCode;
import com.qr.code.reader.barcode.ui.ResultScanActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QrItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are filled by ButterKnife.bind in the constructor, which must run before bind
     * touches them.
     */
    @BindView(R.id.tv_result)
    protected TextView tvResult;
    @BindView(R.id.tv_date)
    protected TextView tvDate;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ibForward)
    protected ImageButton ibForward;
    private QrCodeAdapter.ItemListener clickListener;

    public QrItemViewHolder(View itemView, final QrCodeAdapter.ItemListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.clickListener = clickListener;
    }

    public void bind(QrCode qrItem) {
        String resultName = qrItem.getName();
        // A 40-character name becomes its first 34 characters plus "...", 37 in all; names of 34
        // or fewer pass unchanged.
        if (resultName.length() > 34) {
            resultName = resultName.substring(0, 34) + "...";
        }
        tvResult.setText(resultName);
        // The formatter uses the device's default locale and time zone, so the day boundaries
        // follow local time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        Date date = new Date(qrItem.getTime());
        String strDate = dateFormat.format(date);

        // Dates are compared as "dd.MM.yyyy" strings. A scan from the current calendar day shows
        // the "today" text. A scan from the day that contained now minus one day shows the
        // "yesterday" text.
        String today = dateFormat.format(System.currentTimeMillis());
        String yesterday = dateFormat.format(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);

        // The time uses the 24-hour clock, so a scan at 2:05 pm shows as 14:05.
        String strTime = new SimpleDateFormat("HH:mm").format(date);
        // A scan from earlier today at 14:05 shows as the today text, the at text and 14:05; older
        // scans keep their dd.MM.yyyy date.
        if (strDate.equals(today)) {
            strDate = itemView.getContext().getString(R.string.today);
        } else if (strDate.equals(yesterday)) {
            strDate = itemView.getContext().getString(R.string.yesterday);
        }
        tvDate.setText(strDate + " " + itemView.getContext().getString(R.string.at) + " " + strTime);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects moves since binding and is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                clickListener.onClick(qrItem, getAdapterPosition());
            }
        });
        ibForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ResultScanActivity.class);
                // The scanned content is passed under the RESULT_SCAN key for the result screen to
                // read.
                intent.putExtra("RESULT_SCAN", qrItem.getName());
                itemView.getContext().startActivity(intent);
            }
        });
    }
}
