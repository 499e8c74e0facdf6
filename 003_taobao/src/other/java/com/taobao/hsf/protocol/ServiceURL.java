package com.taobao.hsf.protocol;

import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.List;

/**
 * 服务URL
 */
public interface ServiceURL {

    /**
     * 获取协议
     *
     * @return 协议
     */
    String getProtocol();

    /**
     * 获取host地址
     *
     * @return host
     */
    String getHost();

    /**
     * 获取端口号
     *
     * @return port
     */
    int getPort();

    /**
     * 获取 path 路径
     *
     * @return path 路径
     */
    String getPath();

    /**
     * 获取指定参数的String值
     *
     * @param key 参数名
     * @return null 无此参数
     */
    String getParameter(String key);

    /**
     * 是否存在指定参数
     */
    boolean hasParameter(String key);

    /**
     * 获取整串URL
     *
     * @return 整串URL 含protocol
     */
    String getUrl();

    String getUrlWithoutProtocol();

    /**
     * 序列化方式
     */
    byte getSerializeType();

    /**
     * 获取方法专有参数
     */
    List<MethodSpecial> getMethodSpecials();

    /**
     * The overloads that take a default leave missing keys and unparsable values to the
     * implementation; the interface sets no rule for them.
     */
    int getParameter(String key, int defaultValue);

    String getParameter(String key, String defaultValue);

    /**
     * Separate from getProtocol, which returns a String; this returns a byte code, and no mapping
     * for it is defined here.
     */
    byte getProtocolType();
}
