/*
 * Stand-in for the notify remoting client's SendResultType.
 */
package com.taobao.notify.remotingclient;

public enum SendResultType {
    SUCCESS, ERROR, EXCEPTION, TIMEOUT, FORMAT_ERROR, NO_CONNECTION, THREADPOOL_BUSY, NO_PROCESSOR, ERROR_COMM, ROLLBACK
}
