/*
 * Finds this host's IPv4 address and decides whether two addresses count as being in the same
 * machine room. A static block reads two optional classpath property files once. One maps IPs to
 * room identifiers; the other lists address prefixes that must never be picked as the local IP.
 * getIP lazily scans the network interfaces, skips the listed prefixes and caches the first usable
 * address. isInTheSameSegment compares a remote address against that address, using the room map
 * when it has entries and otherwise comparing the leading dotted groups.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.log.LoggerInit;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;

public class InetAddressUtil {
    private final static Log     LOGGER                = LoggerInit.LOGGER;
    private final static String  MACHINEROOM_SETTINGS  = "machineroom_settings.properties";
    private final static String  INETADDRESS_SETTINGS  = "inetaddress_settings.properties";
    /** 配置中需要屏蔽的IP段的键 */
    private final static String  KEY_DISABLED_IP_SEGMENTS = "disabled_ip_segments";
    /** IP和机房标识对应表 */
    private static Properties       machineRoomSettings;
    /** 需要屏蔽的IP段 */
    private static List<String> disabledSegments = new ArrayList<String>();
    /** 本机IP */
    private static String IP;

    static {
        // The same stream variable is reused for the second file, and each block closes it in its
        // own finally.
        InputStream is = null;
        try {
            is = InetAddressUtil.class.getClassLoader().getResourceAsStream(MACHINEROOM_SETTINGS);
            // A missing file leaves machineRoomSettings null, which later turns room-based
            // comparison off.
            if (is != null) {
                machineRoomSettings = new Properties();
                machineRoomSettings.load(is);
            }
        } catch (IOException e) {
            LOGGER.warn("[InetAddressUtil] Initailized failed:"
                            + " error occurs on reading " + MACHINEROOM_SETTINGS + ".",
                    e);
            machineRoomSettings.clear();
        } finally {
            closeQuietly(is);
        }

        try {
            is = InetAddressUtil.class.getClassLoader().getResourceAsStream(INETADDRESS_SETTINGS);
            if (is != null) {
                Properties props = new Properties();
                props.load(is);
                String value = (String) props.get(KEY_DISABLED_IP_SEGMENTS);
                // The value is split on commas with no trimming, so "10.1., 192.168." keeps a
                // leading space in the second prefix; empty pieces such as those from ",," are
                // skipped.
                if (value != null && value.length() > 0) {
                    String[] values = value.split(",");
                    for (String s : values) {
                        if (s != null && s.length() > 0) {
                            disabledSegments.add(s);
                        }
                    }
                }
            }
        } catch (IOException e) {
            LOGGER.warn("[InetAddressUtil] Initailized failed:"
                            + " error occurs on reading " + INETADDRESS_SETTINGS + ".",
                    e);
            disabledSegments.clear();
        } finally {
            closeQuietly(is);
        }

        // The local address is not looked up at class load; getIP resolves it on first use.
        IP = null;
    }

    /**
     * 获取本机IP
     */
    public static String getIP() {
        // A null result from the scan is not cached, so every later call scans the interfaces
        // again until one succeeds.
        if (IP == null) {
            IP = getInetAddress();
        }

        return IP;
    }

    /**
     * 某个serviceAddress地址和本机IP是否在同机房
     * 
     * <p>
     * 若存在机房配置文件machineroom_settings.properties,则比较其中的机房标识
     * 
     * @param serviceAddress 待判断的地址 ip:port
     * @param masked 从前向后需要一致的IP段数(0~4)
     */
    public static boolean isInTheSameSegment(String serviceAddress, int masked) {
        if (null != serviceAddress && serviceAddress.length() != 0) {
            String anotherIP = serviceAddress;
            int index = anotherIP.indexOf(":");
            if (index > 0) {
                anotherIP = anotherIP.substring(0, index);//取服务地址的IP部分
            }

            // Room settings are enabled here; if no local IP could be found, getIP returns null
            // and the overload throws NullPointerException.
            return isInTheSameSegment(getIP(), anotherIP, masked, true);
        }

        return false;
    }

    /**
     * 两台机器IP是否在同机房
     * 
     * @param IP 基准机器地址
     * @param anotherIP 待比较地址
     * @param masked 从前向后需要一致的IP段数(0~4)
     * @param enableSettings 是否开启配置文件
     */
    public static boolean isInTheSameSegment(String IP, String anotherIP, int masked,
                                             boolean enableSettings) {

        // 不处理null
        if (IP == null || anotherIP == null) {
            throw new NullPointerException("参数IP和anotherIP不能为null");
        }

        //如果处理机房文件,那么比较机房文件设置的机房标示是否相同
        if (enableSettings && machineRoomSettings != null && !machineRoomSettings.isEmpty()) {
            // With room settings loaded, masked is never checked: two IPs that are both absent
            // from the map count as the same room, while one mapped and one unmapped do not.
            String local = machineRoomSettings.getProperty(IP);
            String another = machineRoomSettings.getProperty(anotherIP);
            if (local == null) {
                return another == null;
            } else {
                return local.equals(another);
            }
        }

        // Only reached without room settings; 0 to 4 is accepted, and 0 makes any two four-group
        // addresses match.
        if (masked < 0 || masked > 4) {
            throw new IllegalArgumentException("掩码段数必须在[1,4]的范围内");
        }

        //按照ip对应的掩码段进行比较
        String[] groups = IP.split("\\.");// 转义
        // Both group counts are checked before masked is used as an index, so the loop below never
        // reads past four groups.
        if (groups.length != 4) {
            // 基准IP不是四段格式时返回true
            return true;
        }
        String[] anotherGroups = anotherIP.split("\\.");
        if (anotherGroups.length != 4) {
            // 待比较IP不是四段格式时返回false
            return false;
        }

        for (int i = 0; i < masked; i++) {
            if (!groups[i].equals(anotherGroups[i])) {
                return false;
            }
        }
        return true;
    }

    /* 取到合理的ip地址 */
    private static String getInetAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            InetAddress address = null;
            // The first qualifying address in interface enumeration order wins, and later
            // interfaces are not examined.
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                Enumeration<InetAddress> addresses = ni.getInetAddresses();

                while (addresses.hasMoreElements()) {
                    address = addresses.nextElement();
                    // 跳过回环地址、IPv6地址和被屏蔽的地址
                    if (!address.isLoopbackAddress() && address.getHostAddress().indexOf(":") == -1 && notDisabled(address)) {
                        return address.getHostAddress();
                    }
                }
            }
            LOGGER.warn("[InetAddressUtil] Can not get the server IP address.");
        } catch (Throwable t) {
            // Any error, including a runtime one from the interface enumeration, is logged and
            // turns into a null result.
            LOGGER.warn("[InetAddressUtil] Get the server IP address failed.", t);
        }

        return null;
    }

    /**
     * Close errors are ignored; by then the properties have been loaded or the load failure has
     * already been logged.
     */
    private static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
            }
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
}
