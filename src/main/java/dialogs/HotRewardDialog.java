/*
 * Shows a non-cancelable dialog with a confirm button and a close icon, forwarding each to
 * HotRewardActionListener. Callers set the listener, then call setupDialog, which disables
 * cancelling and wires both buttons. Each click notifies the listener first and then dismisses.
 * Without a listener, a click only closes the dialog.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.proxy.databinding.DlgHotRewardBinding;

import base.BaseBindingDialog;

/**
 * 类型说明： 热启动弹窗
 */
public class HotRewardDialog extends BaseBindingDialog<DlgHotRewardBinding> {

    public HotRewardActionListener listener;

    public HotRewardDialog setActionListener(HotRewardActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface HotRewardActionListener {
        void onConfirm();

        void onCancel();
    }

    public HotRewardDialog(@NonNull Context context) {
        super(context);
    }

    public HotRewardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public HotRewardDialog(@NonNull Context context, boolean cancelable,
                           @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public DlgHotRewardBinding createBinding(@NonNull LayoutInflater inflater) {
        return DlgHotRewardBinding.inflate(inflater);
    }

    /**
     * Back press and outside touches are both disabled, so the two buttons are the only user
     * actions that close the dialog.
     */
    public void setupDialog() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void initView() {
        binding.layoutGet.btn.setOnClickListener(this::onConfirmClick);
        binding.ivDismiss.setOnClickListener(this::onCancelClick);
    }

    /**
     * Confirm is reported before dismiss, the reverse of the order RewardObtainedDialog uses.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
}
