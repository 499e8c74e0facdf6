/*
 * Turns an HTTP RPC call into an HSFRequest with the service and method from the request,
 * serialize type 6, and arguments read from the body. The body parser is chosen by the media type
 * part of the Content-Type header. Arguments are typed against the methods of the service provided
 * here, and stay untyped when the service is not provided here. The parser map is static and
 * refilled with the same two keys by every constructor.
 */
package com.taobao.hsf.remoting.netty.server.http.translator.json;

import com.ali.com.google.common.collect.Maps;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.remoting.http.HttpRpcArguments;
import com.taobao.hsf.remoting.netty.server.http.domain.NettyHttpRpcRequest;
import com.taobao.hsf.remoting.netty.server.http.translator.Translator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JsonTranslator implements Translator {
	private static String contentTypeKey = "Content-Type";
	/**
	 * Shared by all instances, so each new JsonTranslator replaces the two entries with new
	 * parsers.
	 */
	private static Map<String, ArgsParser> parsers = Maps.newHashMap();
	public JsonTranslator(){
		ArgsParser jsonArgsParser = new JsonArgsParser();
		ArgsParser urlencodedArgsParser = new UrlencodedArgsParser();
		parsers.put(jsonArgsParser.type(), jsonArgsParser);
		parsers.put(urlencodedArgsParser.type(), urlencodedArgsParser);
	}
	@Override
	public HSFRequest translate(NettyHttpRpcRequest httpCallRequest) throws Exception {
		HSFRequest hsfRequest = new HSFRequest();
		hsfRequest.setTargetServiceUniqueName(httpCallRequest.service());
		hsfRequest.setMethodName(httpCallRequest.method());
		hsfRequest.setSerializeType((byte) 6);
		// Only the exact "Content-Type" and the all-lowercase "content-type" are looked up; any
		// other casing is not found.
		String contentType = (String) httpCallRequest.headers().get(contentTypeKey);
		if (contentType == null) {
			contentType = (String) httpCallRequest.headers().get(contentTypeKey.toLowerCase());
		}
		if (contentType == null) {
			throw new IllegalStateException("Process http request error , because cannot get content-type from http-headers.");
		}
		byte[] body = httpCallRequest.content();
		// Parameters are cut off, e.g. "application/json; charset=UTF-8" selects the
		// "application/json" parser.
		ArgsParser parser = parsers.get(contentType.split(";")[0].trim());
		if (parser == null) {
			throw new IllegalStateException("Process http request error , because cannot get a content parser of content-type [" + contentType + "]");
		} else {
			ProviderServiceModel serviceModel = ApplicationModel.instance().getProvidedServiceModel(httpCallRequest.service());
			// With no provided service model the list is empty, so no method matches and all
			// argument values stay null.
			HttpRpcArguments arguments = parser.extractArgs(body, serviceModel == null
					? Collections.<ProviderMethodModel>emptyList() : serviceModel.getAllMethods());

			hsfRequest.setMethodArgSigs(arguments.getArgsTypes());
			hsfRequest.setMethodArgs(arguments.getArgsObjects());
			// Starts the request with a fresh, empty property map.
			hsfRequest.refreshRequestProp(new HashMap<String, Object>());
			return hsfRequest;
		}
	}

}
