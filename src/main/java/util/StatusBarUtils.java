package util;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarUtils {
    /**
     * Sets the status bar icons dark (for a light bar) or light (for a dark bar); the bar keeps
     * the theme's colour.
     */
    public static void applyStatusBar(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }
}
