/*
 * Callback on a route key and a timestamp; NULL does nothing and is the guards' default evictor.
 */
package com.taobao.hsf.consumer.guard.impl;

import com.taobao.hsf.consumer.RouteInfo;

/**
 * 缓存淘汰接口
 * 
 */
public interface Evictor {
    public static Evictor NULL = new Evictor() {
        @Override
        public void run(RouteInfo key, long timestamp) {
        }
    };

    public void run(RouteInfo key, long timestamp);

}
