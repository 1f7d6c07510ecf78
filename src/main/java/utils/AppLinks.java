package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calvidor.proxy.R;

/**
 * The drawer's share and rate items: both point at the app's store page.
 */
public class AppLinks {
    public static final String MARKET_URI = "market://details?id=";
    public static final String WEB_URI = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the system chooser to share the store link of pkg.
     */
    public static void share(Context context, String pkg) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_title));
        send.putExtra(Intent.EXTRA_TEXT, WEB_URI + pkg);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.chooser_title)));
    }

    /**
     * Opens pkg in the store app, or its store web page when no store app is installed.
     */
    public static void rate(Context context, String pkg) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_URI + pkg)));
        }
    }
}
