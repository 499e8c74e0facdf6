/*
 * Builds and registers HSF consumer proxies and publishes provider services. Each step is wrapped
 * by the registered ProcessHookService callbacks, and the metadata is then recorded through the
 * configured MetadataInfoStoreService. consume creates an HSFServiceProxy, whose constructor
 * registers a ConsumerServiceModel in ApplicationModel; later consume calls for the same unique
 * name find that registration and reuse its proxy. HSFServiceProxy turns each proxy call into a
 * remote call through RPCProtocolTemplateService, either directly or through a Dubbo Filter chain
 * when the metadata names filters, and limits concurrent calls with the metadata's shared slot
 * counter.
 */
package com.taobao.hsf.process.component;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.extension.ExtensionLoader;
import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.alibaba.dubbo.rpc.RpcResult;
import com.taobao.hsf.bytecode.JavassistProxy;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessHookService;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.remoting.adaptor.dubbo.ExtendRpcInvocation;
import com.taobao.hsf.remoting.service.EchoService;
import com.taobao.hsf.remoting.service.GenericService;
import com.taobao.hsf.remoting.service.RPCProtocolTemplateService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;

public class ProcessComponent implements ProcessService {

	private static final Logger LOGGER = LoggerInit.LOGGER;

	private final List<ProcessHookService> hookServices;
	private final RPCProtocolTemplateService rpcProtocolService;
	private final MetadataService metadataService;
	private final ConfigurationService configurationService;
	private final MetadataInfoStoreService metadataInfoStoreService;

	public ProcessComponent() {
		this.hookServices = HSFServiceContainer.getInstances(ProcessHookService.class);
		this.rpcProtocolService = HSFServiceContainer.getInstance(RPCProtocolTemplateService.class);
		this.metadataService = HSFServiceContainer.getInstance(MetadataService.class);
		this.configurationService = HSFServiceContainer.getInstance(ConfigurationService.class);
		// The store implementation is chosen by the data store type read from
		// configurationService, so that field must be assigned before this lookup.
		this.metadataInfoStoreService = HSFServiceContainer.getInstance(MetadataInfoStoreService.class,
                configurationService.getDataStoreType());
	}

