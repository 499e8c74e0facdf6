package com.taobao.hsf.tps.service;

/**
 * One limit of a TPS rule.
 */
public interface Limiter {

    /**
     * @return true when the call may pass
     */
    boolean check();

    boolean validate();
}
