package com.taobao.hsf.zookeeper;

import com.alibaba.dubbo.common.URL;

import java.util.List;

/**
 * ZookeeperClient
 * 
 * @Filename ZookeeperClient.java
 *
 * @Description: 类定义
 *
 */
public interface ZookeeperClient {
	/**
	 * 注册节点
	 * @param path
	 * @param ephemeral
	 */
	void create(String path, boolean ephemeral);

	/**
	 * 删除节点
	 * @param path
	 */
	void delete(String path);

	/**
	 * 获取子节点
	 * @param path
	 * @return
	 */
	List<String> getChildren(String path);

	/**
	 * 添加子节点变更监听器
	 * @param path
	 * @param listener
	 * @return
	 */
	List<String> addChildListener(String path, ChildListener listener);

	/**
	 * 移除子节点变更监听器
	 * @param path
	 * @param listener
	 */
	void removeChildListener(String path, ChildListener listener);

	/**
	 * 添加状态变更监听器
	 * @param listener
	 */
    void addStateListener(StateListener listener);
	/**
	 * 删除状态监听器
	 * @param listener
	 */
    void removeStateListener(StateListener listener);

	/**
	 * 是否连接成功
	 * @return
	 */
    boolean isConnected();

	/**
	 * 关闭连接
	 */
	void close();

	/**
	 * 获取地址信息
	 * @return
	 */
	URL getUrl();
	
}
