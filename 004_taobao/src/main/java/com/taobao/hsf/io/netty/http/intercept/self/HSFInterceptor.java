package com.taobao.hsf.io.netty.http.intercept.self;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.io.netty.http.intercept.self.translate.Translator;
import com.taobao.hsf.io.netty.http.intercept.self.translate.json.JsonTranslator;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.hsf.remoting.InterceptedResponse;

import java.util.Collections;
import java.util.Map;

/**
 * HSF's own interceptor (registered as a core one): takes requests of URL /app/service/method with
 * JSON or form arguments and answers with the method's result as JSON (200), or the error as a
 * JSON string (500).
 */
public class HSFInterceptor implements HSFHttpInterceptor {

    private static final Map<String, String> JSON_HEADERS = Collections.singletonMap("Content-Type", "application/json");

    private final Translator translator = new JsonTranslator();

    @Override
    public boolean accept(HSFHttpRequest request) {
        return request.hsfHttpURL().requestURL().split("/").length == 4;
    }

    @Override
    public InterceptedRequest onRequest(HSFHttpRequest request) {
        HSFRequest hsfRequest = translator.translate(request);
        return new InterceptedRequest(request.hsfHttpURL().requestURL(), hsfRequest.getMethodArgSigs(),
                hsfRequest.getMethodArgs());
    }

    @Override
    public InterceptedResponse onResponse(HSFBizResponse response) {
        boolean ok = response.status() == ResponseStatus.OK.getCode() && !(response.appResponse() instanceof Throwable);
        InterceptedResponse interceptedResponse = new InterceptedResponse();
        interceptedResponse.setKeepAlive(response.hsfHttpRequest().isKeepAlive());
        interceptedResponse.setAnswer(new InterceptedAnswer(ok ? 200 : 500, JSON_HEADERS, translator.translate(response)));
        return interceptedResponse;
    }

    /**
     * Calls are not timed on the HTTP side; the provider answers each.
     */
    @Override
    public InterceptedResponse onTimeout(HSFHttpRequest request) {
        return null;
    }

    @Override
    public void onServerTimeout(HSFHttpRequest request) {
    }
}
