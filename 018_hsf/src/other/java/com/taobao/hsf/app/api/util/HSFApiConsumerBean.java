/*
 * Builds a service consumer from setter calls that fill one ServiceMetadata (created with false).
 * On init it asks the ProcessService from HSFServiceContainer to consume that metadata and stores
 * the returned proxy as the target that getObject hands out. Setters must run before init, because
 * init reads the interface class, the generic flag and the async method list from the metadata.
 * Async method descriptions are parsed against the interface's public methods and registered on
 * the metadata before the consume call, and init does its work at most once per bean.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.remoting.service.GenericService;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;

public class HSFApiConsumerBean
{
  private static final Logger LOGGER = LoggerInit.LOGGER;
  private final ServiceMetadata metadata;
  /**
   * Guards init so only the first call does the work; later calls log HSF-0020 and return.
   */
  private final AtomicBoolean inited;
  /**
   * Raw async method descriptions, parsed only during init; null means there are none.
   */
  private List<String> asyncallMethods;

  public HSFApiConsumerBean()
  {
    this.metadata = new ServiceMetadata(false);

    this.inited = new AtomicBoolean();
  }

  public Object getObject()
    throws Exception
  {
    // Null until init has stored the consume result.
    return this.metadata.getTarget();
  }

  public void init(long timeout) throws Exception {
    syncInit(timeout);
  }

  private void syncInit(long timeout) throws Exception
  {
    // The needNotify flag lets only the first caller of syncInit run init and wait. A second call
    // returns at once without waiting, even while the first is still waiting.
    if (this.metadata.getNeedNotify().compareAndSet(false, true))
    {
      synchronized (this.metadata.syncLock)
      {
        init();
        // Object.wait releases syncLock while it sleeps and returns on a notify or after timeout
        // milliseconds; a timeout of 0 waits with no limit.
        this.metadata.syncLock.wait(timeout);
      }
    }
  }

  public void init()
    throws Exception
  {
    // inited is set before any check runs, so a call that throws further down cannot be repeated
    // on the same bean.
    if (!this.inited.compareAndSet(false, true)) {
      LOGGER.warn(LoggerHelper.getErrorCodeStr("hsf", "HSF-0020", "Biz-Problem", "HSF Duplicate init：" + this.metadata.getUniqueName()));

      return;
    }

    // Generic mode replaces the interface with GenericService, so no real interface class is
    // needed. Otherwise an interface class from setInterfaceName or setInterfaceClass is required.
    if (HSFServiceTargetUtil.isGeneric(this.metadata.getGeneric()))
      this.metadata.setIfClazz(GenericService.class);
    else if (this.metadata.getIfClazz() == null) {
      throw new IllegalArgumentException("HSFApiConsumerBean.ServiceMetadata.ifClazz is null[" + this.metadata.getInterfaceName() + "].");
    }

    // Async methods are parsed only after ifClazz is settled, because parseAsyncFunc looks methods
    // up on it.
    if (this.asyncallMethods != null) {
      for (String desc : this.asyncallMethods)
        parseAsyncFunc(desc);
    }

    ProcessService processService = HSFServiceContainer.getInstance(ProcessService.class);
    try
    {
      this.metadata.setTarget(processService.consume(this.metadata));
      LOGGER.warn("HSF consume [{}:{}] success.", this.metadata.getInterfaceName(), this.metadata.getVersion());
    }
    catch (Exception e) {
      // The failure is logged and rethrown, leaving the target unset.
      LOGGER.error("HSF consume [{}:{}] failed.", this.metadata.getInterfaceName(), this.metadata.getVersion(), e);
      throw e;
    }

    // With a positive wait time, init blocks until the metadata's address latch counts down or the
    // wait expires. On interrupt it restores the interrupt flag and returns without error.
    int waitTime = this.metadata.getMaxWaitTimeForCsAddress();
    if (waitTime > 0)
      try {
        this.metadata.getCsAddressCountDownLatch().await(waitTime, TimeUnit.MILLISECONDS);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
  }

  public void setAsyncallMethods(List<String> asyncallMethods)
  {
    this.asyncallMethods = asyncallMethods;
  }

  /**
   * Sets both the current group and the default group to the same value.
   */
  public void setGroup(String group)
  {
    this.metadata.setGroup(group);
    this.metadata.setDefaultGroup(group);
  }

  public void setCallbackInvoker(Object callbackInvoker)
  {
    this.metadata.setCallbackInvoker(callbackInvoker);
  }

  /**
   * The name is stored even when the class cannot be loaded, since generic calls need only the
   * name. A null name throws on trim.
   */
  public void setInterfaceName(String interfaceName)
  {
    this.metadata.setInterfaceName(interfaceName.trim());
    try
    {
      Class clazz = Class.forName(interfaceName.trim());

      this.metadata.setIfClazz(clazz);
    }
    catch (ClassNotFoundException e) {
      LOGGER.warn("If not generic invoke, it will not be OK", new Object[] { e });
    }
  }

  public void setInterfaceClass(Class<?> interfaceClass)
  {
    this.metadata.setIfClazz(interfaceClass);
    this.metadata.setInterfaceName(interfaceClass.getName());
  }

  public void setMaxThreadPool(String poolSize)
  {
    // A null or empty value leaves the pool size unchanged; a non-numeric value throws
    // NumberFormatException.
    if ((poolSize != null) && (poolSize.length() > 0))
      this.metadata.setConsumerMaxPoolSize(Integer.parseInt(poolSize.trim()));
  }

  public void setMethodSpecials(MethodSpecial[] methodSpecials)
  {
    this.metadata.setMethodSpecials(methodSpecials);
  }

  public void setRPCProtocols(Map<String, Properties> rpcProtocols) {
    LOGGER.error("", "no longer support RPCProtocols property in HSF2");
  }

  public void setTarget(String target) {
    // Blank values are ignored, so an earlier target property stays.
    if (StringUtils.isNotBlank(target))
      this.metadata.addProperty("target", target);
  }

  public void setVersion(String version) {
    this.metadata.setVersion(version.trim());
  }

  public void setConnectionNum(int connectionNum) {
    this.metadata.setConnectionNum(connectionNum);
  }

  /**
   * Parses one description made of semicolon-separated key:value pairs. For example,
   * "name:find;listener:a.B" gives name find, callback a.B and type callback. A description with
   * no semicolon sets the name and type SYNC and returns without the method lookup below.
   */
  private void parseAsyncFunc(String desc) {
    ServiceMetadata.AsyncallMethod amethod = this.metadata.new AsyncallMethod();
    if (desc.indexOf(";") == -1) {
      amethod.setName(desc);
      amethod.setType("SYNC");
      return;
    }
    String[] methodDescs = desc.split(";");
    for (String methodDesc : methodDescs) {
      // Each pair must contain a colon, or index 1 throws ArrayIndexOutOfBoundsException; a value
      // with more colons keeps only the text before the next colon. Unknown keys are ignored, and
      // later keys overwrite earlier ones.
      String[] methodDescProps = methodDesc.split(":");
      String propName = methodDescProps[0];
      String propValue = methodDescProps[1];
      if ("name".equalsIgnoreCase(propName))
        amethod.setName(propValue);
      else if ("type".equalsIgnoreCase(propName)) {
        if ("reliable".equalsIgnoreCase(propValue)) {
          throw new RuntimeException("no long support reliable invoke. Please use notify directly.");
        }

        amethod.setType(propValue);
      } else if ("listener".equalsIgnoreCase(propName)) {
        amethod.setCallback(propValue.trim());
        // A listener forces the type to callback, whatever any type key said.
        amethod.setType("callback");
      }
    }

    if (amethod.isCallback()) {
      String callBackClassName = amethod.getCallback();
      if ((callBackClassName == null) || (callBackClassName.isEmpty())) {
        throw new RuntimeException("listener is missing for async mehtod : " + amethod.getName());
      }

      // The listener class is loaded and built with its no-argument constructor. Any failure,
      // including the HSFResponseCallback check just below, is rethrown wrapped as a
      // create-listener failure.
      try
      {
        Class callbackClazz = Class.forName(callBackClassName);
        Object callback = callbackClazz.newInstance();
        if (!(callback instanceof HSFResponseCallback)) {
          throw new RuntimeException("listener must implement HSFResponseCallback, check config for async method : " + amethod.getName());
        }

        amethod.setCallbackInstance(callback);
      } catch (Exception e) {
        throw new RuntimeException("Create callback listener failed, callback:" + amethod.getCallback(), e);
      }
    }

    Method asyncFunc = null;
    String asyncFuncName = amethod.getName();

    Class ifClazz = this.metadata.getIfClazz();
    Method[] allFunc = ifClazz.getMethods();
    // Stops at the first public method whose name matches ignoring case, or at one named $invoke,
    // as on GenericService. With overloads only the first in getMethods order is used, and a
    // $invoke match registers the entry without setting its Method.
    for (int idx = 0; (idx < allFunc.length) && (asyncFunc == null); ++idx)
      if (allFunc[idx].getName().equalsIgnoreCase(asyncFuncName)) {
        asyncFunc = allFunc[idx];
        amethod.setMethod(asyncFunc);
        this.metadata.addAsyncallMethod(amethod);
      } else if (allFunc[idx].getName().equalsIgnoreCase("$invoke"))
      {
        asyncFunc = allFunc[idx];
        this.metadata.addAsyncallMethod(amethod);
      }

    // No match at all means the configured method name is not on the interface.
    if (null == asyncFunc) {
      throw new RuntimeException("Cant find method:" + ifClazz.getName() + "." + asyncFuncName + "");
    }
  }

  public ServiceMetadata getMetadata() {
    return this.metadata;
  }

  public void setGeneric(String generic) {
    this.metadata.setGeneric(generic);
  }

  public void setSecureKey(String secureKey) {
    this.metadata.setSecureKey(secureKey);
  }

  /**
   * Milliseconds that init waits for the address latch; zero or a negative value skips the wait.
   */
  public void setMaxWaitTimeForCsAddress(int timeout) {
    this.metadata.setMaxWaitTimeForCsAddress(timeout);
  }

  /**
   * Stored as a string property under _TIMEOUT, like the provider's default.
   */
  public void setClientTimeout(int clientTimeout) {
    this.metadata.addProperty("_TIMEOUT", clientTimeout + "");
  }
}
