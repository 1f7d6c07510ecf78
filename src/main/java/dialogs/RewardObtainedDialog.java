/*
 * Shows a reward-obtained dialog with a positive button and a close icon, forwarding each to
 * RewardActionListener. initView runs both from present, before show, and from onCreate. Each run
 * sets the same two click handlers, so the later run only replaces them. onCreate also makes the
 * dialog non-cancelable by back press. Each click dismisses first and then notifies the listener.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.proxy.databinding.DlgGettedRewardBinding;

import base.BaseBindingDialog;

public class RewardObtainedDialog extends BaseBindingDialog<DlgGettedRewardBinding> {

    public RewardActionListener listener;

    public RewardObtainedDialog(@NonNull Context context) {
        super(context);
    }

    public RewardObtainedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RewardObtainedDialog(@NonNull Context context, boolean cancelable,
                                @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public DlgGettedRewardBinding createBinding(@NonNull LayoutInflater inflater) {
        return DlgGettedRewardBinding.inflate(inflater);
    }

    /**
     * Wires the buttons, then shows the dialog. onCreate wires them again during the first show.
     */
    public void present() {
        initView();
        show();
    }

    @Override
    public void initView() {
        binding.dlgBtnPositive.setOnClickListener(this::onConfirmClick);
        binding.ibDismiss.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        initView();
    }

    public void setActionListener(RewardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Dismisses before notifying, so a listener that opens another dialog does so after this one
     * has been asked to close.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface RewardActionListener {
        void onConfirm();

        void onCancel();
    }

}
