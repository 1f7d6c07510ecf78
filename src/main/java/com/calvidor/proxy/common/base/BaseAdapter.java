/*
 * Generic RecyclerView adapter that keeps its rows in a public list and leaves view creation and
 * binding to subclasses through createBinding, bindItem and bindItemWithPayloads. Each holder
 * wraps one binding. List changes made through setItems or removeItem notify the view.
 */
package com.calvidor.proxy.common.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<BaseHolder> {

    /**
     * Public and mutable; direct changes to it do not show until a notify call is made.
     */
    public List<T> items = new ArrayList<>();
    public Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(createBinding(parent));
    }

    public abstract void bindItem(BaseHolder<V> holder, T data, int position);

    public abstract void bindItemWithPayloads(BaseHolder<V> holder, T data, int position, @NonNull List<Object> payloads);

    public abstract V createBinding(ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Any payload routes to the partial bind instead,
        // so notifyItemChanged(2, "x") reaches bindItemWithPayloads.
        if (payloads.size() == 0) {
            bindItem(holder, items.get(position), position);
        } else {
            bindItemWithPayloads(holder, items.get(position), position, payloads);
        }
    }

    public void removeItem(int position) {
        // Positions at or past the end do nothing. For example, with five items, removing position
        // 1 leaves four and rebinds positions 1 to 3.
        if (position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // rebind the items that shifted up after the removal
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    public void setItems(List<T> data) {
        // The contents are copied, so later changes to the caller's list do not reach the adapter.
        // The copy is taken before clearing, so the adapter's own list can be passed back in.
        List<T> copy = new ArrayList<>(data);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
