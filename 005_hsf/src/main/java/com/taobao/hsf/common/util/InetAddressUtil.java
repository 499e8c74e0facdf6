/*
 * Finds a local IPv4 address for the server to publish and probes for free TCP ports. The static
 * initializer reads classpath properties and builds disabledSegments from
 * inetaddress_settings.properties plus the built-in prefix "192.168". getLocalHost scans the
 * network interfaces, filters each address through isValidAddress and then notDisabled, and caches
 * the first match in IP. getIpFromLocalHost instead resolves the machine's own hostname and caches
 * nothing.
 */
package com.taobao.hsf.common.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Random;

/**
 * get my net address．
 * 
 * 
 */
public class InetAddressUtil {

    private static final Logger           LOGGER               = LoggerInit.LOGGER;

    private static final String           MACHINEROOM_SETTINGS = "machineroom_settings.properties";
    private static final String           INETADDRESS_SETTINGS = "inetaddress_settings.properties";

    private static final String           KEY_DISABLED_IP_SEGMENTS  = "disabled_ip_segments";
    private static Properties             machineRoomSettings = null;
    private static List<String> disabledSegments = new ArrayList<String>();

    /**
     * Holds the first successful scan result; a null result is not kept, so the next getLocalHost
     * call scans again.
     */
    private static String                 IP                   = null;

    static {
        InputStream is = null;

        try {
            is = InetAddressUtil.class.getClassLoader().getResourceAsStream(MACHINEROOM_SETTINGS);
            if (is != null) {
                machineRoomSettings = new Properties();
                machineRoomSettings.load(is);
            }
        } catch (IOException e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                    "HSF-0051", "BIZ",
                    "init failed: error occurs on reading " + MACHINEROOM_SETTINGS);
            LOGGER.warn(errorCodeStr, e);
            machineRoomSettings.clear();
        } finally {
            closeQuietly(is);
        }

        try {
            is = InetAddressUtil.class.getClassLoader().getResourceAsStream(INETADDRESS_SETTINGS);
            if (is != null) {
                Properties props = new Properties();
                props.load(is);
                // Example: the value "10.1,,172.16" splits into "10.1", "" and "172.16"; the empty
                // piece is skipped.
                String value = (String)props.get(KEY_DISABLED_IP_SEGMENTS);
                if (value != null && value.length() > 0) {
                    String[] values = value.split(",");
                    for (String s : values) {
                        if (s != null && s.length() > 0) {
                            disabledSegments.add(s);
                        }
                    }
                }
            }
            // Added whether or not the file exists, so 192.168 addresses are skipped by default.
            disabledSegments.add("192.168");
        } catch (IOException e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                    "HSF-0051", "BIZ",
                    "init failed: error occurs on reading " + INETADDRESS_SETTINGS);
            LOGGER.warn(errorCodeStr, e);
            // On a read failure the list is emptied, built-in prefix included, so notDisabled then
            // accepts every address.
            disabledSegments.clear();
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Close errors are swallowed, so a failed close does not abort class initialization.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    public static String getLocalHost() {
        if (IP == null) {
            IP = getInetAddress();
        }

        return IP;
    }

    /**
     * Returns null when the hostname resolves to an address isValidAddress rejects, or when
     * resolution throws anything.
     */
    public static String getIpFromLocalHost() {
        try {
            InetAddress address = InetAddress.getLocalHost();
            if (isValidAddress(address)) {
                return address.getHostAddress();
            } else {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                        "HSF-0051", "BIZ",
                        address.getHostName() +"is an invalid ip");
                LOGGER.warn(errorCodeStr);
            }
        } catch (Throwable e) {
            LOGGER.warn(e.getMessage());
        }
        return null;
    }

    /**
     * Returns the first valid, non-disabled IPv4 address over all network interfaces.
     */
    private static String getInetAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            InetAddress address = null;
            // Interfaces and their addresses are visited in the order the platform lists them, and
            // the first one passing both checks wins.
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                Enumeration<InetAddress> en = ni.getInetAddresses();
                while (en.hasMoreElements()) {
                    address = en.nextElement();
                    if (!isValidAddress(address)) {
                        continue;
                    }
                    if (notDisabled(address)) {
                        return address.getHostAddress();
                    } 
                }
            }

            // Reached when no address passes; callers get null.
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                    "HSF-0051", "BIZ", "Can not get the server IP address");
            LOGGER.warn(errorCodeStr);
            return null;
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF",
                    "HSF-0051", "BIZ", "Can not get the server IP address");
            LOGGER.warn(errorCodeStr, t);
            return null;
        }
    }

    private static boolean notDisabled(InetAddress address) {
        if (disabledSegments.isEmpty()) {
            return true;
        }
        for (String segment : disabledSegments) {
            if (address.getHostAddress().startsWith(segment)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidAddress(InetAddress address) {
        if (address == null) {
            return false;
        }

        if (address.isLoopbackAddress() || address.isAnyLocalAddress() || address.isLinkLocalAddress()) {
            return false;
        }

        // ignore ipv6 address
        if (address.getHostAddress().contains(":")) {
            // An IPv6 address always has a colon in its text form, so only IPv4 gets past this
            // check.
            return false;
        }

        return true;
    }

    public static int getAvailablePort() {
        ServerSocket ss = null;
        try {
            ss = new ServerSocket();
            // Binding to null takes an OS-chosen ephemeral port on the wildcard address; the
            // socket is closed before returning, so the port is only known to be free at the
            // moment of the probe.
            ss.bind(null);
            return ss.getLocalPort();
        } catch (IOException e) {
            // -1 tells callers that no port could be bound.
            return -1;
        } finally {
            if (ss != null) {
                try {
                    ss.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static int getRandomPort(int start, int range) {
        Random random = new Random();
        // The result lies in [start, start + range); e.g. start 12200, range 100 gives 12200 to
        // 12299. range must be positive or nextInt throws IllegalArgumentException.
        return start + random.nextInt(range);
    }
}
