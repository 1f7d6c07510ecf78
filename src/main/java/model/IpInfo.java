package model;

/**
 * An IP address of this device.
 */
public class IpInfo {
    public final String ip;

    public IpInfo(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }
}
