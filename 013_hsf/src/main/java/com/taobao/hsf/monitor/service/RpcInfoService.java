package com.taobao.hsf.monitor.service;

/**
 * 
 * service monitor
 *
 */
public interface RpcInfoService {
	
}
