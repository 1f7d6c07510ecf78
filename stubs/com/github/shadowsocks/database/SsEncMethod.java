// Stand-in for the shadowsocks core module's SsEncMethod (the module is in no registry): the
// encryption methods the core supports, by their config names.
package com.github.shadowsocks.database;

public enum SsEncMethod {
    NONE("none"),
    AES_128_GCM("aes-128-gcm"),
    AES_256_GCM("aes-256-gcm"),
    CHACHA20_IETF_POLY1305("chacha20-ietf-poly1305"),
    XCHACHA20_IETF_POLY1305("xchacha20-ietf-poly1305"),
    BLAKE3_AES_128_GCM("2022-blake3-aes-128-gcm"),
    BLAKE3_AES_256_GCM("2022-blake3-aes-256-gcm"),
    BLAKE3_CHACHA20_POLY1305("2022-blake3-chacha20-poly1305");

    private final String method;

    SsEncMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
