/*
 * Maps an ISO code string to a mipmap flag icon by looking up a resource named after the
 * lowercased code, falling back to R.mipmap.auto. It also binds that icon and a server group's
 * description into an image view and a text view.
 */
package app.region;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvidor.proxy.DualApp;
import com.calvidor.proxy.R;
import com.calvidor.proxy.model.bean.ServerGroup;

public class FlagIconUtils {

    public static int getFlagResId(String iso) {
        // Only the exact upper-case "AUTO" returns here; other casings are caught by the lowercase
        // check below.
        if (TextUtils.isEmpty(iso) || iso.equals("AUTO")) {
            return R.mipmap.auto;
        }

        // getIdentifier returns 0 when no mipmap has that name. For example, "JP" looks up "jp".
        int resId = DualApp.getAppContext().getResources().getIdentifier(iso.toLowerCase(), "mipmap", DualApp.getAppContext().getPackageName());
        if (TextUtils.equals(iso.toLowerCase(), "auto")) {
            resId = R.mipmap.auto;
        }

        if (resId == 0) {
            resId = R.mipmap.auto;
        }
        return resId;
    }

    public static void bindServerGroup(ImageView imageView, TextView textView, ServerGroup serverGroup) {
        // When the view is null or the code is empty, nothing is bound, not even the text.
        if (imageView == null || TextUtils.isEmpty(serverGroup.isoCode)) {
            return;
        }
        String iso = serverGroup.isoCode;

        int resId = imageView.getResources().getIdentifier(iso.toLowerCase(), "mipmap", imageView.getContext().getPackageName());
        if (TextUtils.equals(iso.toLowerCase(), "auto")) {
            resId = R.mipmap.auto;
        }
        if (resId == 0) {
            resId = R.mipmap.auto;
        }
        imageView.setImageResource(resId);
        textView.setText(serverGroup.desc);
    }

    public static void bindNullableServerGroup(@Nullable ImageView imageView, TextView textView, ServerGroup serverGroup) {
        bindServerGroup(imageView, textView, serverGroup);
    }
}
