/*
 * Binds each installed-app entry to a row with its icon, name and a toggle, and keeps the toggle,
 * the item's select flag and an optional listener in step. A tap flips one row. selectAll sets
 * every item in the adapter's list and then redraws all rows.
 */
package com.calvidor.proxy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvidor.proxy.common.base.BaseAdapter;
import com.calvidor.proxy.common.base.BaseHolder;
import com.calvidor.proxy.databinding.ListItemAppBinding;
import com.calvidor.proxy.model.bean.LocalAppInfo;

import java.util.List;

public class AppAdapter extends BaseAdapter<LocalAppInfo, ListItemAppBinding> {


    /**
     * Called after each tap with the new state and the tapped app's package name; selectAll does
     * not call it.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean isSelected, String appPkg);

    }

    public OnSelectionChangedListener selectionListener;

    @Override
    public void bindItem(BaseHolder<ListItemAppBinding> holder, LocalAppInfo data, int position) {
        ListItemAppBinding binding = holder.getBinding();
        binding.ivIcon.setImageDrawable(data.getAppIcon());
        binding.tvAppName.setText(data.getName());
        binding.ibSwitch.setSelected(data.isSelect());
        // The click handler is reattached on every bind, so a recycled row acts on the item it now
        // shows.
        binding.ibSwitch.setOnClickListener(v -> toggleSelection(binding, data, v));
    }

    private void toggleSelection(ListItemAppBinding binding, LocalAppInfo data, View v) {
        // The new state is read from the view, not the model, and then written to both so the two
        // stay equal.
        boolean isSelected = !binding.ibSwitch.isSelected();
        binding.ibSwitch.setSelected(isSelected);
        data.setSelect(isSelected);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(isSelected, data.getAppPkg());
        }
    }

    @Override
    public void bindItemWithPayloads(BaseHolder<ListItemAppBinding> holder, LocalAppInfo data, int position, @NonNull List<Object> payloads) {

    }

    @Override
    public ListItemAppBinding createBinding(ViewGroup parent) {
        return ListItemAppBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public AppAdapter(Context context) {
        super(context);
    }

    /**
     * Changes each item's select flag without calling the selection listener; the full refresh
     * then redraws the visible switches from the new flags.
     */
    public void selectAll(boolean selected) {
        for (LocalAppInfo app : items) {
            app.setSelect(selected);
        }
        notifyDataSetChanged();
    }
}
