/*
 * Holds a set of String constants with thread-related names. Fields in an interface are implicitly
 * public, static and final, so the modifiers written here change nothing, and any code can read
 * the constants as HSFThreadNameSpace.NAME.
 */
package com.taobao.hsf.threadpool;

public interface HSFThreadNameSpace {

    static final String HSF_NETTY_BOSS = "HSF-Boss";

    static final String HSF_NETTY_HTTP_BOSS = "HSF-HTTP-Boss";

    static final String HSF_NETTY_HTTP2_BOSS = "HSF-HTTP2-Boss";

    static final String HSF_NETTY_WORKER = "HSF-Worker";

    /**
     * Only this constant and HSF_BIZ_PROCESSOR_DEFAULT's neighbours differ in form: its value has
     * no hyphen.
     */
    static final String HSF_BIZ_PROCESSOR_DEFAULT = "HSFBizProcessor";

    static final String HSF_REMOTING_TIMER = "HSF-Remoting-Tcp-Timer";

    static final String HSF_REMOTING_HTTP_TIMER = "HSF-Remoting-HTTP-Timer";

    static final String HSF_CONSUMER_INVOKE_CALLBACK = "HSF-CallBack";

    static final String HSF_CONSUMER_INTERNAL_CALLBACK = "HSF-Internal-CallBack";

    static final String HSF_FRAMEWORK_SERVICE = "HSF-Framework-AddressRefresh";

    static final String HSF_FRAMEWORK_EXPORT_REFER_THREAD_NAME = "HSF-Framework-ExportRefer";

    static final String HSF_NETTY_NOTIFIER = "HSF-HTTP-Notifier";
}
