/*
 * Stand-in for the config center client's ManagerListenerAdapter: a listener run on the client's
 * own thread.
 */
package com.taobao.diamond.manager;

import java.util.concurrent.Executor;

public abstract class ManagerListenerAdapter implements ManagerListener {

    public Executor getExecutor() {
        return null;
    }
}
