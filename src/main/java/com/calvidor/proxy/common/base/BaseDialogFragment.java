/*
 * Base for dialog fragments built on a ViewBinding. onCreateView clears the window background,
 * inflates the binding and returns its root, and onViewCreated then calls initView.
 */
package com.calvidor.proxy.common.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the fragment to be shown as a dialog, because getDialog() returns null
        // otherwise and this line would throw.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //放弃背景颜色
        binding = inflateBinding(inflater, container);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so that subclass setup has the binding made in onCreateView.
        initView();
    }

    public abstract void initView();

    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public String getScreenName() {
        return getClass().getSimpleName();
    }
}
