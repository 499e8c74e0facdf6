/*
 * Declares the response type with a request, a context map, an application result and an int
 * status. Its constructor and all four accessors only throw a RuntimeException whose message names
 * this class, its class loader and the container expected to load it.
 */
package com.taobao.hsf.remoting;

import java.util.Map;

public class HSFBizResponse {
    /**
     * The request, result and status arguments are not stored, so no object exists for
     * hsfHttpRequest, context, appResponse or status to read from.
     */
    public HSFBizResponse(HSFHttpRequest request, Object appResponse, int status) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFBizResponse was loaded by ").append(HSFBizResponse.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public HSFHttpRequest hsfHttpRequest() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFBizResponse was loaded by ").append(HSFBizResponse.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to give a map from String to Object, but no map is built; the call throws.
     */
    public Map<String, Object> context() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFBizResponse was loaded by ").append(HSFBizResponse.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Object appResponse() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFBizResponse was loaded by ").append(HSFBizResponse.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No status code is returned, so a caller cannot branch on status; it gets the exception
     * instead.
     */
    public int status() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.remoting.HSFBizResponse was loaded by ").append(HSFBizResponse.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
