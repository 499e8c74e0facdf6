package com.taobao.hsf.util;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * HSF服务调用地址操作工具类
 * 
 */
public class HSFServiceTargetUtil {

	private static final char AND   = '&';
	private static final char COLON = ':';
	private static final char QUEST = '?';
	private static final char EQUAL = '=';

    public static String formatTargetURL(String targetURL) {
    	// Order matters: "hessian2" must be replaced before "hessian", or "_p=hessian2" would
    	// become "_p=12" instead of "_p=4". Every occurrence anywhere in the string is replaced,
    	// keys and host included.
    	targetURL = targetURL.replace("hessian2", "4");
        targetURL = targetURL.replace("hessian", "1");
        targetURL = targetURL.replace("java", "2");
        targetURL = targetURL.replace("kryo", "5");
        targetURL = targetURL.replace("json", "6");
        targetURL = targetURL.replace("custom", "7");
        return targetURL;
    }

	/**
	 * 根据指定参数构造服务target
	 * 
	 * @param ip
	 * @param port
	 * @param serviceMetadata
	 * @return
	 */
	public static String getTarget(String ip, int port, ServiceMetadata serviceMetadata) {

		StringBuilder sb = new StringBuilder("hsf://");
		sb.append(ip);
		sb.append(COLON);
		sb.append(port);
		Map<String, String> props = serviceMetadata.getServiceProperties();
		sb.append(QUEST);
		// 首先是服务自身的配置信息
		for (Entry<String, String> entry : props.entrySet()) {
			String k = entry.getKey();
			// "sync" is held back here and appended after the method entries so it is always the
			// last parameter.
			if (k.equals("sync")) {//sync放后面
				continue;
			} else {
				String v = entry.getValue();
				sb.append(k).append(EQUAL);
				sb.append(v).append(AND);
			}
		}

		// 其次是方法的配置信息
		for (MethodSpecial special : serviceMetadata.getMethodSpecials()) {
			// Each method's settings are written through MethodSpecial.toString() as one segment.
			sb.append(special.toString()).append(AND);
		}

		if (props.containsKey("sync")) {//sync放后面
			String v = props.get("sync");
			sb.append("sync").append(EQUAL);
			sb.append(v).append(AND);
		}
		sb.deleteCharAt(sb.length() - 1);

		return sb.toString();
	}

