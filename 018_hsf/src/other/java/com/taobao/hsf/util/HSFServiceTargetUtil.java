/*
 * Builds and parses HSF target strings of the form host:port?key=value&key=value and maps
 * serializer names to the byte codes below. getTarget writes such a string for this host, taking
 * the IP from InetAddressUtil. getTargetIP, getTargetPort and getTargetProperties each pick one
 * part back out of a target. formatTargetURL and convertSerializeType both turn serializer names
 * into the same numeric codes.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.Map;
import java.util.Properties;

public class HSFServiceTargetUtil {

    private static final char AND      = '&';
    private static final char COLON    = ':';
    private static final char QUEST    = '?';
    private static final char EQUAL    = '=';

    public static final byte HESSIAN_SERIALIZE = 1;
    public static final byte JAVA_SERIALIZE = 2;
    public static final byte TOP_SERIALIZE = 3;
    public static final byte HESSIAN2_SERIALIZE = 4;
    public static final byte KRYO_SERIALIZE = 5;
    public static final byte JSON_SERIALIZE = 6;
    public static final byte CUSTOM_SERIALIZE = 7;

    public static String formatTargetURL(String targetURL) {
    	// "hessian2" must be replaced before "hessian"; otherwise "serialize=hessian2" would
    	// become "serialize=12" instead of "serialize=4". Every occurrence anywhere in the URL is
    	// replaced, not only in a serializer value.
    	targetURL = targetURL.replace("hessian2", "4");
        targetURL = targetURL.replace("hessian", "1");
        targetURL = targetURL.replace("java", "2");
        targetURL = targetURL.replace("kryo", "5");
        targetURL = targetURL.replace("json", "6");
        targetURL = targetURL.replace("custom", "7");
        return targetURL;
    }

    /**
     * Returns one of the code constants above, and throws IllegalArgumentException carrying the
     * HSF-0007 error code when no branch matches.
     */
    public static int convertSerializeType(String serialize) {
    	if ("java".endsWith(serialize)) {
    		return JAVA_SERIALIZE;
    	} else if("hessian2".endsWith(serialize)) {
    		return HESSIAN2_SERIALIZE;
    	}else if ("hessian".endsWith(serialize)) {
    		return HESSIAN_SERIALIZE;
    	}else if ("kryo".endsWith(serialize)) {
    		return KRYO_SERIALIZE;
    	}else if ("json".endsWith(serialize)){
    		return JSON_SERIALIZE;
    	}else if ("custom".endsWith(serialize)) {
    		return CUSTOM_SERIALIZE;
    	} else {
    		throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0007", "Biz-Problem",
    				"unsurpport serialize type."));
    	}
    }

    public static String getTarget(int port, ServiceMetadata serviceMetadata) {
        StringBuilder builder = new StringBuilder("hsf://");

        builder.append(InetAddressUtil.getIP()).append(COLON);

        builder.append(port);

        Map<String, String> serviceProperties = serviceMetadata.getServiceProperties();
        builder.append(QUEST);
        for (Map.Entry<String, String> entry : serviceProperties.entrySet()) {
            String key = entry.getKey().toString();
            // sync is skipped here so that it is written after all other properties and all method
            // specials.
            if (key.equals("sync")) {
                continue;
            }
            String value = entry.getValue().toString();
            builder.append(key).append(EQUAL);
            builder.append(value).append(AND);
        }
        for (MethodSpecial methodSpecial : serviceMetadata.getMethodSpecials()) {
            builder.append(methodSpecial.toString()).append(AND);
        }
        if (serviceProperties.containsKey("sync")) {
            String value = serviceProperties.get("sync");
            builder.append("sync").append(EQUAL);
            builder.append(value).append(AND);
        }

        // 去掉最后一个&
        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }

    public static String getTargetIP(String target) {
        if (target == null || "".equals(target.trim())) {
            return null;
        }
        if (target.indexOf(':') == -1) {
            return null;
        }
        return target.substring(0, target.indexOf(':'));
    }

    public static String getTargetPort(String target) {
        if (target == null || "".equals(target.trim())) {
            return null;
        }
        if (target.indexOf(':') == -1) {
            return null;
        }
        int index = target.indexOf('?');
        int sepIndex = target.indexOf(':');
        if (index != -1) {
            return target.substring(sepIndex + 1, index);
        } else {
            return target.substring(sepIndex + 1);
        }
    }

    /**
     * Returns an empty Properties for null, blank or '?'-free targets. Each '&'-separated pair is
     * split at its first '=', so "a=b=c" yields a -> "b=c". A repeated key keeps its last value,
     * and a pair with no '=' makes substring(0, -1) throw.
     */
    public static Properties getTargetProperties(String target) {
        Properties keyValuePairs = new Properties();
        if (target == null || "".equals(target.trim())) {
            return keyValuePairs;
        }
        if (target.indexOf('?') == -1) {
            return keyValuePairs;
        }
        String propertiesString = target.substring(target.indexOf('?') + 1);
        String[] properties = propertiesString.split("&");
        for (int idx = 0; idx < properties.length; idx++) {
            String property = properties[idx];
            int index = property.indexOf('=');
            keyValuePairs.put(property.substring(0, index), property.substring(index + 1));
        }
        return keyValuePairs;
    }

    /**
     * True only for "true" or "nativejava" in any letter case; null and empty give false.
     */
    public static boolean isGeneric(String generic) {
        return (generic != null) && !"".equals(generic) &&
                ("true".equalsIgnoreCase(generic) || "nativejava".equalsIgnoreCase(generic));
    }
}
