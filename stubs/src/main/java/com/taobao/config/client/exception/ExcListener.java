/*
 * Stand-in for the config client's ExcListener: told of publish or subscribe errors.
 */
package com.taobao.config.client.exception;

public interface ExcListener {

    void onEvent(ExcEvent event);
}
