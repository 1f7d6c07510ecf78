package base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog whose content is set from a binding inside every constructor. initView is left to the
 * subclass to call (before show), because subclasses set their own fields after super().
 */
public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {

    public T binding;

    public BaseBindingDialog(@NonNull Context context) {
        super(context);
        initContentView();
    }

    public BaseBindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initContentView();
    }

    public BaseBindingDialog(@NonNull Context context, boolean cancelable,
                             @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initContentView();
    }

    public abstract T createBinding(@NonNull LayoutInflater inflater);

    public abstract void initView();

    /**
     * createBinding runs inside the constructor, before subclass field initializers, so it must
     * not use subclass fields.
     */
    public final void initContentView() {
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
