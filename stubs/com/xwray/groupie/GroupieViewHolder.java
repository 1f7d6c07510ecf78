// Stand-in for groupie's GroupieViewHolder (groupie is in no registry here).
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
