/*
 * Keeps one RequestProcessor per interest string, the request class name each processor reports,
 * in a concurrent map that is filled by registration and read by lookup.
 */
package com.taobao.hsf.remoting.adaptor.tbremoting;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProcessorUtil {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private ConcurrentHashMap<String, RequestProcessor<?>> processors = new ConcurrentHashMap<String, RequestProcessor<?>>();

    public void registerProcessor(RequestProcessor<?> processor) {
        // putIfAbsent keeps the first processor for a name; a duplicate is only logged, with a new
        // Exception to record the caller's stack, and is not registered.
        if (null != processors.putIfAbsent(processor.interest(), processor)) {
            LOGGER.warn("不能重复注册Processor[" + processor.interest() + ", " + processor + "].", new Exception());
        }
    }

    public Map<String, RequestProcessor<?>> getProcessors() {
        return processors;
    }

    public <T> RequestProcessor<T> findProcessor(String appRequestClazzName) {
        return (RequestProcessor<T>) processors.get(appRequestClazzName);
    }

}
