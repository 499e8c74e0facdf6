/*
 * Reads and writes request context values kept in ThreadLocalUtil under fixed string keys.
 * getTargetServerIp returns what setTargetServerIp stored, and getLocalIp reuses InetAddressUtil's
 * cached address.
 */
package com.taobao.hsf.util;

public class RequestCtxUtil {

	public static String getClientIp() {
		return (String) ThreadLocalUtil.get("_remote_ip");
	}

	public static String getAppNameOfClient() {
		return (String) ThreadLocalUtil.get("_hsf_appname_c");
	}

	public static void setTargetServerIp(String targetServerIp) {
		ThreadLocalUtil.set("_hsf_target_server_ip", targetServerIp);
	}

	public static String getTargetServerIp() {
		return (String) ThreadLocalUtil.get("_hsf_target_server_ip");
	}

	public static String getLocalIp() {
		return InetAddressUtil.getIP();
	}

	public static void setUserId(long userId) {
		ThreadLocalUtil.set("_hsf_unit_deploy_user_id", userId);
	}
}
