package vpn;

import android.text.TextUtils;

/**
 * Masks a server host before it goes into logs and analytics: the first and last parts stay and
 * the parts between become "*", e.g. "10.20.30.40" gives "10.*.*.40".
 */
public class HostMasker {
    public static String mask(String host) {
        if (TextUtils.isEmpty(host)) {
            return host;
        }
        String[] parts = host.split("\\.");
        if (parts.length < 3) {
            return host;
        }
        StringBuilder masked = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length - 1; i++) {
            masked.append(".*");
        }
        return masked.append('.').append(parts[parts.length - 1]).toString();
    }
}
