/*
 * Shows a list of Seed items in a RecyclerView, each inflated from item_event_chooser and
 * data-bound to its seed, and reports a tapped row's seed to the listener given at construction.
 * addSeeds replaces the list that getItemCount and binding read from.
 */
package com.obvolia.ops.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.event.Seed;
import com.obvolia.ops.databinding.ItemEventChooserBinding;

import java.util.ArrayList;
import java.util.List;

public class PlantingSeedsAdapter extends RecyclerView.Adapter<PlantingSeedsAdapter.VarietiesViewHolder> {

    private List<Seed> mSeeds = new ArrayList<>();

    private OnItemClickListener mItemClickListener;

    public PlantingSeedsAdapter(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void addSeeds(List<Seed> seeds) {
        // Keeps the caller's list itself, not a copy, so getItemCount and onBindViewHolder read
        // whatever that list holds.
        this.mSeeds = seeds;
    }

    @Override
    public VarietiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ItemEventChooserBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_event_chooser, parent, false);
        return new VarietiesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VarietiesViewHolder holder, final int position) {
        holder.bind(mSeeds.get(position), mItemClickListener);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Reads the seed at the position captured when the row was bound. The listener
                    // is null-checked because the constructor accepts any value.
                    mItemClickListener.onItemClick(mSeeds.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSeeds.size();
    }

    protected class VarietiesViewHolder extends RecyclerView.ViewHolder {
        private ItemEventChooserBinding mBinding;

        VarietiesViewHolder(ItemEventChooserBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Seed seed, OnItemClickListener itemClickListener) {
            mBinding.setSeed(seed);
            // Applies the binding at once, so the row shows this seed before it is drawn or
            // reused.
            mBinding.executePendingBindings();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Seed seed);
    }
}
