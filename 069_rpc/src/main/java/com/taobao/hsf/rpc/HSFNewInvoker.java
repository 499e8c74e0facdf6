/*
 * Sends one client-side RPC call over a TCP client stream. It gets the stream per URL from a
 * shared NettyClient and adapts the stream's listenable future into the async result that Dubbo
 * expects. doInvoke builds a RequestContext holding a protocol byte, a serialization byte, the URL
 * and a resolved timeout, attaches it to the invocation, then writes the invocation to the stream.
 * The last stream seen is cached in invokerClientStream, and firstInit records whether the invoker
 * has been used yet; isAvailable reads both to answer without connecting or to reconnect. The
 * timeout is resolved through an ordered chain of sources that ends at the URL's _TIMEOUT
 * parameter, or 3000.
 */
package com.taobao.hsf.rpc;

import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.io.IOContextUtil;
import com.taobao.hsf.io.RequestContext;
import com.taobao.hsf.io.netty.tcp.NettyClient;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.common.URL;
import org.apache.dubbo.config.MethodConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.rpc.AppResponse;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcInvocation;
import org.apache.dubbo.rpc.model.ConsumerModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;
import org.apache.dubbo.rpc.protocol.AbstractInvoker;
import org.apache.dubbo.rpc.support.RpcUtils;

public class HSFNewInvoker<T> extends AbstractInvoker<T> {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Static, so every invoker in the JVM obtains its per-URL streams from this one client.
     */
    static NettyClient client = new NettyClient();
    /**
     * Read once at class load and null when the system property is absent; when set it wins over
     * all URL-derived timeouts but not over the thread-local, method or reference timeouts.
     */
    static Integer defaultHsfClientTimeout = Integer.getInteger("defaultHsfClientTimeout");
    /**
     * Stays true until the first doInvoke or the first reconnect attempt in isAvailable;
     * isAvailable uses it to skip connecting before first use.
     */
    private boolean firstInit = true;
    private ClientStream invokerClientStream;

    public HSFNewInvoker(Class<T> type, URL url) {
        super(type, url);
    }

    @Override
    protected Result doInvoke(Invocation invocation) throws Throwable {
        final ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);
        ThreadLocalUtil.set("target_server_ip", getUrl().getHost());
        ClientStream clientStream = client.of(getUrl());
        if (firstInit) {
            firstInit = false;
        }
        // On a failed lookup the cache is set to null, so the next isAvailable sees no active
        // stream and calls client.of again. This throw sits outside the try below and is not
        // wrapped.
        if (clientStream == null) {
            invokerClientStream = clientStream;
            throw new HSFException("Can't connect to " + getUrl().getAddress());
        } else {
            if (clientStream != invokerClientStream) {
                invokerClientStream = clientStream;
            }
        }

        RequestContext requestContext = new RequestContext();
        requestContext.setProtocolType(getProtocolType(getUrl()));
        requestContext.setSerializeType(serializeType(consumerModel.getServiceMetadata(), getUrl(), clientStream));
        requestContext.setUrl(getUrl());

