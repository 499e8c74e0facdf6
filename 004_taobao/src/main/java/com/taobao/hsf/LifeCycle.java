package com.taobao.hsf;

/**
 * A component the framework starts after building it and stops when it is thrown away.
 */
public interface LifeCycle {

    void start();

    void stop();
}
