/*
 * Row holder that keeps the ViewBinding whose root becomes the holder's item view.
 */
package com.calvidor.proxy.common.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    /**
     * Public, so it can be read directly or through getBinding.
     */
    public V binding;

    public BaseHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public V getBinding() {
        return binding;
    }
}
