// Stand-in for the shadowsocks core module's AIDL service interface (the module is in no
// registry): what a bound connection can ask the VPN service.
package com.github.shadowsocks.aidl;

import android.os.RemoteException;

public interface IShadowsocksService {
    /** The ordinal of the current BaseService.State. */
    int getState() throws RemoteException;
}
