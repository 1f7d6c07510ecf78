package util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

import model.IpInfo;

/**
 * The device's own address, read from its network interfaces; no server is asked.
 */
public class IpProvider {
    /**
     * The first IPv4 address of an interface that is up and not loopback; null when there is none.
     */
    public static IpInfo getIpInfo(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface nif : Collections.list(interfaces)) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return new IpInfo(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }
}
