/*
 * Gathers remoting constants: single-byte protocol markers for TB, HSF, Dubbo, heartbeat,
 * handshake and HTTP/1 traffic, property keys, the default heartbeat period, timeout and charset,
 * protocol name prefixes, and message texts for removed calls. All members are static and the
 * constructor throws, so they are read without an instance.
 */
package com.taobao.hsf.io.common;

import java.nio.charset.Charset;

public class RemotingConstants {

    /**
     * Throws a RuntimeException that names the loading ClassLoader. The final primitive and String
     * fields are compile-time constants that Java inlines into callers. DEFAULT_CHARSET and
     * DUBBO2_HEARTBEAT_BODY are not final, so reading them initializes the class and runs
     * Charset.forName("UTF-8").
     */
    public RemotingConstants() {throw new RuntimeException("com.taobao.hsf.io.common.RemotingConstants was loaded by " + RemotingConstants.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 私有二进制协议的版本号：TB Remoting
     */
    public static final byte PROTOCOL_VERSION_TB_REMOTING = (byte) 0xD;

    /**
     * 私有二进制协议的版本号：hsf Remoting
     */
    public static final byte PROTOCOL_VERSION_HSF_REMOTING = (byte) 0xE;

    /**
     * dubbo 对应的协议头
     */
    public static final byte PROTOCOL_VERSION_DUBBO_REMOTING = (byte) 0xDA;

    /**
     * 心跳包协议头
     */
    public static final byte PROTOCOL_VERSION_HEATBEAT = (byte) 0xC;

    /**
     * 握手包协议头
     */
    public static final byte PROTOCOL_VERSION_HANDSHAKE = (byte) 0xF;

    /**
     * HTTP 1.0 or 1.1
     */
    public static final byte PROTOCOL_VERSION_HTTP1 = (byte) 0x11;

    /**
     * 单个 URL 对应的物理连接数目
     */
    public static final String CONNECTION_NUM_PER_URL = "connection_num";

    /**
     * 默认的心跳间隔
     */
    public static final int DEFAULT_HEARTBEAT_PERIAD = 27;

    /**
     * 默认的超时时间
     */
    public static final int DEFAULT_TIMEOUT = 3000;

    /**
     * 默认的字符集
     */
    public static Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    /**
     * 内部协议名称定义
     */
    public final static String URL_PREFIX_DUBBO = "dubbo";

    public final static String URL_PREFIX_HSF2 = "hsf";

    public final static String URL_PREFIX_HSF1 = "";

    /**
     * HSF 客户端并发访问数的配置
     */
    public static final String CLIENT_SEND_LIMIT = "sendLimit";

    public static final String DUBBO_VERSION = "2.5.4";
    
    public static final String INVALID_CAUSE_CLOSE = "Invalid call is removed because connection has been closed suddenly";
    
    /**
     * The caller appends the value after the trailing colon and space. For a timeout of 3000 the
     * result reads "...already timeout.Timeout value is : 3000", because nothing separates the two
     * joined literals.
     */
    public static final String USELESS_OF_TIMEOUT = "Invalid call is removed because this request is already timeout."
                                                    + "Timeout value is : ";
    
    /**
     * The two literals are joined at compile time into one constant. The first ends in a space,
     * and the text ends with "Remote ip is ", so an appended address follows directly.
     */
    public static final String USELESS_OF_WRITE_ERROR = "Invalid call is removed because this request was not successfully written out. "
                                                        + "Remote ip is ";
    
    /**
     * DUBBO2 协议心跳包内容
     */
    public static byte[] DUBBO2_HEARTBEAT_BODY;

    /**
     * RPC 上下文属性的键
     */
    public static final String RPC_CONTEXT = "rc";
    
    public static final String REQUEST_OF_MTOP_UNCENTER_FLAG = "is_request_of_mtop_uncenter";
    
    

}
