/*
 * Finds and caches this machine's IPv4 address and decides whether another address counts as near
 * it. A static block first loads two optional classpath files. One maps IP addresses to
 * machine-room names; the other lists comma-separated address prefixes to exclude from local IP
 * selection. getIP caches what getInetAddress finds. isInTheSameSegment compares against that IP,
 * using the machine-room map when present and otherwise comparing leading dotted groups.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

import sun.net.util.IPAddressUtil;

/**
 * Description:  local machine-related util methods
 */
public class InetAddressUtil {

	private final static Logger LOGGER = LoggerInit.LOGGER;
	
	// 机房设置文件
	private final static String MACHINEROOM_SETTINGS = "machineroom_settings.properties";
	// 自定义ip地址设置文件
	private final static String INETADDRESS_SETTINGS = "inetaddress_settings.properties";
	private final static String KEY_DISABLED_IP_SEGMENTS = "disabled_ip_segments";
	
	/**
	 * Stays null when the file is absent, and the segment check then goes straight to the group
	 * comparison.
	 */
	private static Properties machineRoomSettings;
	private static List<String> disabledSegments = new ArrayList<String>();

	static {
		InputStream is = null;
		try {
			is = InetAddressUtil.class.getClassLoader().getResourceAsStream(
					MACHINEROOM_SETTINGS);
			if (is != null) {
				machineRoomSettings = new Properties();
				machineRoomSettings.load(is);
			}
		} catch (IOException e) {
			LOGGER.warn(
					"[InetAddressUtil] Initailized failed: error occurs on reading machineroom_settings.properties.",
					e);
			// The Properties object was created before load failed, so clearing it leaves an empty
			// map, which the segment check treats like a missing file.
			machineRoomSettings.clear();
		} finally {
			closeQuietly(is);
		}

		try {
			is = InetAddressUtil.class.getClassLoader().getResourceAsStream(
					INETADDRESS_SETTINGS);
			if (is != null) {
				Properties appProperties = new Properties();
				appProperties.load(is);
				String value = (String) appProperties.get(KEY_DISABLED_IP_SEGMENTS);
				if (value != null && value.length() > 0) {
					// Example: "192.168.,10.1" gives the prefixes "192.168." and "10.1"; empty
					// items such as those from ",," are dropped.
					String[] values = value.split(",");
					for (String v : values) {
						if (v != null && v.length() > 0) {
							disabledSegments.add(v);
						}
					}
				}
			}
		} catch (IOException e) {
			LOGGER.warn(
					"[InetAddressUtil] Initailized failed: error occurs on reading inetaddress_settings.properties.",
					e);
			disabledSegments.clear();
		} finally {
			closeQuietly(is);
		}
	}

	private static void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * IP of this machine
	 */
	private static String IP = null;

	/**
	 * get the IP of this local machine
	 *
	 * @return xx.xx.xx.xx
	 */
	public static String getIP() {
		// Only a non-null result is kept, so while no address is found each later call scans the
		// interfaces again.
		if (IP == null) {
		    IP = getInetAddress();
		}

		return IP;
	}

	/**
	 * 判断serviceAddress是否和本机在同一个网段
	 *
	 * @param serviceAddress 理论上可以传入任意一个ip
	 * @return true 如果在一个网段，否则返回false
	 */
	public static boolean isInTheSameSegment(String serviceAddress, int masked) {
		if (serviceAddress == null || serviceAddress.length() == 0) {
			return false;
		}
		String anotherIP = serviceAddress;
		int index = anotherIP.indexOf(":");
		if (index > 0) {
			anotherIP = anotherIP.substring(0, index);
		}
		// specialHandle is true, so a non-empty machine-room map decides the result instead of the
		// group comparison.
		return isInTheSameSegment(getIP(), anotherIP, masked, true);
	}

