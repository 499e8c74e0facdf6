/*
 * Declares a cache-backed source of clients: get reuses or creates one per URL, and the others
 * list or drop them.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.remoting.RemotingURL;

import java.util.List;

/**
 * 客户端工厂，提供缓存容器
 * 
 */
public interface ClientFactory {

	/**
	 * 获取缓存容器中的client，如果不存在则创建，无法获取或创建则返回null
	 * 
	 */
	Client get(RemotingURL url) throws Exception;

	/**
	 * 获取所有的Client
	 * 
	 */
	List<Client> retrieveAllClient() throws Exception;

	void remove(Client client);
}