	/**
	 * The same target for a service exported through Dubbo: its parameters are the metadata's
	 * attachments, which Dubbo fills from the exported URL's parameters.
	 */
	public static String getTarget(String ip, int port, org.apache.dubbo.rpc.model.ServiceMetadata serviceMetadata) {
		// Attachment values are appended via their string form, in the map's own iteration order.
		StringBuilder sb = new StringBuilder("hsf://").append(ip).append(COLON).append(port).append(QUEST);
		for (Entry<String, Object> entry : serviceMetadata.getAttachments().entrySet()) {
			sb.append(entry.getKey()).append(EQUAL).append(entry.getValue()).append(AND);
		}
		// Same trailing-character trick: the last '&', or the '?' when there are no attachments.
		sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	/**
	 * 根据指定参数构造服务target
	 * 
	 * @param ip
	 * @param port
	 * @return
	 */
	public static String getDirectTarget(String ip, int port) {
		StringBuilder sb = new StringBuilder(ip);
		sb.append(COLON);
		sb.append(port);
		sb.append(QUEST);

		// 设置属性
		Map<String, String> props = new LinkedHashMap<String, String>();
		// 设置_TIMEOUT
		props.put("_TIMEOUT", "3000");
		// 设置_IDLETIMEOUT
		props.put("_IDLETIMEOUT", "10");
		// 设置_SERIALIZETYPE
		props.put("_SERIALIZETYPE", "hessian");
		// 设置_p
		props.put("_p", "hessian2");
		// 设置v
		props.put("v", "2.0");

		for (Entry<String, String> entry : props.entrySet()) {
			String k = entry.getKey();
			String v = entry.getValue();
			sb.append(k).append(EQUAL);
			sb.append(v).append(AND);
		}
		sb.deleteCharAt(sb.length() - 1);

		return sb.toString();
	}

	/**
	 * 根据指定参数构造服务target
	 * 
	 * @param ip
	 * @param port
	 * @param userProps
	 * @return
	 */
	public static String getDirectTarget(String ip, int port, String protocol,
			Map<String, String> userProps) {

		StringBuilder sb = null;
		// A blank protocol gives a scheme-less target, the form the parsing methods below expect.
		if (StringUtils.isNotBlank(protocol)) {
			sb = new StringBuilder(protocol).append("://").append(ip);
		} else {
			sb = new StringBuilder(ip);
		}

		sb.append(COLON).append(port).append(QUEST);

		// 设置属性
		Map<String, String> props = new LinkedHashMap<String, String>();
		// 设置_TIMEOUT
		props.put("_TIMEOUT", "3000");
		// 设置_IDLETIMEOUT
		props.put("_IDLETIMEOUT", "10");
		// 设置_SERIALIZETYPE
		props.put("_SERIALIZETYPE", "hessian");
		// 设置_p
		props.put("_p", "hessian2");
		// 设置v
		props.put("v", "2.0");

		// 用户属性覆盖系统属性
		if (userProps != null) {
			// A user key equal to a default replaces its value but keeps the default's position;
			// new keys are appended after the defaults.
			Set<Entry<String, String>> uentrys = userProps.entrySet();
			for (Entry<String, String> uentry : uentrys) {
				props.put(uentry.getKey(), uentry.getValue());
			}
		}

		for (Entry<String, String> entry : props.entrySet()) {
			String k = entry.getKey();
			String v = entry.getValue();
			sb.append(k).append(EQUAL).append(v).append(AND);
		}

		sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	/**
	 * 根据指定的target字符串得到IP地址
	 */
	public static String getTargetIP(String serviceTarget) {
		if (serviceTarget == null || "".equals(serviceTarget.trim())
				|| serviceTarget.indexOf(COLON) == -1) {
			return null;
		} else {
			return serviceTarget.substring(0, serviceTarget.indexOf(COLON));
		}
	}

	/**
	 * 根据指定的target字符串得到端口
	 * 
	 */
	public static String getTargetPort(String serviceTarget) {
		if (serviceTarget != null && !"".equals(serviceTarget.trim())
				&& serviceTarget.indexOf(COLON) != -1) {
			// The port ends at the first '?', or at the end of the string when there are no
			// parameters.
			int index = serviceTarget.indexOf(QUEST);
			int sepIndex = serviceTarget.indexOf(COLON);
			if (index != -1) {
				return serviceTarget.substring(sepIndex + 1, index);
			} else {
				return serviceTarget.substring(sepIndex + 1);
			}
		} else {
			return null;
		}
	}

	/**
	 * 根据指定的target字符串得到参数Properties
	 * 
	 * @param serviceTarget
	 * @return
	 */
	public static Properties getTargetProperties(String serviceTarget) {
		Properties props = new Properties();
		if (serviceTarget == null || "".equals(serviceTarget.trim())
				|| serviceTarget.indexOf(QUEST) == -1) {
			return props;
		}
		String propsString = serviceTarget
				.substring(serviceTarget.indexOf(QUEST) + 1);
		// Each pair must contain '='; without one, indexOf returns -1 and substring throws. Only
		// the first '=' splits, so "a=b=c" maps a to "b=c", and a repeated key keeps its last
		// value.
		String[] propPairs = propsString.split("&");
		for (int i = 0; i < propPairs.length; i++) {
			String propPair = propPairs[i];
			int index = propPair.indexOf(EQUAL);
			props.put(propPair.substring(0, index),
					propPair.substring(index + 1));
		}
		return props;
	}

	/**
	 * True only for "true" or "nativejava", ignoring case; null and empty give false.
	 */
	public static boolean isGeneric(String generic) {
		return generic != null
				&& !"".equals(generic)
				&& ("true".equalsIgnoreCase(generic) || "nativejava"
						.equalsIgnoreCase(generic));
	}

}
