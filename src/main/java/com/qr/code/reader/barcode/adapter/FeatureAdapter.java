/*
 * Shows FeatureModel items as image-and-name rows in a RecyclerView, with Glide loading each image
 * and taps passed to a listener. The row count separates null from empty: a null list gives no
 * rows, while an empty one gives a single row that binding leaves unfilled. Both the bind path and
 * the click path check for that case before reading the list.
 */
package com.qr.code.reader.barcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.model.FeatureModel;

import java.util.ArrayList;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy.
     */
    private ArrayList<FeatureModel> data;
    private Context mContext;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(FeatureModel item);
    }

    /**
     * Looks up the image and name views once per inflated row so rebinding skips findViewById.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        private TextView name;

        public ViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.imgView);
            name = v.findViewById(R.id.txtName);
        }

    }

    public FeatureAdapter(Context context, ArrayList<FeatureModel> features, OnItemClickListener listener) {
        data = features;
        mContext = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_feature_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (data != null && !data.isEmpty()) {
            // Glide requests are tied to the adapter's context, not to the row view.
            Glide.with(mContext).load(data.get(position).getImage())
                    .into(holder.image);
            holder.name.setText(data.get(position).getName());
        }
        // The click listener is replaced on every bind, and it captures the position at bind time.
        holder.itemView.setOnClickListener(v -> {
            // An empty list still shows one placeholder row with no item behind it
            if (data != null && !data.isEmpty()) {
                // Assumes a non-null listener was given to the constructor.
                listener.onItemClick(data.get(position));
            }
        });

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list gives 0, an empty list gives 1 and a three-item list gives 3.
        if (data != null) {
            if (data.isEmpty()) {
                return 1;
            } else {
                return data.size();
            }
        } else {
            return 0;
        }
    }
}
