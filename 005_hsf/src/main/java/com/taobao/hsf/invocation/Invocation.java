/*
 * Carries the state of one RPC call: a wrapped HSFRequest with service name, method signature,
 * arguments and request properties, plus call-scoped data such as target and broadcast addresses,
 * router snapshot, response status, invocation type, executor and method models. Most request
 * accessors delegate straight to the wrapped request, so reads and writes through either object
 * see the same values. Extra data goes into one of two stores, an AttributeKey-keyed
 * ConcurrentAttributeMap or a plain HashMap. The static type of the key passed to put, get or
 * remove picks the store. Client-side and server-side model data sit in two nested holders created
 * with every instance.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.cluster.RouterSnapshotTreeNode;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Invocation {
    /**
     * 请求
     */
    private HSFRequest hsfRequest;

    /**
     * 对端IP
     */
    private String peerIP;

    /**
     * Backs the Object-keyed put, get and remove overloads. It is a separate map from
     * attributeMap, and its entries never appear in getAttributes().
     */
    private Map<Object, Object> attributes = new HashMap<Object, Object>();

    // Invocation自定义属性namespace
    public final static AttributeNamespace ATTRIBUTE_NAMESPACE = AttributeNamespace
        .createNamespace("invocation_attribute");

    /**
     * Created from ATTRIBUTE_NAMESPACE, like STREAM_KEY below, so both keys address entries in
     * attributeMap through the AttributeKey overloads.
     */
    public final static AttributeKey IS_MTOP_HTTP_REQUET_KEY = ATTRIBUTE_NAMESPACE
        .create("_is_mtop.http.request");

    public final static AttributeKey STREAM_KEY         = ATTRIBUTE_NAMESPACE
        .create("_stream");

    /**
     * Backs the AttributeKey overloads and getAttributes(), and is bound to the same namespace the
     * static keys are created from.
     */
    private ConcurrentAttributeMap attributeMap           = new ConcurrentAttributeMap(
        ATTRIBUTE_NAMESPACE, 12);
    /**
     * 开始时间
     */
    private long startTime = System.currentTimeMillis();

    /**
     * 目标地址
     */
    private ServiceURL targetAddress;

	/**
     * 广播地址列表, 仅在尚未设置时写入
     */
    private List<ServiceURL> broadcastAddressList = null;

    /**
     * 广播调用
     */
    private List<ListenableFuture<RPCResult>> broadcastFutures = null;

    /**
     * 返回状态
     */
    private ResponseStatus responseStatus = ResponseStatus.OK;

    /**
     * 调用类型
     */
    private InvocationType invocationType = InvocationType.BIZ;

    /**
     * Router snapshot for this call; it stays null until setRouterState is called.
     */
    private RouterSnapshotTreeNode     routerState;                         // 路由数据

    //===========
    // 本调用类型
    //===========
    private InvokeMode               invokeType;
    /**
     * Both constructors assign a fresh InvokerContext, so getInvokerContext() does not return
     * null.
     */
    private InvokerContext           invokerContext;
    private ApplicationModel applicationModel;
    /**
     * Both side contexts are built eagerly, whatever serverSide says, so their getters return
     * non-null holders whose fields start out null.
     */
    private ClientInvocationContext clientInvocationContext = new ClientInvocationContext();
    private ServerInvocationContext serverInvocationContext = new ServerInvocationContext();
    private boolean serverSide;
    /**
     * Initial capacity 2. getContextAwares() hands out this same list, so additions made through
     * it are seen here as well.
     */
    private List<AbstractContextAwareRPCCallback.ContextAware> contextAwares = new ArrayList<AbstractContextAwareRPCCallback.ContextAware>(2);

    private Executor                 executor;
    private Method                   method;

    /**
     * Constructor
     *
     * @param hsfRequest
     */
    public Invocation(HSFRequest hsfRequest) {
        this.hsfRequest = hsfRequest;
        // A request without a property map is given an empty HashMap through refreshRequestProp. A
        // request that already has one keeps it untouched.
        if (this.hsfRequest.getRequestProps() == null){
            this.hsfRequest.refreshRequestProp(new HashMap<String, Object>());
        }
        this.invokerContext = new InvokerContext();
    }

    /**
     * Builds its own HSFRequest; unlike the other constructor, it skips the property-map check.
     */
    public Invocation() {
        this.hsfRequest = new HSFRequest();
        this.invokerContext = new InvokerContext();
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    public ApplicationModel getApplicationModel() {
        return applicationModel;
    }

    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    /**
     * Defaults to false, and nothing in this class switches between the side contexts based on it.
     */
    public boolean isServerSide() {
        return serverSide;
    }

    public void setServerSide(boolean serverSide) {
        this.serverSide = serverSide;
    }

    public InvokeMode getInvokeType() {
        return invokeType;
    }

    public void setInvokeType(InvokeMode invokeType) {
        this.invokeType = invokeType;
    }

    /**
     * Getter method for property <tt>startTime</tt>.
     * 
     * @return property value of startTime
     */
    public long getStartTime() {
        // The value comes from the field initializer, so it is the wall-clock millisecond time at
        // which this object was constructed, not when a request was sent.
        return startTime;
    }

    /**
     * Getter method for property <tt>invokerContext</tt>.
     * 
     * @return property value of invokerContext
     */
    public InvokerContext getInvokerContext() {
        return this.invokerContext;
    }

    /**
     * Getter method for property <tt>hsfRequest</tt>.
     * 
     * @return property value of hsfRequest
     */
    @Deprecated
    public HSFRequest getHsfRequest() {
        // The delegating accessors further down read and write this same request object, so
        // changes made through either path are visible to both.
        return hsfRequest;
    }
    /**
     * Getter method for property <tt>peerIP</tt>.
     * 
     * @return property value of peerIP
     */
    public String getPeerIP() {
        return peerIP;
    }

    /**
     * Setter method for property <tt>peerIP</tt>.
     * 
     * @param peerIP value to be assigned to property peerIP
     */
    public void setPeerIP(String peerIP) {
        this.peerIP = peerIP;
    }

    /**
     * Java picks between this and the Object overload at compile time, so an AttributeKey held in
     * a variable typed Object goes to the plain attributes map instead.
     */
    public Object put(AttributeKey key, Object val) {
        return this.attributeMap.put(key, val);
    }

    public Object get(AttributeKey key) {
        return this.attributeMap.get(key);
    }

    public Object remove(AttributeKey key) {
        return this.attributeMap.remove(key);
    }

    /**
     * Returns attributeMap.toMap() only; values stored with the Object-keyed put are not included.
     */
    public Map<Object, Object> getAttributes() {
        return this.attributeMap.toMap();
    }

    public Object put(Object key, Object val) {
        return this.attributes.put(key, val);
    }

    public Object get(Object key) {
        return this.attributes.get(key);
    }

    public Object remove(Object key) {
        return this.attributes.remove(key);
    }

    /**
     * Appends without checking for duplicates, so adding the same ContextAware twice keeps two
     * entries.
     */
    public void addContextAware(AbstractContextAwareRPCCallback.ContextAware contextAware) {
        contextAwares.add(contextAware);
    }

    public List<AbstractContextAwareRPCCallback.ContextAware> getContextAwares() {
        return contextAwares;
    }

    /**
     * 返回 "服务唯一名#方法签名" 形式的调用签名
     * @return
     */
    public String generateInvocationSignature() {
        // Joins the unique name, '#' and the method signature. For example, a unique name of A:1.0
        // and a signature of m give A:1.0#m.
        StringBuilder sb = new StringBuilder();
        sb.append(this.hsfRequest.getTargetServiceUniqueName()).append("#").append(this.hsfRequest.getMethodSignature());
        return sb.toString();
    }

    /**
     * Null until setBroadcastFutures runs; the field starts as null, not as an empty list.
     */
    public List<ListenableFuture<RPCResult>> getBroadcastFutures() {
        return broadcastFutures;
    }

    public void setBroadcastFutures(List<ListenableFuture<RPCResult>> broadcastFutures) {
        this.broadcastFutures = broadcastFutures;
    }

    /**
     * 获取路由数据
     *
     * @return
     */
    public RouterSnapshotTreeNode getRouterState() {
        return routerState;
    }

    public void setRouterState(RouterSnapshotTreeNode routerState) {
        this.routerState = routerState;
    }

    public List<ServiceURL> getBroadcastAddressList() {
        return broadcastAddressList;
    }
    
    public void setBroadcastAddressList(List<ServiceURL> addresses) {
        // The first non-empty list wins. After setting [a, b], a later call with [c] is ignored;
        // after setting an empty list, a later [c] replaces it. Passing null while the list is
        // null or empty leaves it null.
        if (broadcastAddressList == null || broadcastAddressList.isEmpty()){
            broadcastAddressList = addresses;
        }
    }

    /**
     * Null until setTargetAddress is called.
     */
    public ServiceURL getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(ServiceURL targetAddress) {
        this.targetAddress = targetAddress;
    }

    /**
     * The serialization type lives on the wrapped request. This pair and the accessors below,
     * through setInvokeContext, delegate to hsfRequest and keep no copy here.
     */
    public byte getSerializeType() {
        return this.hsfRequest.getSerializeType();
    }
    
    public void setSerializeType(byte serializeType) {
        this.hsfRequest.setSerializeType(serializeType);
    }

    public String getTargetServiceUniqueName() {
        return this.hsfRequest.getTargetServiceUniqueName();
    }

    public void setTargetServiceUniqueName(String targetServiceUniqueName) {
        this.hsfRequest.setTargetServiceUniqueName(targetServiceUniqueName);
    }

    public String getMethodSignature() {
        return this.hsfRequest.getMethodSignature();
    }

    public Object[] getMethodArgs() {
        return this.hsfRequest.getMethodArgs();
    }

    public void setMethodArgs(Object[] methodArgs){
        this.hsfRequest.setMethodArgs(methodArgs);
    }

    /**
     * Sets one property on the wrapped request, while refreshRequestProp below hands it a whole
     * map.
     */
    public void setRequestProps(String key, Object value){
        this.hsfRequest.setRequestProps(key, value);
    }

    public String[] getMethodArgSigs() {
        return this.hsfRequest.getMethodArgSigs();
    }
    
    public void setMethodArgSigs(String[] methodArgSigs) {
        this.hsfRequest.setMethodArgSigs(methodArgSigs);
    }


    public String getMethodName() {
        return this.hsfRequest.getMethodName();
    }
    
    public void setMethodName(String methodName) {
        this.hsfRequest.setMethodName(methodName);
    }

    public Object getRequestProp(String key) {
        return this.hsfRequest.getRequestProp(key);
    }


    public String getLocalAddr() {
        return this.hsfRequest.getLocalAddr();
    }

    public void setLocalAddr(String localAddr) {
        this.hsfRequest.setLocalAddr(localAddr);
    }

    public void refreshRequestProp(Map<String, Object> requestProps) {
        this.hsfRequest.refreshRequestProp(requestProps);
    }

    public Class<?>[] getParameterClasses() {
        return this.hsfRequest.getParameterClasses();
    }
    
    public void setParameterClasses(Class<?>[] parameterClasses) {
        this.hsfRequest.setParameterClasses(parameterClasses);
    }

    public boolean isNeedReliableCallback() {
        return this.hsfRequest.isNeedReliableCallback();
    }

    public void setNeedReliableCallback(boolean isNeedReliableCallback) {
        this.hsfRequest.setNeedReliableCallback(isNeedReliableCallback);
    }

    public Class<?> getReturnClass() {
        return this.hsfRequest.getReturnClass();
    }

    public void setReturnClass(Class<?> returnClass) {
        this.hsfRequest.setReturnClass(returnClass);
    }

    public Map<String, Object> getRequestProps() {
        return this.hsfRequest.getRequestProps();
    }

    public String getMethodKey(){
        return this.hsfRequest.getMethodKey();
    }

    public byte[] getInvokeContext() {
        return this.hsfRequest.getInvokeContext();
    }

    public void setInvokeContext(byte[] invokeContext) {
        this.hsfRequest.setInvokeContext(invokeContext);
    }

    /**
     * Starts as ResponseStatus.OK and changes only through setResponseStatus.
     */
    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Defaults to InvocationType.BIZ until setInvocationType is called.
     */
    public InvocationType getInvocationType() {
        return invocationType;
    }

    public void setInvocationType(InvocationType invocationType) {
        this.invocationType = invocationType;
    }

    public ClientInvocationContext getClientInvocationContext() {
        return clientInvocationContext;
    }

    public ServerInvocationContext getServerInvocationContext() {
        return serverInvocationContext;
    }

    /**
     * Client-side holder for the consumer method model; its field starts null and is filled
     * through the setter.
     */
    public static class ClientInvocationContext {
        private ConsumerMethodModel methodModel;

        public ClientInvocationContext() {
        }

        public ConsumerMethodModel getMethodModel() {
            return methodModel;
        }

        public void setMethodModel(ConsumerMethodModel methodModel) {
            this.methodModel = methodModel;
        }

        public boolean isConsistentEnable() {
            // Requires setMethodModel to have been called first; with no method model, this line
            // throws NullPointerException. Missing metadata means consistency is off.
            ServiceMetadata metadata = methodModel.getMetadata();
            if (metadata == null) {
                return false;
            }
            String consistent = metadata.getConsistent();

            // Any non-null value except the exact string false turns it on. So true gives true,
            // false gives false and null gives false, while FALSE gives true because equals is
            // case-sensitive.
            return null != consistent && !consistent.equals(Boolean.FALSE.toString());
        }
    }

    /**
     * Server-side holder for the provider service model, method model and service metadata. Unlike
     * the client holder, it stores metadata itself rather than reading it from a method model.
     */
    public static class ServerInvocationContext {
        private ProviderServiceModel serviceModel;
        private ProviderMethodModel  methodModel;
        private ServiceMetadata      metadata;

        public ServerInvocationContext() {
        }

        public ProviderServiceModel getServiceModel() {
            return serviceModel;
        }

        public void setServiceModel(ProviderServiceModel serviceModel) {
            this.serviceModel = serviceModel;
        }

        public ProviderMethodModel getMethodModel() {
            return methodModel;
        }

        public void setMethodModel(ProviderMethodModel methodModel) {
            this.methodModel = methodModel;
        }

        public ServiceMetadata getMetadata() {
            return metadata;
        }

        public void setMetadata(ServiceMetadata metadata) {
            this.metadata = metadata;
        }
    }
}
