/*
 * Wraps raw service URL data in a protocol-specific view whose settings are fixed once at
 * construction. The constructor reads the "v" parameter to choose protocol type 13 or 14. It then
 * resolves a serialize type code and the two timeouts, parses per-method specials from the
 * parameter string, and creates connection support sized from the service metadata. The getters
 * only return these stored values. Static helpers do UTF-8 URL encoding and decoding, and parse
 * method-special strings into a cache shared by every instance. getServiceKey joins group,
 * interface and version into one key.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.MultiConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang.StringUtils;

/**
 * HSF协议的 ServiceURL
 * HSF 协议的特有关键参数, 需要经过统一的解析
 * 这里不提供通用属性 如端口/ip打印服务的注册/解析
 *
 * @see ServiceURLRawData
 */
public class HSFServiceURL extends ServiceURLRawData implements ServiceURL {
    /**
     * Keyed by the exact parameter string. Only strings containing '#' are ever stored, so the
     * same parse result is reused by every instance that has that string.
     */
    private static ConcurrentMap<String, List<MethodSpecial>> methodSpecialCache = new ConcurrentHashMap<String, List<MethodSpecial>>();
    /**
     * 连接管理实现 线程安全实现
     */
    private final MultiConnectionSupport multiConnectionSupport;
    private static final char AND = '&';
    private final int timeout;
    private final int connectTimeout;
    private final byte serializeType;
    private final List<MethodSpecial> methodSpecials;
    private final byte protocolType;

    public HSFServiceURL(ServiceMetadata serviceMetadata, ServiceURLRawData serviceURLRawData) {
        super(serviceURLRawData);
        multiConnectionSupport = new MultiConnectionSupport(this, serviceMetadata.getConnectionNum());
        // 从现有的参数字符串中获取 方法的注解信息 可能存在
        methodSpecials = getMethodSpecials(getParameterString());
        // 数据格式都是 1.0比较老 需要从上游定义的版本中获取 默认为 1.0
        // 决定使用的协议类型
        String sType = "HSF1";
        // Only the exact value "2.0" selects HSF2. Any other value, or no "v" parameter, keeps
        // HSF1.
        if ("2.0".equals(getParameter("v"))) {
            sType = "HSF2";
        }
        if (sType.equals("HSF1")) {
            // HSF1
            String serializeTypeStr = getParameter("_SERIALIZETYPE", "1");
            // isNumeric accepts digits only, so "2" parses to byte 2, while a name is looked up
            // through the selector. A number above 127 makes parseByte throw
            // NumberFormatException.
            if (StringUtils.isNumeric(serializeTypeStr)) {
                serializeType = Byte.parseByte(serializeTypeStr);
            } else {
                serializeType = SerializerSelector.getInstance().getType(serializeTypeStr);
            }
            // Falls back to 3000 and 1000 when the parameters are not given. The HSF2 branch uses
            // the same defaults.
            timeout = getParameter("_TIMEOUT", 3000);
            connectTimeout = getParameter("_CONNECTTIMEOUT", 1000);
            protocolType = 13;
        } else {
            // HSF2
            // "_p" 是数据编码器对应的 枚举
            String serializeTypeStr = getParameter("_p", "1");
            byte serverSpecifiedType;
            if (StringUtils.isNumeric(serializeTypeStr)) {
                serverSpecifiedType = Byte.parseByte(serializeTypeStr);
            } else {
                serverSpecifiedType = SerializerSelector.getInstance().getType(serializeTypeStr);
            }
            SerializerSelector serializerSelector = SerializerSelector.getInstance();
            // Optimized HESSIAN2
            if (serializerSelector.isSupported(SerializeType.OPTIMIZED_HESSIAN2.getName()) &&
                    SerializeType.HESSIAN2.getCode() == serverSpecifiedType
                    && (getParameter("_ih2") != null)) {
                serializeType = SerializeType.OPTIMIZED_HESSIAN2.getCode();
            } else {
                // serializeType 仍然是由上游指定的某个序列化类型码决定
                serializeType = serverSpecifiedType;
            }
            timeout = getParameter("_TIMEOUT", 3000);
            connectTimeout = getParameter("_CONNECTTIMEOUT", 1000);
            protocolType = 14;
        }
    }

