/*
 * Fills one history row with a shortened scan result and a readable timestamp, and wires two
 * actions. Tapping the row reports the QrCode and its adapter position to the adapter's listener.
 * The forward button opens ResultScanActivity with the full result text under the RESULT_SCAN
 * extra. ButterKnife binds the four views in the constructor, so bind works only on a constructed
 * holder. Both click handlers are set again on every bind, so a recycled holder always acts on its
 * current item.
 */
package com.renvavel.barcode.scanner.adapter.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.adapter.QrCodeAdapter;
import com.renvavel.barcode.scanner.model.QrCode;
import com.renvavel.barcode.scanner.ui.ResultScanActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QrItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_result)
    protected TextView tvResult;
    @BindView(R.id.tv_date)
    protected TextView tvDate;
    @BindView(R.id.ibForward)
    protected ImageButton ibForward;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    private QrCodeAdapter.ItemListener clickListener;

    public QrItemViewHolder(View itemView, QrCodeAdapter.ItemListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        clickListener = listener;
    }

    public void bind(final QrCode qr) {
        String qrResult = qr.getName();

        // Results longer than 34 characters are cut to 34 and followed by "...", e.g. a
        // 50-character URL shows its first 34 characters plus the ellipsis; getName must not
        // return null.
        if (qrResult.length() > 34) {
            qrResult = qrResult.substring(0, 34) + "...";
        }

        tvResult.setText(qrResult);

        // date
        final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        final Date resultdate = new Date(qr.getTime());
        // Dates are compared as dd.MM.yyyy strings in the device's default time zone, so today
        // means the same calendar day whatever the hour.
        String date = sdf.format(resultdate);

        // today
        String today = sdf.format(System.currentTimeMillis());

        // yesterday
        String yest = sdf.format(System.currentTimeMillis() - 86400000L);

        // HH is the 24-hour hour field.
        final SimpleDateFormat hs = new SimpleDateFormat("HH:mm");
        String time = hs.format(resultdate);

        // A match swaps the date for the today or yesterday string resource; older results keep
        // the numeric date, and the time is always added after the at string.
        if (date.equals(today)) {
            date = itemView.getContext().getString(R.string.today);
        } else if (date.equals(yest)) {
            date = itemView.getContext().getString(R.string.yesterday);
        }

        tvDate.setText(date + " " + itemView.getContext().getString(R.string.at) + " " + time);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound, so it follows
                // later inserts and removals.
                clickListener.onClick(qr, getAdapterPosition());
            }
        });

        ibForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(itemView.getContext(), ResultScanActivity.class);
                // The full name is passed on, not the truncated text shown in the row.
                intent.putExtra("RESULT_SCAN", qr.getName());
                itemView.getContext().startActivity(intent);
            }
        });
    }
}
