/*
 * A view holder that also keeps a container ViewGroup, passed in beside the item view, for
 * adapters and subclasses to read.
 */
package com.calvidor.proxy.view.baserecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup container;

    public BaseRecyclerViewHolder(View itemView, ViewGroup container) {
        super(itemView);
        this.container = container;
    }
}
