// Stand-in for the shadowsocks core module's BaseService (the module is in no registry): the
// service states and the session's traffic totals, which the stand-in Core keeps.
package com.github.shadowsocks.bg;

import com.github.shadowsocks.Core;

public final class BaseService {
    /** The totals of the current session, as Core counts them. */
    public static final BaseService a = new BaseService();

    private BaseService() {
    }

    /** Bytes received (downloaded) in the current session. */
    public long a() {
        return Core.a.rxTotal();
    }

    /** Bytes sent (uploaded) in the current session. */
    public long b() {
        return Core.a.txTotal();
    }

    /** The service states; the ordinal is what IShadowsocksService.getState() reports. */
    public enum State {
        Idle(false),
        Connecting(true),
        Connected(true),
        Stopping(false),
        Stopped(false);

        private final boolean canStop;

        State(boolean canStop) {
            this.canStop = canStop;
        }

        public boolean getCanStop() {
            return canStop;
        }
    }
}
