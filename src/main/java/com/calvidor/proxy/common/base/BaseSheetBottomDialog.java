/*
 * Base for bottom-sheet dialogs. Each of its constructors inflates the subclass's binding and sets
 * its root as content, so the view exists as soon as the dialog is constructed.
 */
package com.calvidor.proxy.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseSheetBottomDialog<T extends ViewBinding> extends BottomSheetDialog {

    public T binding;

    public BaseSheetBottomDialog(@NonNull Context context) {
        super(context);
        initContentView();
    }

    public abstract void initView();


    public abstract T inflateBinding(@NonNull LayoutInflater inflater);

    public BaseSheetBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initContentView();
    }


    public BaseSheetBottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initContentView();
    }

    public final void initContentView() {
        // Runs inside the base constructor, before the subclass's field initializers and
        // constructor body, so inflateBinding must not depend on subclass fields.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }

}
