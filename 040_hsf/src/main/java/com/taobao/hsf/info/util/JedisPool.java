package com.taobao.hsf.info.util;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

import org.apache.dubbo.common.extension.SPI;

import redis.clients.jedis.Jedis;

/**
 * Shared singleton. A client from getInstance may be null and should be handed back to
 * closeQuietly.
 */
@Shared
@Scope(Scope.Option.SINGLETON)
@SPI("default")
public interface JedisPool {

    /**
     * 获取Jedis实例，为控制配置生效，会从配置中心获取连接信息
     * @param timeout 配置通知超时时间毫秒
     * @return Redis 客户端(建议使用完成后专门调用closeQuietly方法关闭该连接）
     */
    Jedis getInstance(long timeout);

    /**
     * 释放Redis连接
     * @param jedis 待关闭Redis连接
     */
    void closeQuietly(Jedis jedis);

}
