/*
 * Declares the provider server contract: a start call that may raise HSFException, a stop call
 * that may raise any Exception, a started check, a closing signal and a method returning an
 * Integer-to-String map.
 */
package com.taobao.hsf.io.provider;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.exception.HSFException;

import java.util.Map;

@Shared
@Scope(value = Scope.Option.SINGLETON)
public interface Http2ProviderServer {
    /**
     * Interface constants are implicitly public, static and final, so every implementor and caller
     * shares this one key string.
     */
    static final String HSF_SHUTHOOK_WAITTIME_KEY = "hsf.shuthook.wait";


    void signalClosingServer();

    Map<Integer, String> severNeedExport();

    boolean isServerStarted();

    void stopGrpcServer() throws Exception;

    void startGRpcServer() throws HSFException;
}
