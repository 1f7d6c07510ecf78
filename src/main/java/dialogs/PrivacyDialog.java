/*
 * Shows a non-cancelable privacy consent dialog with an agree button and an underlined privacy
 * text that works as a checkbox. createView sets the layout and calls bindViews, which starts the
 * text selected, adds the underline and wires both clicks. Tapping the text flips its selected
 * state and reports the new value to CheckListener. Tapping agree reports to OnConfirmListener and
 * then dismisses.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.proxy.R;

import listener.OnConfirmListener;

public class PrivacyDialog extends Dialog {
    public OnConfirmListener confirmListener;
    public CheckListener checkListener;
    /**
     * Its selected state stands for the checked state. It is null until bindViews runs.
     */
    public TextView privacyText;
    public RelativeLayout agreeButton;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivacyDialog(@NonNull Context context, boolean cancelable,
                         @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PrivacyDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public PrivacyDialog setCheckListener(CheckListener listener) {
        this.checkListener = listener;
        return this;
    }

    public void createView() {
        setContentView(R.layout.dlg_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
    }

    public final void bindViews() {
        privacyText = findViewById(R.id.tv_privacy);
        agreeButton = findViewById(R.id.rl_positive);
        agreeButton.setOnClickListener(this::onAgreeClick);
        privacyText.setSelected(true);
        // The OR keeps the paint flags already set and only adds underlining.
        privacyText.setPaintFlags(privacyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyText.setOnClickListener(this::onPrivacyClick);
    }

    /**
     * The text's selected state is not consulted here; what the check means is left to the
     * listener.
     */
    private void onAgreeClick(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }

        dismiss();
    }

    private void onPrivacyClick(View v) {
        // The state is toggled before the listener is called, so the listener gets the new value:
        // selected true becomes false and false is reported.
        privacyText.setSelected(!privacyText.isSelected());

        if (checkListener != null) {
            checkListener.onChecked(privacyText.isSelected());
        }
    }

    /**
     * Before createView the null check makes this a no-op, and bindViews then sets the text
     * selected regardless.
     */
    public void setChecked(boolean checked) {
        if (privacyText != null) {
            privacyText.setSelected(checked);
        }
    }

    public interface CheckListener {
        void onChecked(boolean checked);
    }
}
