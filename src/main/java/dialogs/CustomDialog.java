/*
 * Builds a generic two-button message dialog from a fixed layout. Callers chain the setters for
 * title, content, button texts and listeners, then call createView. bindViews reads those fields
 * once, so setters called afterwards do not change the views already shown. A title, content or
 * button whose text is null or empty is hidden, and a button gets a click handler only when it has
 * text. Each click passes the dialog and the button container to its listener, then dismisses.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.calvidor.proxy.R;

/**
 * 类型说明：公用定义的弹窗
 */
public class CustomDialog extends Dialog {
    public String title;
    public String content;
    public String positiveText;
    public String negativeText;
    /**
     * Button containers found in bindViews. They stay null until createView runs and are passed to
     * listeners as the clicked view.
     */
    public RelativeLayout positiveButton;
    public RelativeLayout negativeButton;
    public PositiveListener positiveListener;
    public NegativeListener negativeListener;

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public CustomDialog(@NonNull Context context, boolean cancelable,
                        @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public CustomDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CustomDialog setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public CustomDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /**
     * Must run before show so the content view and fields exist. Touching outside does not close
     * the dialog, but back-press cancelling stays as the constructor left it.
     */
    public void createView() {
        setContentView(R.layout.layout_custom_dialog);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public final void bindViews() {
        TextView dialogTitle = findViewById(R.id.tv_dialog_title);
        TextView dialogContent = findViewById(R.id.tv_dialog_content);
        TextView positiveBtn = findViewById(R.id.tv_positive);
        TextView negativeBtn = findViewById(R.id.tv_negative);
        positiveButton = findViewById(R.id.rl_positive);
        negativeButton = findViewById(R.id.rl_negative);
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            dialogContent.setText(content);
        } else {
            dialogContent.setVisibility(View.GONE);
        }

        // Without text, no click listener is attached, so a hidden button never reaches
        // positiveListener.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveBtn.setText(positiveText);
            positiveButton.setOnClickListener(this::onPositiveClick);
        } else {
            positiveButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeBtn.setText(negativeText);
            negativeButton.setOnClickListener(this::onNegativeClick);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * The listener runs while the dialog is still showing, so it can read or change the dialog
     * before dismiss.
     */
    private void onPositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onClick(this, positiveButton);
        }
        dismiss();
    }

    private void onNegativeClick(View v) {
        if (negativeListener != null) {
            negativeListener.onClick(this, negativeButton);
        }
        dismiss();
    }

    public interface PositiveListener {
        void onClick(CustomDialog dialog, View button);
    }

    public interface NegativeListener {
        void onClick(CustomDialog dialog, View button);
    }

    public interface ResultListener {
        void onResult(boolean result);
    }
}
