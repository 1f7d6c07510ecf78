/*
 * Each method builds a LENGTH_SHORT Toast and shows it at once, so it must be called on a thread
 * with a Looper, normally the main thread.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts, by string id or as text.
 */
public class ToastUtils {
    public static void show(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
