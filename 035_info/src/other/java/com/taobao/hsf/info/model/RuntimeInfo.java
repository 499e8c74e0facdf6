/*
 * Holds runtime information as a concurrent map from a section key, such as a product name or the
 * common section, to that section's string key-value pairs. initOrReset drops every section and
 * leaves only the common one, holding the reset time as publishDate.
 */
package com.taobao.hsf.info.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RuntimeInfo extends ConcurrentHashMap<String, Map<String, String>> {

	private static final long	serialVersionUID	= -3686343098310488049L;

	public static final String	PRODUCT_HSF			= "HSF";
	public static final String	PRODUCT_TDDL		= "TDDL";
	public static final String	PRODUCT_WEBX		= "WebX";

	public static final String	COMMON_INFO			= "_COMMON"; 
	
	public static final String	APP_NAME			= "appName";
	public static final String	SERVER_IP			= "ip";
	public static final String	SERVER_TYPE			= "serverType";
	public static final String	HSF_LOG_PATH		= "logPath";
	public static final String	HSF_VERSION			= "hsfVersion";
	public static final String	HSF_SVN_REVISION	= "hsfSVNRevision";

	public void initOrReset() {
		this.clear();

		Map<String, String> map = new HashMap<String, String>();
		// Z appends the numeric zone offset, such as +0800, after the seconds.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
		map.put("publishDate", format.format(new Date()));
		this.put(COMMON_INFO, map);
	}
}
