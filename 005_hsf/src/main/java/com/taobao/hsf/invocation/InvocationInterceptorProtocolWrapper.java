/*
 * Wraps a Dubbo Protocol and puts activated InvocationInterceptor extensions in front of invokers
 * referred through the "registry" protocol. Exports, servers, default port and destroy go straight
 * to the wrapped protocol. The chain is built from the last interceptor to the first, so the first
 * one runs outermost. Wrapping a cluster invoker yields cluster invokers, keeping the registry URL
 * and directory reachable.
 */
package com.taobao.hsf.invocation;

import java.util.List;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.Exporter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Protocol;
import org.apache.dubbo.rpc.ProtocolServer;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.cluster.ClusterInvoker;
import org.apache.dubbo.rpc.cluster.Directory;

/**
 * InvocationInterceptorProtocolWrapper.
 */
@Activate(order = 50)
public class InvocationInterceptorProtocolWrapper implements Protocol {
    private Protocol protocol;
    private static final String INVOCATION_INTERCEPTOR_KEY = "invocation.interceptor";

    public InvocationInterceptorProtocolWrapper(Protocol protocol) {
        this.protocol = protocol;
    }
    @Override
    public int getDefaultPort() {
        return protocol.getDefaultPort();
    }

    @Override
    public <T> Exporter<T> export(Invoker<T> invoker) throws RpcException {
        return protocol.export(invoker);
    }

    @Override
    public <T> Invoker<T> refer(Class<T> type, URL url) throws RpcException {
        // Any other protocol returns the wrapped protocol's invoker with no interceptors.
        if ("registry".equals(url.getProtocol())) {
            return buildInvocationInterceptorChain(protocol.refer(type, url), INVOCATION_INTERCEPTOR_KEY, "consumer");
        } else {
            return protocol.refer(type, url);
        }
    }

    @Override
    public void destroy() {
        protocol.destroy();
    }

    private static <T> Invoker<T> buildInvocationInterceptorChain(Invoker<T> invoker, String key, String group) {
        Invoker<T> current = invoker;
        // Interceptors are picked for group "consumer" and the "invocation.interceptor" URL key,
        // in the order ExtensionLoader returns them.
        List<InvocationInterceptor> interceptors = ExtensionLoader.getExtensionLoader(InvocationInterceptor.class).getActivateExtension(invoker.getUrl(), key, group);
        // Checked once on the original invoker, so every layer is built as the same kind.
        boolean cluster = invoker instanceof ClusterInvoker;
        if (!interceptors.isEmpty()) {
            // Going backwards makes index 0 outermost: with [A, B], B wraps the original, A wraps
            // B, and a call runs A, then B, then the original.
            for (int i = interceptors.size() - 1; i >= 0; --i) {
                InvocationInterceptor interceptor = interceptors.get(i);
                // Captured per iteration so each wrapper delegates to the layer built just before
                // it.
                Invoker next = current;
                current = cluster ? new ClusterInvoker<T>() {
                    @Override
                    public URL getRegistryUrl() {
                        // Registry URL and directory come from the original invoker for every
                        // layer, not from next.
                        return ((ClusterInvoker)invoker).getRegistryUrl();
                    }

                    @Override
                    public Directory<T> getDirectory() {
                        return ((ClusterInvoker)invoker).getDirectory();
                    }

                    @Override
                    public Class<T> getInterface() {
                        return next.getInterface();
                    }

                    @Override
                    public URL getUrl() {
                        return next.getUrl();
                    }

                    @Override
                    public boolean isAvailable() {
                        return next.isAvailable();
                    }

                    @Override
                    public Result invoke(Invocation invocation) throws RpcException {
                        // The interceptor decides whether and how to call next; if it never does,
                        // the call stops here.
                        return interceptor.invoke(next, invocation);
                    }

                    @Override
                    public void destroy() {
                        // Destroy passes down layer by layer until it reaches the original
                        // invoker.
                        next.destroy();
                    }

                    @Override
                    public String toString() {
                        return next.toString();
                    }
                } : new Invoker<T>(){
                    @Override
                    public Class<T> getInterface() {
                        return next.getInterface();
                    }

                    @Override
                    public URL getUrl() {
                        return next.getUrl();
                    }

                    @Override
                    public boolean isAvailable() {
                        return next.isAvailable();
                    }

                    @Override
                    public Result invoke(Invocation invocation) throws RpcException {
                        return interceptor.invoke(next, invocation);
                    }

                    @Override
                    public void destroy() {
                        next.destroy();
                    }

                    @Override
                    public String toString() {
                        return next.toString();
                    }
                };
            }
        }
        // With no interceptors this is the original invoker, unwrapped.
        return current;
    }

    @Override
    public List<ProtocolServer> getServers() {
        return protocol.getServers();
    }
}
