/*
 * Displays QrCode history entries in a RecyclerView. It inflates item_qr_code into a
 * QrItemViewHolder for each row and passes that holder the ItemListener that receives taps. Every
 * position reports the single view type QR_CODE, so the switches in creation and binding always
 * take that branch. setQrItems swaps in a list and triggers a full rebind; until it is called, no
 * rows are shown.
 */
package com.renvavel.barcode.scanner.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.adapter.viewholder.QrItemViewHolder;
import com.renvavel.barcode.scanner.model.QrCode;

import java.util.List;

public class QrCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int QR_CODE = 4;
    private List<QrCode> qrItems;
    private ItemListener listener;

    public interface ItemListener {
        void onClick(QrCode model, int position);
    }

    public QrCodeAdapter(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the view.
     */
    public void setQrItems(final List<QrCode> models) {
        this.qrItems = models;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case QR_CODE:
                return new QrItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qr_code, parent, false), listener);
        }

        // Reached only for a view type other than QR_CODE, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case QR_CODE:
                ((QrItemViewHolder) holder).bind(qrItems.get(position));
                break;

        }
    }

    @Override
    public int getItemCount() {
        return qrItems == null ? 0 : qrItems.size();
    }


    @Override
    public int getItemViewType(final int position) {
        return QR_CODE;
    }
}
