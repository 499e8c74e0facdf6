package com.taobao.hsf.thread;

/**
 * Thread names of the per-service and per-unit pools.
 */
public final class HSFThreadNameSpace {

    private HSFThreadNameSpace() {
    }

    /**
     * Name of the business thread pool of one service.
     */
    public static String getNettyProcessorService(String serviceUniqueName) {
        return com.taobao.hsf.threadpool.HSFThreadNameSpace.HSF_BIZ_PROCESSOR_DEFAULT + "-" + serviceUniqueName;
    }

    /**
     * Name of the address refresh thread of one unit.
     */
    public static String getUnitThreadPoolName(String unitName) {
        return com.taobao.hsf.threadpool.HSFThreadNameSpace.HSF_FRAMEWORK_SERVICE + "-" + unitName;
    }
}
