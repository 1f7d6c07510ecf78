// Stand-in for the shadowsocks core module's service binder under its obfuscated name (the module
// is in no registry): the IShadowsocksService a connection receives when it binds.
package com.github.shadowsocks.aidl;

public interface a_2 extends IShadowsocksService {
}
