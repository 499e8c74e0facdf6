/*
 * Builds a client-side proxy for a remote HSF service. Setters write into one ServiceMetadata that
 * starts with group "HSF" and version "1.0.0". init() then checks the interface class, falling
 * back to GenericService for generic calls. It parses the async method descriptions against that
 * class, computes the unique name and asks ProcessService to build the proxy that getObject()
 * returns. The interface must be set before init(), which reads it. The syncInit path makes the
 * first caller wait on the metadata's lock for a bounded time after init.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.remoting.service.GenericService;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.ClassHelper;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;

/**
 * HSF服务调用接口定义
 */
public class HSFApiConsumerBean {

  private static final Logger LOGGER = LoggerInit.LOGGER;

  private static final String DEFAULT_VERSION = "1.0.0";
  private static final String DEFAULT_GROUP = "HSF";

  /**
   * Looked up once when the class loads and shared by every instance; the constructor reads the
   * default proxy style from it.
   */
  private static ConfigurationService configurationService = HSFServiceContainer.getInstance(
      ConfigurationService.class);

  /**
   * 所有的服务元数据
   */
  private final ServiceMetadata metadata = new ServiceMetadata(false);

  /**
   * 初始化标志
   */
  private final AtomicBoolean inited = new AtomicBoolean(false);

  /**
   * asyncall method list
   */
  private List<String> asyncallMethods = null;

  /**
   * Defaults that setters may override: group "HSF", version "1.0.0", and the proxy style from the
   * configured default value of "hsf.proxy.style".
   */
  public HSFApiConsumerBean() {
    metadata.setGroup(DEFAULT_GROUP);
    metadata.setVersion(DEFAULT_VERSION);
    metadata.setProxyStyle(configurationService.getDefaultValue("hsf.proxy.style"));
  }

  /**
   * Returns whatever init() stored through metadata.setTarget, so it is meaningful only after a
   * successful init().
   */
  public Object getObject() throws Exception {
    return metadata.getTarget();
  }

  /**
   * 初始化Consumer，可以控制是否以同步方式初始化,同步方式默认3秒超时.
   *
   * @param isSync 是否同步执行初始化
   */
  public void init(boolean isSync) throws Exception {
    if (isSync) {
      // 3000 ms gives the three-second default from the Javadoc.
      syncInit(3000L);
    } else {
      init();
    }
  }

  /**
   * 同步方式阻塞waitTime毫秒时间,直到初始化完成
   *
   * @param waitTime
   */
  public void init(long waitTime) throws Exception {
    syncInit(waitTime);
  }

  private void syncInit(long waitTime) throws Exception {
    // Only the caller that flips needNotify from false to true runs init and waits. Any later
    // caller returns at once, without initialising or waiting.
    if (metadata.getNeedNotify().compareAndSet(false, true)) {
      // Object.wait needs the lock's monitor and releases it while waiting. It returns on notify
      // or after waitTime ms, whichever comes first. A waitTime of 0 waits with no time limit.
      synchronized (metadata.syncLock) {
        init();
        metadata.syncLock.wait(waitTime);
      }
    }
  }

