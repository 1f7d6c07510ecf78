// Stand-in for the shadowsocks core module's logger under its obfuscated name (the module is in
// no registry): writes to the Android log.
package com.github.shadowsocks;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void a(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The first part is the tag, the rest is the message. */
    public static void b(String... parts) {
        if (parts == null || parts.length == 0) {
            return;
        }
        StringBuilder msg = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            msg.append(parts[i]);
        }
        Log.d(parts[0], msg.toString());
    }

    public static void g(String tag, String msg) {
        Log.i(tag, msg);
    }
}
