/*
 * Contract for pulling call arguments out of a raw request body, given the candidate provider
 * method models; type() returns a string naming the parser.
 */
package com.taobao.hsf.remoting.netty.server.http.translator.json;

import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.remoting.http.HttpRpcArguments;

import java.util.List;

public  interface ArgsParser {
	HttpRpcArguments extractArgs(byte[] body, List<ProviderMethodModel> methodModels) throws Exception;
	String type();
}
