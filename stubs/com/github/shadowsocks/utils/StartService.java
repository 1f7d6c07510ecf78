// Stand-in for the shadowsocks core module's StartService (the module is in no registry): the
// activity-result contract that asks for the VPN permission. The result is true when the
// permission was NOT granted. It starts nothing itself; the app connects after a grant.
package com.github.shadowsocks.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

public class StartService extends ActivityResultContract<Void, Boolean> {
    /** The module's constructor argument; the app passes null and the stand-in keeps it unused. */
    public final Object argument;
    private Intent cachedIntent;

    public StartService(Object argument) {
        this.argument = argument;
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        Intent intent = VpnService.prepare(context);
        if (intent != null) {
            cachedIntent = intent;
            return null;
        }
        // Already granted: no dialog is needed.
        return new SynchronousResult<>(false);
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        Intent intent = cachedIntent != null ? cachedIntent : VpnService.prepare(context);
        cachedIntent = null;
        return intent;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode != Activity.RESULT_OK;
    }
}
