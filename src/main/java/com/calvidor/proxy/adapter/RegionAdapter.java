/*
 * Shows server groups as rows with a flag, a country name and a selected state, and passes the
 * tapped group to the listener given at construction. Highlighting compares each group's id with
 * selectedGroupId, so a change to that field shows only when rows are rebound.
 */
package com.calvidor.proxy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvidor.proxy.common.base.BaseAdapter;
import com.calvidor.proxy.common.base.BaseHolder;
import com.calvidor.proxy.databinding.ListItemRegionBinding;
import com.calvidor.proxy.model.bean.ServerGroup;

import java.util.List;

import app.region.FlagIconUtils;

public class RegionAdapter extends BaseAdapter<ServerGroup, ListItemRegionBinding> {

    public OnRegionSelectedListener listener;
    /**
     * Every row whose groupId equals this value is drawn as selected.
     */
    public String selectedGroupId;

    public interface OnRegionSelectedListener {
        void onRegionSelected(ServerGroup group);
    }

    public RegionAdapter(Context context, String selectGroupId, OnRegionSelectedListener listener) {
        super(context);
        this.listener = listener;
        this.selectedGroupId = selectGroupId;
    }

    @Override
    public void bindItem(BaseHolder<ListItemRegionBinding> holder, ServerGroup data, int position) {
        ListItemRegionBinding binding = holder.getBinding();
        // The flag image is looked up from the group's ISO code.
        binding.ivIso.setImageResource(FlagIconUtils.getFlagResId(data.isoCode));
        binding.tvServerName.setText(data.country);
        binding.regionContainer.setSelected(selectedGroupId.equals(data.groupId));
        // The click is set on the whole row, and the adapter never changes selectedGroupId itself;
        // the listener decides what happens next.
        holder.itemView.setOnClickListener(v -> onRegionClick(data, v));
    }

    private void onRegionClick(ServerGroup data, View v) {
        listener.onRegionSelected(data);
    }

    @Override
    public void bindItemWithPayloads(BaseHolder<ListItemRegionBinding> holder, ServerGroup data, int position, @NonNull List<Object> payloads) {

    }

    @Override
    public ListItemRegionBinding createBinding(ViewGroup parent) {
        return ListItemRegionBinding.inflate(LayoutInflater.from(context), parent, false);
    }

}
