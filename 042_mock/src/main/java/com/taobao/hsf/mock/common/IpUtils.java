/*
 * Resolves the host's IPv4 address once, when the class loads, into the shared static ip, which
 * other classes read to name config data and to call the mock server. The hsf.server.ip system
 * property takes priority. Otherwise the first address that is neither loopback nor contains a
 * colon is used.
 */
package com.taobao.hsf.mock.common;

import com.taobao.hsf.mock.logger.LoggerInit;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class IpUtils {
    /**
     * Computed once during class initialization; it is null when no address matched or the lookup
     * threw.
     */
    public static String ip = getInetAddress();

    public static String getInetAddress() {
        try {
            String ip = System.getProperty("hsf.server.ip");
            if (ip != null && !ip.isEmpty()) {
                return ip;
            }
            // Interfaces and their addresses are scanned in enumeration order, so the first match
            // wins.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            InetAddress address = null;
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    address = addresses.nextElement();
                    if (address.isLoopbackAddress()) {
                        // 忽略回环地址
                        continue;
                    }
                    if (!address.getHostAddress().contains(":"))
                    // 忽略IPv6地址
                    {
                        return address.getHostAddress();
                    }
                }
            }

            LoggerInit.LOGGER.warn("[InetAddressUtil] Can not get the server IP address.");
            return null;
        } catch (Throwable t) {
            LoggerInit.LOGGER.warn("[InetAddressUtil] Get the server IP address failed.", t);
            return null;
        }
    }
}
