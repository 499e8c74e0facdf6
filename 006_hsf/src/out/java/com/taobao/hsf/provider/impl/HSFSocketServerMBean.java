/*
 * Management interface for a socket server that provides services: it takes configuration and
 * service metadata, starts and stops the server, keeps worker objects keyed by metadata id, and
 * handles incoming requests.
 */
package com.taobao.hsf.provider.impl;

import com.taobao.hsf.configuration.HSFConfigurationMBean;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFServiceMetaData;
import com.taobao.hsf.exception.HSFException;

import java.util.Map;

public interface HSFSocketServerMBean {
	public static final String THREAD_NAME = "HSF"; //工作线程组的名称
	void setHSFConfiguration(HSFConfigurationMBean hsfConfigurationMBean);	
	void setProviderMetadatas(Map<String, HSFServiceMetaData> providerMetadatas);
	void startHSFServer() throws HSFException;
	void stopHSFServer() throws HSFException;
	/**
	 * Workers are later looked up and removed by the same metadata id given here.
	 */
	void addWorker(String metadataId, Object worker);
	void removeWorker(String metadataId);
	String getWorkers();
	Object getWorker(String metadataId);
	void setProviderProfiler(int provideProfiler);
	void handleRequest(HSFRequest request) throws HSFException;
}
