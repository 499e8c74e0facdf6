/*
 * Protocol-level entry points: registerProvider exposes a service on the provider side, invoke
 * sends a consumer call to a target URL, and validTarget checks whether a target URL can be
 * reached.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;

public interface RPCProtocolService {
	
	public void registerProvider(ServiceMetadata metadata) throws HSFException;
	
	public Object invoke(HSFRequest hsfrequest,ConsumerMethodModel methodModel,
                         RemotingURL targetURL) throws HSFException;
	
	public boolean validTarget(String targetURL);
}
