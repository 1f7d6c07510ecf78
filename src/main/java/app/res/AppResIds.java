/*
 * Exposes the app name string resource id as a constant annotated with @StringRes, so lint can
 * check its uses.
 */
package app.res;

import androidx.annotation.StringRes;

import com.calvidor.proxy.R;

public final class AppResIds {
    public static final class StringIds {
        @StringRes
        public static final int app_name = R.string.app_name;
    }
}
