/*
 * Extends NotifyManagerBean so that the stored group id is made specific to this host. The id has
 * an underscore and the first non-loopback site-local address found on the machine's network
 * interfaces appended to it.
 */
package com.taobao.hsf.notify.client;

import com.alibaba.common.lang.StringUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 设置groupId时，会自动在groupId后加上"_IP"的后缀，IP为本机第一个非回环的站点本地地址。
 */
public class SyncManagerBean extends NotifyManagerBean implements NotifyManager {

	@Override
	public void setGroupId(String groupId) {
		// A null or empty group id (as StringUtil.isEmpty judges it) is ignored, and
		// super.setGroupId is not called.
		if (!StringUtil.isEmpty(groupId)) {
			String hostAddress = SyncManagerBean.getHostAddress();
			if (hostAddress.equals("127.0.0.1")) {
				throw new RuntimeException("获取主机地址失败");
			}
			super.setGroupId(groupId + "_" + hostAddress);
		}

	}


	/**
	 * 获取IP.
	 */
	private static String getHostAddress(){
		// This value is returned only if the loops below find no address that is both non-loopback
		// and site-local.
		String address = "127.0.0.1";
		try {
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements()) {
				NetworkInterface ni = en.nextElement();
				Enumeration<InetAddress> ads = ni.getInetAddresses();
				while (ads.hasMoreElements()) {
					InetAddress ip = ads.nextElement();
					if (!ip.isLoopbackAddress() && ip.isSiteLocalAddress()) {
						return ip.getHostAddress();
					}
				}
			}
		}catch (Exception e) {
			throw new RuntimeException("获取主机地址失败",e);
		}

		return address;
	}
}
