/*
 * Stand-in for the config center client's ManagerListener: told each new value of a config.
 */
package com.taobao.diamond.manager;

import java.util.concurrent.Executor;

public interface ManagerListener {

    /** Where receiveConfigInfo runs; null for the client's own thread. */
    Executor getExecutor();

    void receiveConfigInfo(String configInfo);
}