  public void init() throws Exception {

    // The flag flips before any work is done. A second call only logs HSF-0020 and returns, and a
    // call after a failed init is refused the same way.
    if (!inited.compareAndSet(false, true)) {
      LOGGER.warn(
          LoggerHelper.getErrorCodeStr("hsf", "HSF-0020", "业务问题", "HSF服务：" + metadata.getUniqueName()
              + " 重复初始化！"));
      return;
    }

    LoggerInit.initHSFLog();

    AppInfoUtils.initAppName(metadata);

    // If setInterfaceName could not load the class, a generic consumer uses GenericService. A
    // non-generic one fails here with IllegalArgumentException.
    if (HSFServiceTargetUtil.isGeneric(metadata.getGeneric())
        && null == metadata.getIfClazz()) {
      metadata.setIfClazz(GenericService.class);
    } else if(null == metadata.getIfClazz()){
      StringBuilder errorMsg = new StringBuilder();
      errorMsg.append("ConsumerBean中指定的接口类不存在[");
      errorMsg.append(metadata.getInterfaceName()).append("].");
      throw new IllegalArgumentException(errorMsg.toString());
    }

    // Parsed here, after the interface class is settled, because parseAsyncFunc looks the methods
    // up on that class.
    if (null != asyncallMethods) {
      for (String desc : asyncallMethods) {
        parseAsyncFunc(desc);
      }
    }
    // Computed only after group, version and interface are final for this bean.
    metadata.initUniqueName();

    ProcessService processService = HSFServiceContainer
        .getInstance(ProcessService.class);
    try {
      // The proxy is built from the metadata as configured so far. A failure is logged with the
      // interface and version, then rethrown unchanged.
      metadata.setTarget(processService.consume(metadata));
      LOGGER.warn("成功生成对接口为[" + metadata.getInterfaceName()
          + "]版本为[" + metadata.getVersion() + "]的HSF服务调用的代理！");
    } catch (Exception e) {
      LOGGER.error(
          "",
          "生成对接口为[" + metadata.getInterfaceName() + "]版本为["
              + metadata.getVersion() + "]的HSF服务调用的代理失败", e);
      throw e;
    }
  }

  public void setAsyncallMethods(List<String> asyncallMethods) {
    this.asyncallMethods = asyncallMethods;
    // Before init the list is only stored, and init() parses it. After init each description is
    // parsed at once and added to the metadata, alongside any added earlier.
    if (inited.get()) {
      //重新初始化了asyncall method
      for (String asyncCallMethod : asyncallMethods) {
        parseAsyncFunc(asyncCallMethod);
      }
    }
  }

  public void clearAllAsyncMethod() {
    metadata.clearAllAsyncMethod();
  }

  /**
   * Writes the same value as both group and default group.
   */
  public void setGroup(String group) {
    metadata.setGroup(group);
    metadata.setDefaultGroup(group);
  }

  public void setCallbackInvoker(Object callbackInvoker) {
    metadata.setCallbackInvoker(callbackInvoker);
  }

  /**
   * The name is trimmed and the class is loaded and initialised. The thread context loader is used
   * when ClassHelper enables it and one is set. A missing class is only logged, so ifClazz keeps
   * its previous value and init() decides whether that is fatal.
   */
  public void setInterfaceName(String interfaceName) {
    metadata.setInterfaceName(interfaceName.trim());
    Class clazz;
    try {
      if (ClassHelper.isEnableUseTccl()
          && Thread.currentThread().getContextClassLoader() != null) {
        clazz = Class.forName(interfaceName.trim(),
            true, Thread.currentThread().getContextClassLoader());
      } else {
        clazz = Class.forName(interfaceName.trim());
      }
      metadata.setIfClazz(clazz);
    } catch (ClassNotFoundException cnfe) {
      StringBuilder errorMsg = new StringBuilder();
      errorMsg.append("ConsumerBean中指定的接口类不存在[");
      errorMsg.append(interfaceName).append("].");
      LOGGER.warn("If not generic invoke, it will not be OK");
    }
  }

  /**
   * Sets class and name together with no class loading; a null class throws NullPointerException.
   */
  public void setInterfaceClass(Class<?> interfaceClass) {
    metadata.setIfClazz(interfaceClass);
    metadata.setInterfaceName(interfaceClass.getName());
  }

  public void setSupportEcho(boolean value) {
    metadata.setSupportEcho(value);
  }

  /**
   * Null or empty input is ignored. Otherwise the trimmed text is parsed, e.g. " 20 " gives 20,
   * and non-numeric text throws NumberFormatException.
   */
  public void setMaxThreadPool(String poolSize) {
    if (null != poolSize && poolSize.length() > 0) {
      metadata.setConsumerMaxPoolSize(Integer.parseInt(poolSize.trim()));
    }
  }

