/*
 * Builds one remote service consumer through a fluent API, and newConsumer must run first and only
 * once because every configuring method checks the inited flag and otherwise throws. Setters write
 * straight into the wrapped consumer bean. Per-method timeouts and asynchronous-call declarations
 * are buffered instead, and are pushed to the bean only by the first subscribe, which also
 * initializes it. Later subscribe calls just return the bean's object. A separate mock proxy over
 * the service interface answers calls from a per-Method table of canned values and forwards every
 * other call to the real consumer object.
 */
package com.taobao.hsf.lightapi;

import com.alibaba.dubbo.rpc.service.GenericService;
import com.taobao.hsf.app.spring.util.HSFSpringConsumerBean;
import com.taobao.hsf.lightapi.util.AsynType;
import com.taobao.hsf.lightapi.util.GenericMethod;
import com.taobao.hsf.lightapi.util.LightConstant;
import com.taobao.hsf.lightapi.util.Partner;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.standalone.HSFStarter;
import com.taobao.hsf.standalone.util.Constant;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.HSFServiceTargetUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsumerService {

	private HSFSpringConsumerBean consumer;

	/**
	 * Created lazily by getMockService, where compareAndSet keeps the first proxy stored so racing
	 * callers share one.
	 */
	private AtomicReference<MockProxy> mockProxy = new AtomicReference<MockProxy>(
			null);

	private AtomicBoolean inited = new AtomicBoolean(false);

	/**
	 * Becomes true on the first subscribe, so the buffered settings are pushed and init runs only
	 * once.
	 */
	private AtomicBoolean consumed = new AtomicBoolean(false);

	/**
	 * Guarded by its own monitor because LinkedList is not thread-safe.
	 */
	private List<MethodSpecial> methodSpecials = new LinkedList<MethodSpecial>();

	/**
	 * Keyed by method name, so declaring the same method again replaces the earlier future or
	 * callback entry.
	 */
	private Map<String, AsynType> asynMethods = new ConcurrentHashMap<String, AsynType>();
	
	/**
	 * ConcurrentHashMap rejects null values, so mock with a null expectValue throws
	 * NullPointerException.
	 */
	private ConcurrentHashMap<Method,Object> mockContext = new ConcurrentHashMap<Method, Object>();
	private AtomicBoolean mockAll = new AtomicBoolean(false);

	public ConsumerService newConsumer() {
		// A second call on the same instance fails with MULTI_INIT and does not replace the bean.
		if (inited.compareAndSet(false, true)) {
			Class<?> consumerClazz;
			// The ServiceFactory constructor sets this flag, and then the bean class is resolved
			// through ServiceFactory's class loader instead of the starter.
			if (LightConstant.pandoraInited) {
				consumerClazz = initConsumerClass();
			} else {
				consumerClazz = HSFStarter.getHSFSpringConsumerBean();
			}
			if (consumerClazz != null) {
				try {
					// Any instantiation failure, including a ClassCastException, is wrapped with
					// INIT_C_FAIL.
					consumer = (HSFSpringConsumerBean) consumerClazz
							.newInstance();
				} catch (Exception e) {
					throw new RuntimeException(LightConstant.INIT_C_FAIL, e);
				}
			} else {
				throw new RuntimeException(
						LightConstant.INIT_C_FAIL
								+ "because there is no HSFSpringConsumerBean's Class found.");
			}
			return this;
		} else {
			throw new RuntimeException(LightConstant.MULTI_INIT);
		}
	}

	public ConsumerService service(String service) {
		checkInited();
		consumer.setInterfaceName(service);
		serviceInterface = service;
		return this;
	}

	public ConsumerService version(String version) {
		checkInited();
		consumer.setVersion(version);
		// Defaults to 1.0.0, so uniqueName becomes, for example, com.x.Foo:1.0.0.
		this.version = version;
		return this;
	}

	public ConsumerService group(String group) {
		checkInited();
		consumer.setGroup(group);
		return this;
	}

	public ConsumerService generic() {
		checkInited();
		consumer.setGeneric("true");
		return this;
	}

	private GenericService genericService;

	public Object genericInvoke(GenericMethod method) throws Exception {
		checkInited();
		// The generic view is fetched once and cached, and the generic flag is forced on first
		// even without a prior generic() call.
		if (genericService == null) {
			consumer.setGeneric("true");
			genericService = (GenericService) consumer.getObject();
		}
		return genericService.$invoke(method.getMethodName(),
				method.getArgsType(), method.getArgsVal());
	}

	public ConsumerService timeout(int timeout) {
		checkInited();
		consumer.setClientTimeout(timeout);
		return this;
	}

	public ConsumerService methodTimeout(String methodName, int timeout) {
		checkInited();
		// The timeout is only buffered here, and it reaches the bean only inside the first
		// subscribe, so calls made after subscribing have no effect.
		MethodSpecial ms = new MethodSpecial();
		ms.setMethodName(methodName);
		ms.setClientTimeout(timeout);
		synchronized (methodSpecials) {
			methodSpecials.add(ms);
		}
		return this;
	}

	private String serviceInterface;

	private String version = "1.0.0";

	private String uniqueName;

	public Object subscribe() {
		checkInited();
		try {
			// Only the first caller configures and initializes the bean; later calls go straight
			// to getObject.
			if (consumed.compareAndSet(false, true)) {
				// Buffered settings must reach the bean before init runs.
				putMethodSpecials();
				putAsynMethods();
				// Caps the wait for service addresses at 3000 ms during init.
				consumer.setMaxWaitAddressTimeMS(3000L);
				consumer.init();
				uniqueName = serviceInterface + ":" + version;
			}
			return consumer.getObject();
		} catch (Exception e) {
			// Failures from init and from getObject are both wrapped with CONS_FAIL.
			throw new RuntimeException(LightConstant.CONS_FAIL, e);
		}

	}

	public Object getMockService() {
		checkInited();
		if (mockProxy.get() == null) {
			Class<?> clazz = consumer.getObjectType();
			if (clazz != null) {
				// compareAndSet keeps whichever proxy was stored first, so racing threads all
				// receive the same instance.
				mockProxy.compareAndSet(null, new MockProxy(
						new Class[] { clazz }));
			}
		}
		return mockProxy.get().getProxyInstance();
	}

	public void mock(Method method, Object expectValue) {
		if(method == null) {
			return;
		}
		// Replaces any earlier value for the method, and MockProxy.invoke then returns it instead
		// of making the remote call.
		mockContext.put(method, expectValue);
	}
	
	public void mock(List<Method> methods, Object expectValue) {
		if(methods == null) {
			return;
		}
		for(Method method: methods) {
			mockContext.put(method, expectValue);
		}
	}
	
	public void cancelMock(Method method) {
		if(method == null) {
			return;
		}
		mockContext.remove(method);
	}
	
	public void cancelAllMock() {
		mockContext.clear();
	}
	
	public void cancelMock(List<Method> methods) {
		if(methods == null) {
			return;
		}
		for(Method method: methods) {
			mockContext.remove(method);
		}
	}
	/**
	 * Builds one descriptor string per declared method, skips any type other than future or
	 * callback, and hands the list to the bean.
	 */
	private void putAsynMethods() {
		checkInited();
		List<String> asynDesc = new ArrayList<String>();
		Iterator<Entry<String, AsynType>> it = asynMethods.entrySet()
				.iterator();
		while (it.hasNext()) {
			Entry<String, AsynType> entry = it.next();
			// Example: futureMethod("query") yields name:query;type:future.
			if (entry.getValue().getType().equals("future")) {
				asynDesc.add(MessageFormat.format("name:{0};type:{1}",
						entry.getKey(), entry.getValue().getType())
						.toString());
			} else if (entry.getValue().getType().equals("callback")) {
				// The listener part is the listener's Class as formatted by MessageFormat.
				asynDesc.add(MessageFormat.format("name:{0};type:{1};listener:{2}",
						entry.getKey(), entry.getValue().getType(), entry
								.getValue().getListenerClass()).toString());
			}
		}
		consumer.setAsyncallMethods(asynDesc);
	}

	@Deprecated
	public void sync() throws Exception {
	}

	public ConsumerService targetIp(String ip) throws Exception {
		checkInited();
		// Partner switches to test run mode unless the main version constant is 1.
		if (Constant.main_version != 1) {
			Partner.setRunModeToTest();
		}
		consumer.setTarget(HSFServiceTargetUtil.formatTargetURL(ip));
		return this;
	}
	
	@Deprecated
	public List<String> addresses() throws Exception {
		checkInited();
		// uniqueName is assigned only inside the first subscribe.
		return Partner.allAddresses(uniqueName);
	}

	public boolean isConsumed() {
		return consumed.get();
	}

	public ConsumerService futureMethod(String methodName) {
		checkInited();
		asynMethods.put(methodName, new AsynType("future"));
		return this;
	}

	public ConsumerService callbackMethod(String methodName, Object listener) {
		checkInited();
		// Only the listener's class is kept, not the instance that was passed.
		if (HSFResponseCallback.class.isAssignableFrom(listener.getClass())) {
			asynMethods.put(methodName, new AsynType("callback", listener.getClass()));
			return this;
		} else {
			throw new RuntimeException("The callback listener : " + listener + ",doesn't implements HSFResponseCallback interface.");
		}
	}

	private void putMethodSpecials() {
		synchronized (methodSpecials) {
			// Skipped when nothing is buffered, which leaves the bean's method specials unset.
			if (methodSpecials.size() > 0) {
				MethodSpecial[] specials = new MethodSpecial[methodSpecials
						.size()];
				for (int i = 0; i < methodSpecials.size(); i++) {
					specials[i] = methodSpecials.get(i);
				}
				consumer.setMethodSpecials(specials);
			}
		}

	}

	private void checkInited() {
		// compareAndSet(true, true) changes nothing and acts as a read that succeeds only after
		// newConsumer.
		if (inited.compareAndSet(true, true)) {
			return;
		} else {
			throw new RuntimeException(LightConstant.NOT_INIT_BEAN);
		}
	}

	private void validIp(List<String> addresses, String ip) {
		for (String address : addresses) {
			if (address.startsWith(ip)) {
				return;
			}
		}
		if (addresses == null || addresses.size() == 0) {
			throw new RuntimeException(
					"There is no address for service you want to invoke.Maybe you invoke too fast or this service is not exist");
		} else {
			throw new RuntimeException(LightConstant.INVALID_IP);
		}
	}

	public class MockProxy implements InvocationHandler {

		private Object proxyInstance;

		private String proxyInterfaceName;

		private Method equalsMethod;

		private Method toStringMethod;

		private Method hashCodeMethod;

		public MockProxy(Class<?>[] classes) {
			// The proxy is defined in MockProxy's class loader, and the name of the first class
			// becomes the proxy's toString.
			proxyInstance = Proxy.newProxyInstance(MockProxy.class
					.getClassLoader(), classes, this);
			proxyInterfaceName = classes[0].getName();
			try {
				// The generated proxy class keeps hashCode, equals and toString in m0, m1 and m2
				Field f = proxyInstance.getClass().getDeclaredField("m0");
				f.setAccessible(true);
				hashCodeMethod = (Method) f.get(proxyInstance);
				f = proxyInstance.getClass().getDeclaredField("m1");
				f.setAccessible(true);
				equalsMethod = (Method) f.get(proxyInstance);
				f = proxyInstance.getClass().getDeclaredField("m2");
				f.setAccessible(true);
				toStringMethod = (Method) f.get(proxyInstance);
			} catch (Exception e) {
				throw new RuntimeException(LightConstant.INIT_PROXY_FAIL, e);
			}

		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
				throws Throwable {
			// Object methods are answered locally by identity so they never trigger a remote call.
			if (method == toStringMethod) {
				return proxyInterfaceName;
			}
			if (method == equalsMethod) {
				return proxy == args[0];
			}
			if (method == hashCodeMethod) {
				return System.identityHashCode(proxy);
			}
			// The lookup uses Method.equals, which compares declaring class, name, parameter types
			// and return type, so keys should come from the service interface.
			Object returnValue = mockContext.get(method);
			if(returnValue != null) {
				return returnValue;
			}
			try {
				// Calls that are not mocked go to the real consumer object by reflection.
				return method.invoke(consumer.getObject(), args);
			} catch (InvocationTargetException e) {
				// Unwrapping lets callers see the remote method's own exception.
				throw e.getCause();
			}
		}

		public Object getProxyInstance() {
			return proxyInstance;
		}

	}
	
	private Class<?> initConsumerClass() {
		try {
			// Loads the class without running static initializers, and a missing class becomes
			// INIT_C_FAIL.
			return Class
					.forName("com.taobao.hsf.app.spring.util.HSFSpringConsumerBean", false,
							ServiceFactory.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(LightConstant.INIT_C_FAIL, e);
		}
	}
}
