/*
 * Lists QrCode entries in a RecyclerView, each row built and filled by QrItemViewHolder. The list
 * arrives through setQrItems, which swaps the reference and redraws everything; until then the
 * count is zero. Row taps go from the holder to the ItemListener given to the constructor.
 */
package com.qr.code.reader.barcode.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.adapter.viewholder.QrItemViewHolder;
import com.qr.code.reader.barcode.model.QrCode;

import java.util.List;

public class QrCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The sole view type: getItemViewType returns it for every position, so the switch cases in
     * create and bind always match.
     */
    public static final int QR_CODE = 4;
    private List<QrCode> qrItems;
    private ItemListener listener;

    public QrCodeAdapter(ItemListener listener){
        this.listener = listener;
    }

    public interface ItemListener {
        void onClick(QrCode qrItem, int pos);
    }

    /**
     * Replaces the list reference wholesale and rebinds every visible row; passing null makes
     * getItemCount return 0.
     */
    public void setQrItems(List<QrCode> qrItems) {
        this.qrItems = qrItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case QR_CODE:
                return new QrItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_qr_code, parent, false), listener);
        }
        // Reached only for a view type other than QR_CODE, which getItemViewType never produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case QR_CODE: {
                QrItemViewHolder viewHolder = (QrItemViewHolder) holder;
                // Indexes the same list whose size getItemCount reported.
                QrCode item = qrItems.get(position);
                viewHolder.bind(item);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return qrItems == null ? 0 : qrItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return QR_CODE;
    }
}
