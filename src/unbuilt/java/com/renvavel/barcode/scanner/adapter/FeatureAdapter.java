/*
 * Binds FeatureModel items to RecyclerView rows that show an image loaded by Glide and a name, and
 * forwards row taps to an OnItemClickListener. A null list produces no rows. An empty list still
 * reports one placeholder row, which is left unbound and ignores taps. The adapter keeps the exact
 * list reference it was given, so later changes to that list show up only after the adapter is
 * notified.
 */
package com.renvavel.barcode.scanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.model.FeatureModel;

import java.util.ArrayList;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<FeatureModel> data;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FeatureModel item);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imgView);
            name = (TextView) itemView.findViewById(R.id.txtName);
        }
    }


    /**
     * The list is stored as given, without copying; mContext is used only to start Glide loads.
     */
    public FeatureAdapter(Context context, ArrayList<FeatureModel> myDataset, OnItemClickListener listener) {
        data = myDataset;
        mContext = context;
        this.listener = listener;
    }

    @Override
    public FeatureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_feature_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The empty-list placeholder row skips binding entirely.
        if (data != null && !data.isEmpty()) {
            Glide.with(mContext).load(data.get(position).getImage()).into(holder.image);
            holder.name.setText(data.get(position).getName());
        }

        holder.itemView.setOnClickListener(view -> {
            // An empty list still shows one placeholder row, which has no item behind it
            if (data != null && position < data.size()) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null listener.
                listener.onItemClick(data.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        if (data != null) {
            // Example: three items give 3 rows, an empty list gives 1 placeholder row, and null
            // gives 0.
            return data.isEmpty() ? 1 : data.size();
        } else {
            return 0;
        }
    }

}
