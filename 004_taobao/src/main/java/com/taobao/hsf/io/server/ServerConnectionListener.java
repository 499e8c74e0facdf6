package com.taobao.hsf.io.server;

import com.taobao.hsf.io.ConnectionListener;

/**
 * Server连接事件监听器
 * 
 */
public interface ServerConnectionListener extends ConnectionListener {

}
