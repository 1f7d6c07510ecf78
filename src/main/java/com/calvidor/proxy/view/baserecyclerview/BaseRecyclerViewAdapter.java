/*
 * Base adapter that keeps a mutable list of items, plus an inflater and the host activity for
 * subclasses. The list methods change data without calling any notify method, so callers must
 * notify the RecyclerView themselves.
 */
package com.calvidor.proxy.view.baserecyclerview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater = null;
    public List<T> items = new ArrayList<T>();
    public Activity activity;

    public BaseRecyclerViewAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns null for a null list or for an index at or past the end; a negative index still
     * throws from List.get.
     */
    public T getItem(int i) {
        if (items == null) {
            return null;
        }
        if (i < getItemCount()) {
            return items.get(i);
        }
        return null;
    }

    public void addItems(List<T> otherItems) {
        if (otherItems == null) {
            return;
        }

        items.addAll(otherItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Hands out the live list, so changes made through it affect the adapter.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOfItem(T item) {
        return items.indexOf(item);
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public void onRelease() {
        // overwrite to realease

    }
}
