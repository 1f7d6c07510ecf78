/*
 * Reads the active network from ConnectivityManager and reports whether it is connected and what
 * type it is.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static final int TYPE_NONE = -1;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // An active network that is not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * The active network's ConnectivityManager type (TYPE_MOBILE 0, TYPE_WIFI 1, ...), or
     * TYPE_NONE without a connected network.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() ? info.getType() : TYPE_NONE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so both callers
        // report false or TYPE_NONE.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