  public void setMethodSpecials(MethodSpecial[] methodSpecials) {
    metadata.setMethodSpecials(methodSpecials);
  }

  public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
    // The map is ignored; the call only logs an error.
    LOGGER.error("", "no longer support RPCProtocols property in HSF2");
  }

  /**
   * 设置配置类型
   * @param configStyle
   */
  public void setConfigStyle(String configStyle) {
    metadata.setConfigStyle(configStyle);
  }

  /**
   * 设置target属性，为空白时忽略
   * @param target
   */
  public void setTarget(String target) {
    // Blank values such as null or "  " are ignored; others are stored unchanged as the "target"
    // property.
    if (StringUtils.isNotBlank(target)) {
      metadata.addProperty("target", target);
    }
  }

  public void setVersion(String version) {
    // Trimmed before storing; a null version throws NullPointerException.
    metadata.setVersion(version.trim());
  }

  /**
   * 设置dubbo的版本
   * @param version
   */
  public void setDubboVersion(String version) {
    metadata.setDubboVersion(version.trim());
  }

  /**
   * 设置proxy方式
   * @param proxyStyle
   */
  public void setProxyStyle(String proxyStyle) {
    metadata.setProxyStyle(proxyStyle);
  }

  /**
   * 设置连接数
   * @param connectionNum
   */
  public void setConnectionNum(int connectionNum) {
    metadata.setConnectionNum(connectionNum);
  }

  /**
   * 设置是否是广播调用
   * @param broadcast
   */
  public void setBroadcast(boolean broadcast) {
    metadata.setBroadcast(broadcast);
  }

  /**
   * <p>
   * 异步方法参数解析 例如: async =
   * "name:method1;type:future;listener:com.taobao.top.mybiz.HSFListenerImpl"
   * ,(采用Listener模式，需要用户自己实现com.taobao.hsf.tbremoting.invoke.HSFResponseCallback
   * 这个接口)
   * </p>
   *
   * @param desc
   */
  private void parseAsyncFunc(String desc) {
    // Descriptions take the form "key:value;key:value" with keys name, type and listener, matched
    // case-insensitively.
    ServiceMetadata.AsyncallMethod amethod =
        metadata.new AsyncallMethod();

    // Text with no ";" is taken as a bare method name with type SYNC.
    if (desc.indexOf(";") == -1) {
      amethod.setName(desc);
      amethod.setType("SYNC");
      return;
    }

    String[] methodDescs = desc.split(";");
    for (String methodDesc : methodDescs) {
      // Each part must contain ":", or reading index 1 throws ArrayIndexOutOfBoundsException.
      // Unknown keys are ignored, and later keys win. For example,
      // "name:foo;listener:X;type:future" ends with type "future", not "callback".
      String[] methodDescProps = methodDesc.split(":");
      String propName = methodDescProps[0];
      String propValue = methodDescProps[1];

      if ("name".equalsIgnoreCase(propName)) {
        amethod.setName(propValue);
      } else if ("type".equalsIgnoreCase(propName)) {
        amethod.setType(propValue);
      } else if ("listener".equalsIgnoreCase(propName)) {
        amethod.setCallback(propValue.trim());
        amethod.setType("callback");
      }
    }

    // Type "reliablecallback" is stored as "reliable" with the reliable-callback flag set.
    if ("reliablecallback".equalsIgnoreCase(amethod.getType())) {
      amethod.setType("reliable");
      amethod.setReliableCallback(true);
    }

    if (amethod.isCallback()) {
      String callBackClassName = amethod.getCallback();

      // A callback method with a null or empty listener class name is rejected.
      if (null == callBackClassName || callBackClassName.isEmpty()) {
        throw new RuntimeException("listener is missing for async mehtod : " + amethod.getName());
      }

      try {
        // 使用默认构造函数创建Listener实例
        Class<?> callbackClazz = Class.forName(callBackClassName);
        // The class needs a public no-argument constructor. The type check below throws inside the
        // try, so its message reaches the caller wrapped in the outer RuntimeException.
        Object callback = callbackClazz.newInstance();

        if (!(callback instanceof HSFResponseCallback)) {
          throw new RuntimeException("listener must implement HSFResponseCallback, check config for async method : " + amethod.getName());
        }

        amethod.setCallbackInstance(callback);

      } catch (Exception e) {
        throw new RuntimeException("创建回调Listener类实例出现错误,需要创建的Listener的类名为："
            + amethod.getCallback(), e);
      }
    }

    Method asyncFunc = null;
    String asyncFuncName = amethod.getName();
    Class<?> ifClazz = metadata.getIfClazz();
    Method[] allFunc = ifClazz.getMethods();
    // Scans the interface's public methods, ignoring case, and stops at the first hit. With
    // overloads, the one picked depends on getMethods order, which Java leaves unspecified. A
    // method named "$invoke" also matches any name. It registers the entry without setting its
    // Method, so on GenericService "sayHello" resolves through $invoke.
    for (int idx = 0; idx < allFunc.length && null == asyncFunc; ++idx) {
      if (allFunc[idx].getName().equalsIgnoreCase(asyncFuncName)) {
        asyncFunc = allFunc[idx];
        amethod.setMethod(asyncFunc);
        metadata.addAsyncallMethod(amethod);
      } else if (allFunc[idx].getName().equalsIgnoreCase("$invoke")) {
        // 支持泛化调用
        asyncFunc = allFunc[idx];
        metadata.addAsyncallMethod(amethod);
      }
    }
    // No matching method, and no "$invoke" on the interface, fails the whole call.
    if (null == asyncFunc) {
      throw new RuntimeException("没有找到类型[" + ifClazz.getName() + "上的方法["
          + asyncFuncName + "].");
    }
  }

  public ServiceMetadata getMetadata() {
    return metadata;
  }

  public void setGeneric(String generic) {
    metadata.setGeneric(generic);
  }

  public void setRetries(int retries) {
    metadata.setRetries(retries);
  }

  public void setFilter(String filter) {
    metadata.setFilter(filter);
  }

  public void setSecureKey(String secureKey) {
    metadata.setSecureKey(secureKey);
  }

  public void setMaxWaitTimeForCsAddress(int timeout) {
    metadata.setMaxWaitTimeForCsAddress(timeout);
  }

  /**
   * 设置调用端超时时间
   * @param clientTimeout
   */
  public void setClientTimeout(int clientTimeout) {
    // Stored as a string property, e.g. 3000 becomes "_TIMEOUT" = "3000".
    metadata.addProperty("_TIMEOUT", clientTimeout+"");
  }

  /**
   * 设置调用端的Callback处理对象
   * @param callbackHandler
   */
  public void setCallbackHandler(Object callbackHandler) {
    metadata.setCallbackHandler(callbackHandler);
  }

  /**
   * 设置回调函数方法名的后缀
   * @param suffix
   */
  public void setCallbackMethodSuffix(String suffix) {
    metadata.setCallbackMethodSuffix(suffix);
  }

  // UNSUPPORT
  public void setInterfaceMethodToAttachContext(String methodName) {
    LOGGER.error("", "not support setInterfaceMethodToAttachContext");
    // Always throws after logging, so any configuration that sets this property fails.
    throw new RuntimeException("not support setInterfaceMethodToAttachContext");
  }

  public void setInvokeContextThreadLocal(ThreadLocal<Serializable> invokeContext) {
    metadata.setInvokeContext(invokeContext);
  }

  /**
   * 设置consistent属性，为空时设为false
   * @param consistent
   */
  public void setConsistent(String consistent) {
    // Null, empty or whitespace-only input becomes "false"; other text is stored as given, without
    // trimming.
    if (null == consistent || consistent.trim().isEmpty()) {
      consistent = Boolean.FALSE.toString();
    }
    metadata.setConsistent(consistent);
  }

  /**
   * Exposes the live flag, so callers can both read and change the init state.
   */
  public AtomicBoolean getInited() {
    return inited;
  }
}