    public Object consume(ServiceMetadata metadata) throws HSFException {

        // A proxy already registered under this unique name is returned as it is; no hooks,
        // subscription, wait or store run again.
        if(ApplicationModel.instance().getConsumedServiceModel(metadata.getUniqueName()) != null){
            return ApplicationModel.instance().getConsumedServiceModel(metadata.getUniqueName()).getProxyObject();
        }

        for(ProcessHookService hookService : hookServices) {
            hookService.preConsume(metadata);
        }

        List<Class<?>> interfaces = new ArrayList<Class<?>>(3);
        if(metadata.getIfClazz() != null){
            interfaces.add(metadata.getIfClazz());
        }
        if(metadata.isSupportEcho()){
            interfaces.add(EchoService.class);
        }
        // GenericService is added only when it is not already the service interface, because the
        // JDK Proxy rejects a repeated interface. Example: interface Foo with echo support gives
        // [Foo, EchoService, GenericService].
        if(!GenericService.class.equals(metadata.getIfClazz())){
            interfaces.add(GenericService.class);
        }

        Class<?>[] interfacesArray = new Class[interfaces.size()];
        interfaces.toArray(interfacesArray);
        // Any proxy style other than "javassist", including null, gives a JDK proxy.
        HSFServiceProxy proxy = new HSFServiceProxy(metadata, interfacesArray,
                    !("javassist".equalsIgnoreCase(metadata.getProxyStyle())));// 默认使用JDK反射调用
        Object proxyObj = proxy.getInstance();

        // 消费者订阅, 服务可消费
        this.metadataService.subscribe(metadata);

        // 等待获取到目标服务地址，最多等待waitTime毫秒
        long waitTime = metadata.getMaxWaitTimeForCsAddress();
        // The per-service wait is used when it is positive; otherwise the configured default
        // applies, and if that is also zero or negative there is no wait at all.
        if(waitTime <= 0) {
            waitTime = configurationService.getMaxCsWaitTime();// 使用默认配置超时
        }
        if(waitTime > 0) {
            try {
                // The wait ends when the latch reaches zero or the time runs out; a timeout is not
                // an error, and the proxy is returned either way.
                metadata.getCsAddressCountDownLatch().await(waitTime, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag so the caller can still see the interruption;
                // consumption goes on without further waiting.
                Thread.currentThread().interrupt();
            }
        }

        // 消费者初始化完成
        for(ProcessHookService hookService : hookServices) {
            hookService.afterConsume(metadata);
        }

        metadataInfoStoreService.store(metadata);

        return proxyObj;
    }

    public void publish(ServiceMetadata metadata) throws HSFException {
        try {
            // Provider registration comes first; if it fails, the error is logged and rethrown, so
            // no hooks run and nothing is stored.
            this.rpcProtocolService.registerProvider(metadata);
        } catch (HSFException e) {
            LOGGER.error("","RPC协议：方式发布HSF服务时出现错误，请确认服务："+metadata.getUniqueName()+"的rpc属性的配置！");
            throw e;
        }

        for(ProcessHookService hookService : hookServices) {
            hookService.prePublish(metadata);
        }

        // The afterPublish hooks and the metadata store run below whether or not the service is
        // published in this branch.
        if(metadata.isReadyToPublish()) {
            // MetaDataService对应的服务需要单独取消注册
            if (!metadata.getGroup().equalsIgnoreCase(metadata.getDefaultGroup())) {
                // When the group differs from the default group, ignoring case, this metadata's
                // registration is withdrawn before it is published.
                this.metadataService.unregister(metadata);
            }        
            // Success is logged only when publish returns true; a false result is silent.
            if (this.metadataService.publish(metadata)) {
                LOGGER.info("接口[" + metadata.getUniqueName() + "]组别[" + metadata.getGroup()
                        + "]发布为HSF服务成功！");
            }
        }
        else {
            LOGGER.info("接口[" + metadata.getUniqueName() + "]组别[" + metadata.getGroup()
                    + "]服务使用了延迟发布功能，服务未发布！");
        }

        for(ProcessHookService hookService : hookServices) {
            hookService.afterPublish(metadata);
        }

        metadataInfoStoreService.store(metadata);
    }

	public void shutdown() throws HSFException {
		this.rpcProtocolService.shutdownHSFServer();
	}

	/**
	 * The same handler object is passed to the JDK or the Javassist proxy factory, so every call
	 * on the proxy arrives in invoke.
	 */
	public static class HSFServiceProxy implements InvocationHandler {

	    private static final RPCProtocolTemplateService rpcProtocolService =
	            HSFServiceContainer.getInstance(RPCProtocolTemplateService.class);

	    private final ServiceMetadata serviceConsumerMetadata;
	    private final ConsumerServiceModel serviceModel;
	    /**
	     * Null when the metadata names no filter; invoke uses this to choose the direct path.
	     */
	    private final Invoker<?> invokerChain;
	    private final Object instance;

		// 远程调用接口方法映射
		private final Method equalsMethod;
		private final Method toStringMethod;
		private final Method hashCodeMethod;

		public HSFServiceProxy(ServiceMetadata metadata, Class<?>[] classes, boolean isJava) {
		        this.serviceConsumerMetadata = metadata;
		        Method equalsMethod = null;
		        Method toStringMethod = null;
		        Method hashCodeMethod = null;
		        if(isJava){// Java反射调用
					// Uses the service interface's class loader when there is one, so its types
					// resolve; a purely generic consumer falls back to GenericService's loader.
					this.instance = Proxy.newProxyInstance(this.serviceConsumerMetadata.getIfClazz() != null
							? this.serviceConsumerMetadata.getIfClazz().getClassLoader()
							: GenericService.class.getClassLoader(), classes, this);
					try {
						// Reads the proxy class's static Method fields m0, m1 and m2 as hashCode,
						// equals and toString. If a lookup fails, the warning is logged and the
						// fields not yet read stay null, so calls to those methods take the remote
						// path in invoke.
						Field hashCodeFeild = this.instance.getClass().getDeclaredField("m0");
						hashCodeFeild.setAccessible(true);
						hashCodeMethod = (Method) hashCodeFeild.get(this.instance);
						Field equalsFeild = this.instance.getClass().getDeclaredField("m1");
						equalsFeild.setAccessible(true);
						equalsMethod = (Method) equalsFeild.get(this.instance);
						Field toStringFeild = this.instance.getClass().getDeclaredField("m2");
						toStringFeild.setAccessible(true);
						toStringMethod = (Method) toStringFeild.get(this.instance);
					} catch (Exception e) {
						LOGGER.warn(e.getMessage(), e);
					}
				}else{
					// No Method objects are captured on this branch, so invoke handles toString,
					// equals and hashCode like any other call.
					this.instance = JavassistProxy.getProxy(classes).newInstance(this);
				}
				// Registering the model here, before consume subscribes, is what lets later
				// consume calls for this unique name return the cached proxy; serviceModel is read
				// back from ApplicationModel.
				ApplicationModel.instance()
						.initConsumerService(metadata.getUniqueName(), new ConsumerServiceModel(metadata, instance, isJava));
				this.serviceModel = ApplicationModel.instance().getConsumedServiceModel(metadata.getUniqueName());

				this.hashCodeMethod = hashCodeMethod;
				this.toStringMethod = toStringMethod;
				this.equalsMethod = equalsMethod;
				if(StringUtils.isNotBlank(metadata.getFilter())) {
					LOGGER.info("[Filter Enable:]" + metadata + "###" + metadata.getFilter());
					Invoker<?> trueRpcInvoke = new Invoker() {

						@Override
						public URL getUrl() {
							// Encodes the filter names under the reference.filter key, which
							// buildInvokerChain passes to getActivateExtension to select the
							// filters.
							return URL.valueOf("127.0.0.1?reference.filter=" + metadata.getFilter());
						}

						@Override
						public boolean isAvailable() {
							return true;
						}

						@Override
						public void destroy() {
						}

						@Override
						public Class getInterface() {
							return HSFServiceProxy.this.serviceConsumerMetadata.getIfClazz();
						}

						@Override
						public Result invoke(Invocation invocation) throws RpcException {
							try {
								// Copies the invocation's attachments into the current thread's
								// RpcContext so that they are visible during the remote call.
								RpcContext.getContext().getAttachments().putAll(invocation.getAttachments());
								// The cast depends on invoke building an ExtendRpcInvocation,
								// whose Method selects the consumer method model.
								Object result = trueInvoke(
										HSFServiceProxy.this.serviceModel.getMethodModel(((ExtendRpcInvocation) invocation).getMethod()),
										invocation.getArguments());
								return new RpcResult(result);
							} catch (Throwable e) {
								// Any failure, including the slot rejection in trueInvoke, becomes
								// an exceptional RpcResult, so filters see it as a result; invoke
								// later rethrows it.
								return new RpcResult(e);
							}
						}
					};
					this.invokerChain = this.buildInvokerChain(trueRpcInvoke, "reference.filter", "ONLYTHEONE");
				}else{
					this.invokerChain = null;
				}
		    }

		/**
		 * Wraps the invoker in one layer per activated filter, building from the last filter back
		 * so that the first filter in the list runs outermost. Example: filters [A, B] give
		 * A.invoke(layerB, inv), and layerB calls B.invoke(invoker, inv). With no filters, the
		 * invoker itself is returned.
		 */
		private <T> Invoker<T> buildInvokerChain(Invoker<T> invoker, String key, String group) {
			Invoker<T> last = invoker;
			List<Filter> filters = ExtensionLoader.getExtensionLoader(Filter.class)
					.getActivateExtension(invoker.getUrl(), key, group);
			LOGGER.info("[Filter Loaded:]###" + filters);

			if (filters.size() > 0) {
				for (int i = filters.size() - 1; i >= 0; i--) {
					final Filter filter = filters.get(i);
					final Invoker<T> next = last;
					last = new Invoker<T>() {
						@Override
						public Class<T> getInterface() {
							return invoker.getInterface();
						}

						@Override
						public URL getUrl() {
							return invoker.getUrl();
						}

						@Override
						public boolean isAvailable() {
							return invoker.isAvailable();
						}

						@Override
						public Result invoke(Invocation invocation) throws RpcException {
							// Each layer hands its filter the next inner invoker, which the filter
							// calls to continue the chain; the other methods delegate to the
							// innermost invoker.
							return filter.invoke(next, invocation);
						}

						@Override
						public void destroy() {
							invoker.destroy();
						}

						@Override
						public String toString() {
							return invoker.toString();
						}
					};
				}
			}

			return last;
		}

		@Override
		public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
			// Methods are compared by identity with the captured Method objects; these three are
			// answered locally, without a remote call.
			if (method == this.toStringMethod) {
				return this.serviceConsumerMetadata.getInterfaceName();
			} else if (method == this.equalsMethod) {
				return proxy == args[0];
			} else if (method == this.hashCodeMethod) {
				return System.identityHashCode(proxy);
			}
			if (this.invokerChain == null) {// 无Dubbo链路
				ConsumerMethodModel methodModel = serviceModel.getMethodModel(method);
				return trueInvoke(methodModel, args);
			} else {// Dubbo链路
				// The Method travels inside the invocation so that the innermost invoker can find
				// its method model.
				Invocation invocation = new ExtendRpcInvocation(method, args);
				Result result = this.invokerChain.invoke(invocation);
				 // An exception carried in the result is rethrown unchanged to the proxy caller.
				 if(result.hasException()) {
					 throw result.getException();
				 }
				return result.getValue();
			}
		}

		/**
		 * Makes the remote call, limited by the metadata's shared AtomicInteger of free slots when
		 * one is set; null means no limit.
		 */
		private Object trueInvoke(ConsumerMethodModel methodModel, Object[] args) throws HSFException, Throwable {
			// 获取目标服务消费端允许的最大并发调用数
			AtomicInteger maxPoolSize = this.serviceConsumerMetadata.getCurConsumerMaxPoolSize();
			if(maxPoolSize == null) {
				return rpcProtocolService.invokeWithMethodObject(methodModel, args);
			}
			else {
				// Takes a slot before checking. Example: with 2 slots free, a third concurrent
				// call drops the counter to -1 and is rejected.
				int currentSize = maxPoolSize.decrementAndGet();// 自减
				try {
					// 线程池已满，不再调用
					if(currentSize<0) {
						String errorMsg = MessageFormat.format(
								"消费端线程池已满,service[{0}],consumerMaxPoolSize[{1}]",
								this.serviceConsumerMetadata.getUniqueName(),
								this.serviceConsumerMetadata.getConsumerMaxPoolSize());
						LOGGER.warn(errorMsg);
						// The HSFException is wrapped in a RuntimeException, so callers receive it
						// as an unchecked exception.
						throw new RuntimeException(new HSFException(errorMsg));
					}
					return rpcProtocolService.invokeWithMethodObject(methodModel, args);
				}
				finally {
					// Runs for rejected calls too, so every decrement is undone; the -1 above goes
					// back to 0 when the rejected call leaves.
					maxPoolSize.incrementAndGet();// 自增归还
				}
			}
		}

		public Object getInstance() {
		    return this.instance;
		}
	}
}
