package listener;

import android.view.View;

/**
 * Click on a dialog's close button.
 */
public interface OnCloseListener {
    void onClick(View view);
}
