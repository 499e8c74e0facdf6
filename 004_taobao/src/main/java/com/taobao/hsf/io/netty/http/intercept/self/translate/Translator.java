/*
 * Declares a two-way conversion: an HTTP request into an HSF request, and a business response into
 * the bytes to send back.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpRequest;

public interface Translator {
     HSFRequest translate(HSFHttpRequest httpRequest);
     byte []    translate(HSFBizResponse bizResponse);
}
