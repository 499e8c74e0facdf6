package com.taobao.hsf;

/**
 * 调用异常的处理
 */
public interface ExceptionHandler {
    /**
     * 异常处理扩展点的Key
     */
    public static final String EXCEPTION_HANDLER_KEY = null;

    /**
     * 异常处理
     *
     * @param exception 异常
     */
    public void onException(Throwable exception);
}