        int readTimeout = getReadTimeout(invocation, consumerModel, getUrl());
        requestContext.setTimeout(readTimeout);
        // The timeout goes both into the request context and onto the invocation under the
        // "timeout" key.
        invocation.put("timeout", readTimeout);
        IOContextUtil.setRequestContext(invocation, requestContext);
        try {
            boolean isOneway = RpcUtils.isOneway(getUrl(), invocation);
            if (isOneway) {
                // The write's future is discarded, so a one-way call returns a default result
                // without waiting for any reply.
                clientStream.write(invocation);
                return AsyncRpcResult.newDefaultAsyncResult(invocation);
            } else {
                final ListenableFuture<AppResponse> requestFuture = clientStream.write(invocation);

                // A fresh CompletableFuture backs the returned result, and the listener completes
                // it once the stream's future settles, so this method never blocks on the reply.
                final AsyncRpcResult asyncRpcResult = new AsyncRpcResult(new CompletableFuture<>(), invocation);
                final CompletableFuture<AppResponse> responseFuture = asyncRpcResult.getResponseFuture();

                requestFuture.addListener(new ResponseFutureNotifier(requestFuture, responseFuture, invocation));
                return asyncRpcResult;
            }
        } catch (Exception e) {
            // Failures raised while writing or attaching the listener are rethrown wrapped in
            // HSFException.
            throw new HSFException("error on submit request on future invoke:", e);
        }
    }

    /**
     * Bridges the stream's future to the caller's CompletableFuture when the listener fires. An
     * HSFOutboundRpcResult flagged as an error completes it exceptionally with its carried
     * exception, or, if none is carried, with an HSFException built from the status name and error
     * message. Any other response completes it normally. Anything thrown by get() is logged at
     * info level and also completes it exceptionally.
     */
    private static class ResponseFutureNotifier implements Runnable {
        private Future<AppResponse> requestFuture;
        private CompletableFuture<AppResponse> responseFuture;
        private RpcInvocation invocation;

        public ResponseFutureNotifier(Future<AppResponse> requestFuture, CompletableFuture<AppResponse> responseFuture,
            Invocation invocation) {
            this.requestFuture = requestFuture;
            this.responseFuture = responseFuture;
            // The cast throws ClassCastException if the invocation is not an RpcInvocation.
            this.invocation = (RpcInvocation)invocation;
        }

        @Override
        public void run() {
            try {
                AppResponse response = requestFuture.get();
                if (response instanceof HSFOutboundRpcResult) {
                    HSFOutboundRpcResult hsfResponse = (HSFOutboundRpcResult)response;
                    if (hsfResponse.isError()) {
                        Throwable t = hsfResponse.getException();
                        if (t == null) {
                            t = new HSFException(hsfResponse.getStatus().name(), hsfResponse.getErrorMsg());
                        }
                        responseFuture.completeExceptionally(t);
                        return;
                    }
                }

                responseFuture.complete(response);
            } catch (Throwable e) {
                LOGGER.info("Exception occurred when writing response back.", e);
                responseFuture.completeExceptionally(e);
            }
        }
    }

    /**
     * The isTOP attribute is checked before isNDI, so a service marked with both uses TOP; when
     * neither is Boolean.TRUE the byte comes from the URL.
     */
    private byte serializeType(ServiceMetadata serviceMetadata, URL serviceURL, ClientStream clientStream) {
        if (Boolean.TRUE.equals(serviceMetadata.getAttribute("isTOP"))) {
            return SerializeType.TOP.getCode();
        } else if (Boolean.TRUE.equals(serviceMetadata.getAttribute("isNDI"))) {
            return SerializeType.HESSIAN.getCode();
        } else {
            return getSerializeTypeFromUrl(serviceURL);
        }
    }

    /**
     * When v is "2.0" the _p parameter is read, otherwise _SERIALIZETYPE, both defaulting to "1".
     * A numeric value is used as the byte directly ("2" gives 2), and a name is mapped through
     * SerializerSelector. A numeric value above 127, such as "300", makes Byte.parseByte throw.
     */
    private byte getSerializeTypeFromUrl(URL url) {
        String hsfVersion = "HSF1";
        if ("2.0".equals(url.getParameter("v"))) {
            hsfVersion = "HSF2";
        }
        byte serializeType;
        if (hsfVersion.equals("HSF1")) {
            String serializeTypeStr = url.getParameter("_SERIALIZETYPE", "1");
            if (StringUtils.isNumeric(serializeTypeStr)) {
                serializeType = Byte.parseByte(serializeTypeStr);
            } else {
                serializeType = SerializerSelector.getInstance().getType(serializeTypeStr);
            }
        } else {
            String serializeTypeStr = url.getParameter("_p", "1");
            byte serverSpecifiedType;
            if (StringUtils.isNumeric(serializeTypeStr)) {
                serverSpecifiedType = Byte.parseByte(serializeTypeStr);
            } else {
                serverSpecifiedType = SerializerSelector.getInstance().getType(serializeTypeStr);
            }
            serializeType = serverSpecifiedType;
        }
        return serializeType;
    }

    /**
     * Any v other than exactly "2.0", including a missing one, yields 13; "2.0" yields 14.
     */
    private byte getProtocolType(URL url) {
        String hsfVersion = "HSF1";
        if ("2.0".equals(url.getParameter("v"))) {
            hsfVersion = "HSF2";
        }

        byte protocolType;
        if (hsfVersion.equals("HSF1")) {
            protocolType = 13;
        } else {
            protocolType = 14;
        }
        return protocolType;
    }

    /**
     * Sources are tried in order: the one-shot thread-local, a matching MethodConfig, a positive
     * reference timeout, the defaultHsfClientTimeout property, the URL method parameter, method
     * specials parsed from the URL parameters, then _TIMEOUT or 3000.
     */
    private int getReadTimeout(Invocation invocation, ConsumerModel consumerModel, URL targetURL) {
        // remove consumes the value even when it is zero or negative, so a non-positive override
        // is dropped and affects only this call.
        Integer requestTimeout = (Integer)ThreadLocalUtil.remove("_hsf_request_timeout");
        if (requestTimeout != null && requestTimeout > 0) {
            return requestTimeout;
        }

        ReferenceConfig referenceConfig = (ReferenceConfig)consumerModel.getServiceMetadata()
            .getAttribute("ORIGIN_CONFIG");
        String realMethodName = null;
        // Generic calls carry the real method name as their first argument, so $invoke("sayHello",
        // types, args) looks up the MethodConfig for "sayHello".
        if ((invocation.getMethodName().equals("$invoke") ||
            invocation.getMethodName().equals("$invokeAsync")) && invocation.getArguments() != null
            && invocation.getArguments().length == 3) {
            realMethodName = (String)invocation.getArguments()[0];
        }
        else {
            realMethodName = invocation.getMethodName();
        }
        if (referenceConfig != null) {
            List<MethodConfig> methodConfigs = referenceConfig.getMethods();
            if (methodConfigs != null) {
                // only the first config matching the method name is considered
                for (MethodConfig methodConfig : methodConfigs) {
                    if (methodConfig.getName().equalsIgnoreCase(realMethodName)) {
                        if (methodConfig.getTimeout() != null) {
                            // A method-level timeout is returned even if it is zero or negative,
                            // unlike the reference-level timeout, which must be positive.
                            return methodConfig.getTimeout();
                        }
                        // The break stops the search at the first name match even when it has no
                        // timeout, so the reference-level timeout applies next.
                        break;
                    }
                }
            }
            Integer timeout = referenceConfig.getTimeout();
            if (timeout != null && timeout > 0) {
                return timeout;
            }
        }

        if (defaultHsfClientTimeout != null) {
            return defaultHsfClientTimeout;
        }

        // From here on the lookups use invocation.getMethodName(), so a generic call is matched as
        // "$invoke" rather than by its real method name. A non-numeric value makes parseInt throw.
        String methodTimeout = targetURL.getMethodParameter(invocation.getMethodName(), "timeout");
        if (methodTimeout != null) {
            return Integer.parseInt(methodTimeout);
        }

        List<MethodSpecial> serverCfg = getMethodSpecials(targetURL.toParameterString());
        for (MethodSpecial serverMethodSpecial : serverCfg) {
            if (serverMethodSpecial.getMethodName().equals(invocation.getMethodName())) {
                return (int)serverMethodSpecial.getClientTimeout();
            }
        }
        return getUrlTimeout(targetURL);
    }

    /**
     * A null or empty string gives an empty list. Otherwise the string is split on '&' only when
     * it contains '#', and entries for which parseMethodSpecial returns null are dropped.
     */
    private static List<MethodSpecial> getMethodSpecials(String target) {
        if (target == null || target.isEmpty()) {
            return new ArrayList<MethodSpecial>();
        }

        List<MethodSpecial> specials = new ArrayList<MethodSpecial>();
        if (target != null && target.contains("#")) {
            for (String str : target.split("&")) {
                MethodSpecial special = MethodSpecial.parseMethodSpecial(str);
                if (null != special) {
                    specials.add(special);
                }
            }
        }

        return specials;
    }

    private static int getUrlTimeout(URL url) {
        return url.getParameter("_TIMEOUT", 3000);
    }

    @Override
    public boolean isAvailable() {
        // This shortcut holds only before first use and only when the thread-local flag is
        // explicitly false; a missing flag falls through to a real check.
        if (firstInit) {
            // 首次订阅时不对 Invoker 做连接，这里直接认为 invoker 可用
            Boolean connectInvoker = (Boolean)ThreadLocalUtil.get("connectInvokerWhenFirstInit");
            if (connectInvoker != null && !connectInvoker) {
                return true;
            }
        }

        // 直接判断 invoker 是否可用，不可用的话尝试重连
        ClientStream currentStream = invokerClientStream;
        if (currentStream != null && currentStream.isActive()) {
            return true;
        }

        // The reconnect result is cached and counts as available when non-null, without checking
        // isActive on the new stream. It also ends the first-use shortcut.
        invokerClientStream = client.of(getUrl());
        firstInit = false;
        return invokerClientStream != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HSFNewInvoker<?> that = (HSFNewInvoker<?>)o;

        return getUrl().equals(that.getUrl());

    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }
}
