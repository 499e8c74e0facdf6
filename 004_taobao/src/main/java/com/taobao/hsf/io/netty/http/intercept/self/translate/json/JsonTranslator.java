/*
 * Turns an HTTP call into an HSFRequest marked for JSON serialization, and turns a biz response
 * back into JSON bytes. The constructor fills a map from media type to ArgsParser. Request
 * translation takes the service and method from the path and picks a parser from the Content-Type
 * header. It then looks up the service's provider metadata and hands the body and the service's
 * method models to the parser, which returns the type names and argument objects. A missing header
 * or an unknown media type is refused with IllegalStateException, and a body the parser rejects is
 * refused with IllegalArgumentException.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.io.common.RemotingConstants;
import com.taobao.hsf.io.http.HttpRpcArguments;
import com.taobao.hsf.io.netty.http.intercept.self.translate.Translator;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP request of URL /app/service/method becomes the HSF request of that service and method,
 * its arguments read by the parser of its Content-Type; the outcome goes back as JSON.
 */
public class JsonTranslator implements Translator {
	/**
	 * This is the header read from every request. Without it, the request is refused before any
	 * parsing.
	 */
	private static String contentTypeKey = "Content-Type";
	/**
	 * Keyed by each parser's type(), filled only in the constructor and then only read. A second
	 * parser with the same type would replace the first.
	 */
	private Map<String, ArgsParser> parsers = new HashMap<String, ArgsParser>();

	public JsonTranslator(){
		ArgsParser jsonArgsParser = new JsonArgsParser();
		ArgsParser urlencodedArgsParser = new UrlencodedArgsParser();
		parsers.put(jsonArgsParser.type(), jsonArgsParser);
		parsers.put(urlencodedArgsParser.type(), urlencodedArgsParser);
	}

	@Override
	public HSFRequest translate(HSFHttpRequest httpCallRequest) {
		// For "/app/svc/m", split gives ["", "app", "svc", "m"], so index 2 is the service and
		// index 3 is the method. HSFInterceptor.accept admits only paths that split into exactly
		// four pieces, which keeps these indexes in range.
		String[] urlPaths = httpCallRequest.hsfHttpURL().requestURL().split("/");
		HSFRequest hsfRequest = new HSFRequest();
		hsfRequest.setTargetServiceUniqueName(urlPaths[2]);
		hsfRequest.setMethodName(urlPaths[3]);
		hsfRequest.setSerializeType(SerializeType.JSON.getCode());
		String contentType = httpCallRequest.headers().get(contentTypeKey);
		if (contentType == null) {
			throw new IllegalStateException("Process http request error , because cannot get content-type from http-headers.");
		}
		// parameters such as "; charset=UTF-8" do not choose the parser
		ArgsParser parser = parsers.get(contentType.split(";")[0].trim());
		// For example, "text/plain" or "application/xml" has no entry and is refused here, before
		// any body is read.
		if (parser == null) {
			throw new IllegalStateException("Process http request error , because cannot get a content parser of content-type [" + contentType + "]");
		}
		HttpRpcArguments arguments;
		// This is null when the service has no provider metadata. The parser then gets an empty
		// method list, finds no method model matching the type names, and leaves each argument
		// null.
		ServiceMetadata metadata = ApplicationModelFactory.getProviderMetadata(urlPaths[2]);
		try {
			arguments = parser.extractArgs(httpCallRequest.content(), metadata == null ? Collections.<ProviderMethodModel>emptyList()
					: metadata.getProviderServiceModel().getAllMethods());
		} catch (Exception e) {
			// Checked and unchecked parse errors are wrapped alike with their cause kept, so
			// callers see one exception type for a bad body. Examples are a missing form field or
			// a JSON array with more type names than arguments.
			throw new IllegalArgumentException("Process http request error , because the content cannot be parsed: " + e.getMessage(), e);
		}
		hsfRequest.setMethodArgSigs(arguments.getArgsTypes());
		hsfRequest.setMethodArgs(arguments.getArgsObjects());
		// Each request gets a new, empty property map of its own.
		hsfRequest.refreshRequestProp(new HashMap<String, Object>());
		return hsfRequest;
	}

	/**
	 * The method's result, or the error message, as JSON; a Throwable the method threw as its text.
	 */
	@Override
	public byte[] translate(HSFBizResponse response) {
		Object appResponse = response.appResponse();
		// A thrown exception becomes its toString text, the class name followed by the message, so
		// JSON renders it as a plain string rather than walking the Throwable's fields.
		if (appResponse instanceof Throwable) {
			appResponse = appResponse.toString();
		}
		// Encoded with RemotingConstants.DEFAULT_CHARSET. A null result becomes the JSON text
		// null.
		return JSON.toJSONString(appResponse).getBytes(RemotingConstants.DEFAULT_CHARSET);
	}
}
