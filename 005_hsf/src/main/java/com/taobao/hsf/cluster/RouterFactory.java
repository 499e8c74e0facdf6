package com.taobao.hsf.cluster;

/**
 * Router的工厂
 *
 */
public interface RouterFactory {

    /**
     * 创建路由
     * @return
     */
    Router createRouter();

}