    /**
     * 编码
     *
     * @param value raw value
     * @return encoded value
     */
    public static String encode(String value) {
        // Null and empty input both give "" rather than null.
        if (value == null || value.length() == 0) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset on every Java platform, so this catch only satisfies the
            // checked exception.
            throw new HSFException(e.getMessage(), e);
        }
    }

    /**
     * 解码
     *
     * @param value raw url value
     * @return decoded value
     */
    public static String decode(String value) {
        if (value == null || value.length() == 0) {
            return "";
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new HSFException(e.getMessage(), e);
        }
    }

    /**
     * 从 reference 的 url 中获取注解信息
     * 方法名1#注解名:注解参数key:注解参数values&方法名21#注解名:注解参数key:注解参数values
     * 各种分割符号 不同的
     */
    public static List<MethodSpecial> getMethodSpecials(String target) {
        // A fresh empty list is returned here and is not cached.
        if (target == null || target.isEmpty()) {
            return new ArrayList<MethodSpecial>();
        }
        // 之前已经解析过了
        List<MethodSpecial> methodSpecials = methodSpecialCache.get(target);
        // Every caller with the same string gets the same list instance.
        if (methodSpecials != null) {
            return methodSpecials;
        }
        methodSpecials = new ArrayList<MethodSpecial>();
        // A string with no '#' yields an empty list that is not cached, so it is checked again on
        // each call.
        if (target != null && target.contains("#")) {
            // 之前没有解析过
            // 拆成多个方法
            for (String special : target.split(AND + "")) {
                MethodSpecial methodSpecial = MethodSpecial.parseMethodSpecial(special);
                if (null != methodSpecial) {
                    methodSpecials.add(methodSpecial);
                }
            }
            // When two threads parse the same string at once, the first list stored stays in the
            // cache, but this call still returns its own list.
            methodSpecialCache.putIfAbsent(target, methodSpecials);
        }
        return methodSpecials;
    }

    /**
     * 获取对应的参数 并 进行解码
     *
     * @return parameter value
     */
    public String getParameterAndDecoded(String key, String defaultValue) {
        // The default value is decoded as well, not just a found value.
        return decode(getParameter(key, defaultValue));
    }

    /**
     * @return the parameter value by the given key
     */
    public String getParameter(String key, String defaultValue) {
        String value = getParameter(key);
        // An empty value counts as absent and returns the default.
        return (value == null || value.length() == 0) ? defaultValue : value;
    }

    /**
     * @return 解析一组参数
     */
    public String[] getParameter(String key, String[] defaultValue) {
        String value = getParameter(key);
        // For example, "a:b" becomes ["a", "b"]. An empty value returns the default array unsplit.
        return (value == null || value.length() == 0) ? defaultValue : value.split(":");
    }

    @Override
    public String getServiceKey() {
        String inf = getParameter("interface");
        // Without an interface there is no key, so null is returned.
        if (inf == null) {
            return null;
        }

        // For example, group "g", interface "com.X" and version "1.0" give "g/com.X:1.0". An empty
        // group drops "g/" and an empty version drops ":1.0".
        StringBuilder buf = new StringBuilder();
        String group = getParameter("group");
        if (group != null && group.length() > 0) {
            buf.append(group).append("/");
        }
        buf.append(inf);
        String version = getParameter("version");
        if (version != null && version.length() > 0) {
            buf.append(":").append(version);
        }
        return buf.toString();
    }

    @Override
    public String toString() {
        // Delegates to the inherited raw URL text.
        return getUrl();
    }

    @Override
    public ConnectionSupport getConnectionSupport() {
        return multiConnectionSupport;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public byte getSerializeType() {
        return serializeType;
    }

    @Override
    public List<MethodSpecial> getMethodSpecials() {
        return methodSpecials;
    }

    @Override
    public byte getProtocolType() {
        return protocolType;
    }

}
