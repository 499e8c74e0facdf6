package com.taobao.hsf.io.http;

import org.apache.dubbo.common.extension.SPI;

/**
 * Loaded as a Dubbo SPI extension; its hooks run in the order beforeProcess, beforeFlush,
 * afterFlush.
 */
@SPI
public interface HSFHttpInterceptHook {

    /**
     * 在HSF的handler处理之前。
     * 一般用于非HSF核心框架下的分离，比如鹰眼信息传输得以与核心框架分离。
     * 可合理使用InterceptContext，向接下来的调用链传输信息。
     * @param interceptContext
     */
    void beforeProcess(InterceptContext interceptContext);

    /**
     * 在把结果Serialize并flush到Stream之前。
     * @param interceptContext
     */
    void beforeFlush(InterceptContext interceptContext);

    /**
     * 在flush结束之后。
     * 这个方法可以用于输出性能数据，比如总响应时间等
     * 注意，异步生成调用的信息这时候是不准确的
     * @param interceptContext
     */
    void afterFlush(InterceptContext interceptContext);
}
