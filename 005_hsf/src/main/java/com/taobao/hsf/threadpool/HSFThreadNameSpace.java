package com.taobao.hsf.threadpool;

/**
 * 对HSF所有线程进行规范命名
 *
 */
public interface HSFThreadNameSpace {

    /***
     * HSF Remoting层Tcp NettyBoss 线程
     */
    String HSF_NETTY_BOSS = "HSF-Boss";

    /***
     * HSF HTTP Path Boss 线程
     */
    String HSF_NETTY_HTTP_BOSS = "HSF-HTTP-Boss";

    /***
     * HSF Remoting层Tcp NettyWorker 线程
     */
    String HSF_NETTY_WORKER = "HSF-Worker";

    /***
     * HSF Biz 处理线程
     */
    String HSF_BIZ_PROCESSOR_DEFAULT = "HSFBizProcessor";

    /***
     * HSF Remoting层Tcp Timer 线程
     */
    String HSF_REMOTING_TIMER = "HSF-Remoting-Tcp-Timer";

    /***
     * HSF Remoting层HTTP Timer 线程
     */
    String HSF_REMOTING_HTTP_TIMER = "HSF-Remoting-HTTP-Timer";

    /***
     * HSF Consumer层 CallBack线程
     */
    String HSF_CONSUMER_INVOKE_CALLBACK = "HSF-CallBack";

    /***
     * HSF Consumer层 内部CallBack线程
     */
    String HSF_CONSUMER_INTERNAL_CALLBACK = "HSF-Internal-CallBack";

    /***
     * HSF 中Addres Refresh线程
     */
    String HSF_FRAMEWORK_SERVICE = "HSF-Framework-AddressRefresh";

    /**
     * 在进行远程接口的引入与暴露动作异步化
     */
    String HSF_FRAMEWORK_EXPORT_REFER_THREAD_NAME= "HSF-Framework-ExportRefer";

    /***
     * HSF HTTP 异步响应线程
     */
    String HSF_NETTY_NOTIFIER = "HSF-HTTP-Notifier";

}
