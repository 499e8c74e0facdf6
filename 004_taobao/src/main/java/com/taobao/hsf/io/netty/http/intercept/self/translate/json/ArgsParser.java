/*
 * Declares a parser that turns a raw request body into RPC call arguments and reports the content
 * type it handles.
 */
package com.taobao.hsf.io.netty.http.intercept.self.translate.json;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.http.HttpRpcArguments;
import com.taobao.hsf.model.ProviderMethodModel;

import java.util.List;

@Shared
@Scope(value = Scope.Option.SINGLETON)
public interface ArgsParser {
    /**
     * Receives the candidate provider methods as a list, and may throw any exception.
     */
    HttpRpcArguments extractArgs(byte[] content, List<ProviderMethodModel> providerMethodModelList) throws Exception;

    /**
     * @return content-type
     */
    String type();
}
