package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.proxy.R;

import handler.MainHandler;
import utils.ToastUtils;

/**
 * 类型说明：load弹窗
 */
public class LoadingDialog extends Dialog {
    public Context context;
    /**
     * Starts true and is set false only by the timeout.
     */
    public boolean loading = true;
    public boolean timeoutTips = false;

    public final Runnable timeoutTask = this::onTimeout;
    public TimeoutListener listener;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable,
                         @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Runs on the main-thread handler once the show delay expires. It shows the toast only when
     * showLoading(true) was used, then marks loading false, notifies the listener and closes.
     */
    private void onTimeout() {
        if (timeoutTips) {
            ToastUtils.show(context, R.string.add_time_failed_tips);
        }
        loading = false;
        if (listener != null) {
            listener.onTimeout();
        }
        dismiss();
    }

    public void createView() {
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    /**
     * However the dialog closes, the pending timeout is removed with it.
     */
    @Override
    public void dismiss() {
        MainHandler.get().removeCallbacks(timeoutTask);
        super.dismiss();
    }

    /**
     * Closing removes the pending task (see dismiss), so neither the toast nor the timeout
     * listener fires.
     */
    public void cancelLoading() {
        dismiss();
    }

    /**
     * The flag must be set before show(), which reads it to choose the delay.
     */
    public void showLoading(boolean timeoutTips) {
        this.timeoutTips = timeoutTips;
        show();
    }

    @Override
    public void show() {
        super.show();
        // Each show posts a new timeout: 8000 ms when the failure toast is wanted, 12000 ms
        // otherwise. Closing the dialog removes the pending task.
        long timeout = timeoutTips ? 8000 : 12000;
        MainHandler.get().postDelayed(timeoutTask, timeout);
    }

    public LoadingDialog setTimeoutListener(TimeoutListener listener) {
        this.listener = listener;
        return this;
    }

    public interface TimeoutListener {
        void onTimeout();
    }

}
