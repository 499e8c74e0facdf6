/*
 * Declares the contract for a provider-side server, marked shared and singleton-scoped, that
 * starts and stops an HSF TCP server and an HTTP server on a caller-given port, and reports
 * whether the HTTP server has started.
 */
package com.taobao.hsf.io.provider;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.exception.HSFException;

import java.util.Map;

@Shared
@Scope(Scope.Option.SINGLETON)
public interface ProviderServer {
    public static final String HSF_SHUTHOOK_WAITTIME_KEY = "hsf.shuthook.wait";

    /**
     * 启动HSF TCP服务端
     */
    void startHSFServer() throws HSFException;

    void signalClosingServer();

    /**
     * 停止HSF TCP服务端
     */
    void stopHSFServer() throws Exception;

    /**
     * 启动http server
     */
    void startHttpServer(int httpPort) throws HSFException;

    /**
     * 关闭http server
     */
    void stopHttpServer() throws Exception;

    Map<Integer, String> severNeedExport();

    boolean isHttpStarted();
}
