package listener;

import android.view.View;

/**
 * Click on a dialog's confirm button.
 */
public interface OnConfirmListener {
    void onClick(View view);
}
