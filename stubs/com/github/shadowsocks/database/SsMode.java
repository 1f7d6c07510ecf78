// Stand-in for the shadowsocks core module's SsMode (the module is in no registry): the relay
// modes a profile may ask for, by their config names.
package com.github.shadowsocks.database;

public enum SsMode {
    TCP_ONLY("tcp_only"),
    TCP_AND_UDP("tcp_and_udp"),
    UDP_ONLY("udp_only");

    private final String mode;

    SsMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
