/*
 * Marker type for connection listeners on the client side, adding no methods.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.io.ConnectionListener;

public interface ClientConnectionListener extends ConnectionListener {

}
