package com.taobao.hsf.common;

/**
 * life cycle of entity.
 *
 */
public interface LifeCycle {

    /**
     * state of lifecycle
     */
    enum LifeState {
        /**should init*/
        NEED_INIT,
        /**is running*/
        RUNNING,
        /**stop*/
        STOPPED
    }

    /**
     * start lifecycle
     */
    void start();

    /**
     * stop lifecycle
     */
    void stop();

    /**
     * return current state
     * @return LifeState
     */
    LifeState state();

}
