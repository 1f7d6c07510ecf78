/*
 * Shows a non-cancelable dialog with a stop action and a cancel action, forwarding them to
 * OnConfirmListener and OnCloseListener. Callers set the listeners, then call setupDialog to
 * disable cancelling and wire both texts. Each click passes the clicked view to its listener and
 * then dismisses. dismiss clears the stored context before closing.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.proxy.databinding.DlgStopTipBinding;

import base.BaseBindingDialog;

import listener.OnCloseListener;
import listener.OnConfirmListener;

/**
 * 类型说明：退出dialog
 */
public class StopTipDialog extends BaseBindingDialog<DlgStopTipBinding> {

    public OnConfirmListener confirmListener;
    public OnCloseListener closeListener;
    /**
     * Kept from the constructor and set to null by dismiss, so it holds a value only while the
     * dialog has not yet been dismissed.
     */
    public Context context;

    public StopTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public StopTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public StopTipDialog(@NonNull Context context, boolean cancelable,
                         @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public DlgStopTipBinding createBinding(@NonNull LayoutInflater inflater) {
        return DlgStopTipBinding.inflate(inflater);
    }

    public StopTipDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public StopTipDialog setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public void setupDialog() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void initView() {
        binding.tvStop.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void dismiss() {
        // Clearing the field drops this dialog's reference to the context. Any code that reads it
        // after closing sees null.
        context = null;
        super.dismiss();
    }

    /**
     * The listener runs before dismiss, so it still sees a non-null context field.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (closeListener != null) {
            closeListener.onClick(view);
        }
        dismiss();
    }

}
