/*
 * Implements the provider server contract by refusing every use. The constructor and each method
 * throw a RuntimeException whose message names the class loader that loaded this class and says a
 * container loader is expected. Because the only constructor throws, callers never get an instance
 * through new. The methods are reached only through an object created without running that
 * constructor.
 */
package com.taobao.hsf.io.provider.impl;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.provider.Http2ProviderServer;

import java.util.Map;

public class Http2ProviderServerImpl implements Http2ProviderServer {

    /**
     * The class loader is concatenated into the message; for the bootstrap loader getClassLoader
     * returns null, and the text then reads null.
     */
    public Http2ProviderServerImpl() {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl was loaded by " + Http2ProviderServerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    @Override
    public void signalClosingServer() {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl was loaded by " + Http2ProviderServerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");

    }

    /**
     * Although declared to throw HSFException, it throws an unchecked RuntimeException, so a catch
     * of HSFException alone misses it; synchronized still takes this object's monitor before the
     * throw.
     */
    @Override
    public synchronized void startGRpcServer() throws HSFException {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl was loaded by " + Http2ProviderServerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");


    }

    @Override
    public void stopGrpcServer() throws Exception {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl was loaded by " + Http2ProviderServerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");

    }

    @Override
    public Map<Integer, String> severNeedExport() {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl was loaded by " + Http2ProviderServerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");

    }

    /**
     * Throws instead of returning false, so a caller polling the started state gets an exception
     * rather than a status.
     */
    @Override
    public boolean isServerStarted() {
        throw new RuntimeException("com.taobao.hsf.io.provider.impl.Http2ProviderServerImpl was loaded by " + Http2ProviderServerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");

    }


}