	/**
	 * 判断两个IP地址是否属于同一个网段
	 */
	public static boolean isInTheSameSegment(String IP, String anotherIP,
			int masked, boolean specialHandle) {
		if (IP != null && anotherIP != null) {
			// 首先检查不同机房的IP地址
			if (specialHandle && machineRoomSettings != null
					&& !machineRoomSettings.isEmpty()) {
				String local = machineRoomSettings.getProperty(IP);
				String another = machineRoomSettings.getProperty(anotherIP);
				// With a machine-room map, the result is true when both IPs map to the same room
				// name or neither is listed, whatever masked is.
				return local == null ? another == null : local.equals(another);
			}

			if (masked < 0 || masked > 4) {
				throw new IllegalArgumentException("掩码段数必须在[1,4]的范围内");
			}
			// 开始检查同一机房的IP地址
			String[] groups = IP.split("\\.");
			// A local IP that is not four dotted groups counts as matching any address, while a
			// malformed other address never matches.
			if (groups.length != 4) {
				return true;
			}
			String[] anotherGroups = anotherIP.split("\\.");
			if (anotherGroups.length != 4) {
				return false;
			}

			for (int index = 0; index < masked; index++) {
				if (!groups[index].equals(anotherGroups[index])) {
					return false;
				}
			}
			return true;
		}
		throw new NullPointerException("参数IP和anotherIP不能为null");
	}

    /**
     * get the IP of this local machine using NetworkInterface.<br />
     * return a IP different from 127.0.0.1
     */
    private static String getInetAddress() {
        try {
        	// A non-empty hsf.server.ip system property is returned as is, with no interface scan
        	// and no disabled-prefix check.
        	String ip = System.getProperty("hsf.server.ip");
        	if(StringUtils.isNotEmpty(ip)) {
        		return ip;
        	}
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            List<InetAddress> addressList = new ArrayList<InetAddress>();
            while(interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while(addresses.hasMoreElements()) {
                    // Only non-loopback addresses whose text has no ':', which excludes IPv6, go
                    // on to the disabled-prefix check.
                    InetAddress address = addresses.nextElement();
                    // without ipv6
                    if(!address.isLoopbackAddress() && address.getHostAddress().indexOf(":") == -1) {
                        if (notDisabled(address)) {
                        	addressList.add(address);
						}
                    }
                }
            }

            // A single candidate is returned even if it is public. With several, the first private
            // one in interface order wins; if none is private, the method falls through to the
            // warning and returns null.
            if (addressList.size() == 1) {
                return addressList.get(0).getHostAddress();
            } else if (addressList.size() > 1) {
                // 如果有多个IPV4地址，优先选择内网地址
                for (InetAddress each : addressList) {
                    if (internalIp(each.getAddress())) {
                        return each.getHostAddress();
                    }
                }
            }
        }catch (Throwable t) {
            // Any failure during the scan is logged and gives null, which getIP does not cache.
            LOGGER.warn("[InetAddressUtil] Get the server IP address failed.", t);
            return null;
        }
        LOGGER.warn("[InetAddressUtil] Can not get the server IP address.");
        return null;
    }

    /**
     * Check if the given IP belongs to a private network.
     */
    public static boolean internalIp(String ip) {
        // textToNumericFormatV4 turns dotted IPv4 text into its four address bytes.
        byte[] addr = IPAddressUtil.textToNumericFormatV4(ip);
        return internalIp(addr);
    }

    /**
     * Check if the given IP belongs to a private network.
     */
    public static boolean internalIp(byte[] addr) {
        // Matches 10.x.x.x, 172.16.x.x to 172.31.x.x and 192.168.x.x by looking at only the first
        // one or two bytes.
        final byte SECTION_1 = 0x0A;
        final byte SECTION_2 = (byte) 0xAC;
        final byte SECTION_3 = (byte) 0x10;
        final byte SECTION_4 = (byte) 0x1F;

        final byte SECTION_5 = (byte) 0xC0;
        final byte SECTION_6 = (byte) 0xA8;

        switch (addr[0]) {
            case SECTION_2:
                // The second-byte bounds 0x10 and 0x1F are 16 and 31, both positive as signed
                // bytes, so the signed comparison selects exactly 16 to 31.
                if (addr[1] >= SECTION_3 && addr[1] <= SECTION_4) {
                    return true;
                }
                break;
            case SECTION_5:
                switch (addr[1]) {
                    case SECTION_6:
                        return true;
                    default:
                        break;
                }
                break;
            case SECTION_1:
                return true;
            default:
                break;
        }
        return false;
    }

	/**
	 * 判断address对应的IP地址是否包含在黑名单列表中
	 *
	 */
	private static boolean notDisabled(InetAddress address) {
		if (disabledSegments.isEmpty()) {
			return true;
		}

		for (String evil : disabledSegments) {
			if (address.getHostAddress().startsWith(evil)) {
				return false;
			}
		}
		return true;
	}

}
