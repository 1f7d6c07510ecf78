/*
 * Base for bottom-sheet dialog fragments built on a ViewBinding. onCreateView inflates the binding
 * and returns its root, and onViewCreated then calls initView, in the same order as the other
 * fragment bases.
 */
package com.calvidor.proxy.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseSheetDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the plain dialog base, this leaves the window background unchanged.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, once the binding from onCreateView is set.
        initView();
    }

    public abstract void initView();

    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public String getScreenName() {
        return getClass().getSimpleName();
    }
}
