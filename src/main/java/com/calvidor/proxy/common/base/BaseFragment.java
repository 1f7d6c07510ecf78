/*
 * Base for fragments built on a ViewBinding. onCreateView inflates the subclass's binding and
 * returns its root, and onViewCreated then calls initView once the view exists.
 */
package com.calvidor.proxy.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Replaced each time the view is recreated, so it refers to the latest view.
     */
    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract void initView();

    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Defaults to the simple class name; subclasses can override it.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

}
