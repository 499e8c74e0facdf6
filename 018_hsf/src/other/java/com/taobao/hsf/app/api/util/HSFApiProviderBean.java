/*
 * Publishes a service implementation. Setters fill a ServiceMetadata created with true, whose
 * constructor seeds default properties, and init validates the result with checkConfig before
 * handing it to the ProcessService for publishing. publish and register consult the UnitService's
 * beforePublish when one exists and skip the step when it returns false. Readiness to publish
 * starts from the configuration's delayed-publish setting and is switched by setDelayedPublish,
 * register and unregister. init and publish each do their work at most once per bean, guarded by
 * separate flags.
 */
package com.taobao.hsf.app.api.util;

import com.alibaba.common.lang.StringUtil;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.process.service.ProcessService;
import com.taobao.hsf.spas.SpasInit;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HSFApiProviderBean
{
  private static final Logger LOGGER = LoggerInit.LOGGER;
  private final ServiceMetadata metadata;
  private final AtomicBoolean inited;
  private final AtomicBoolean isPublished;

  /**
   * Looked up once when the class loads; it may be null, and the publishing paths then skip the
   * unit check.
   */
  private static final UnitService unitService = HSFServiceContainer.getInstance(UnitService.class);

  private static final MetadataService metadataService = HSFServiceContainer.getInstance(MetadataService.class);

  public HSFApiProviderBean()
  {
    this.metadata = new ServiceMetadata(true);

    this.inited = new AtomicBoolean();
    this.isPublished = new AtomicBoolean();

    // Defaults are a 3000 ms timeout, idle timeout 10, hessian serialization, version marker 2.0
    // and the configured preferred serializer under _p; setters called later overwrite them.
    this.metadata.addProperty("_TIMEOUT", Integer.toString(3000));

    this.metadata.addProperty("_IDLETIMEOUT", "10");
    this.metadata.addProperty("_SERIALIZETYPE", "hessian");

    this.metadata.addProperty("v", "2.0");

    this.metadata.addProperty("_p", HSFServiceContainer.getInstance(ConfigurationService.class).getPreferedSerializer());

    // The HTTP port property _h is added only when HTTP is enabled.
    if (HSFServiceContainer.getInstance(ConfigurationService.class).isHttpEnable()) {
      this.metadata.addProperty("_h", HSFServiceContainer.getInstance(ConfigurationService.class).getHttpServerPort() + "");
    }

    // With delayed publish configured, the metadata starts not ready, so register must switch it
    // later.
    this.metadata.setReadyToPublish(!HSFServiceContainer.getInstance(ConfigurationService.class).isDelayedPublish());
  }

  public void init()
    throws Exception
  {
    // Repeat calls return silently. A first call that throws still leaves inited true, so init is
    // not retried.
    if (!this.inited.compareAndSet(false, true))
    {
      return;
    }

    // Validation runs before publish, so an invalid declaration throws before anything is
    // published.
    SpasInit.initSpas();
    checkConfig();

    publish();
  }

  public void register() {
    // Publishes through MetadataService only when setReadyToPublish(true) returns true and the
    // unit check, if present, allows it.
    if (this.metadata.setReadyToPublish(true)) {
      boolean pub = true;
      if (unitService != null) {
        pub = unitService.beforePublish(this.metadata);
      }
      if (pub) {
        metadataService.publish(this.metadata);
        LOGGER.info("HSF publish [{}:{}] success.", this.metadata.getInterfaceName(), this.metadata.getVersion());
      }
    }
  }

  public void setClientTimeout(int clientTimeout)
  {
    this.metadata.addProperty("_TIMEOUT", clientTimeout + "");
  }

  public void setCorePoolSize(String corePoolSize) {
    this.metadata.setCorePoolSize(corePoolSize);
  }

  /**
   * The raw string is always stored. Only the exact lowercase text true also clears readiness; any
   * other value leaves readiness as it was.
   */
  public void setDelayedPublish(String delayedPublish) {
    this.metadata.addProperty("METADATA_DELAYED_PUBLISH", delayedPublish);

    if (Boolean.TRUE.toString().equals(delayedPublish))
      this.metadata.setReadyToPublish(false);
  }

  public void setMaxPoolSize(String maxPoolSize)
  {
    this.metadata.setMaxPoolSize(maxPoolSize);
  }

  public void setMethodSpecials(MethodSpecial[] methodSpecials) {
    this.metadata.setMethodSpecials(methodSpecials);
  }

  public void setMethodToInjectConsumerIp(String methodName) {
    this.metadata.addProperty("METHOD_TO_INJECT_CONSUMERIP_PROP_KEY", methodName);
  }

  public void setSerializeType(String _serializeType) {
    this.metadata.addProperty("_SERIALIZETYPE", _serializeType);

    // Choosing java serialization also makes java the preferred type under _p; other types leave
    // _p unchanged.
    if ("java".equals(_serializeType))
      setPreferSerializeType(_serializeType);
  }

  public void setPreferSerializeType(String _serializeType)
  {
    this.metadata.addProperty("_p", _serializeType);
  }

  public void setServiceGroup(String serviceGroup) {
    // Sets both the current group and the default group to the same value.
    this.metadata.setGroup(serviceGroup);
    this.metadata.setDefaultGroup(serviceGroup);
  }

  public void setServiceInterface(String serviceInterface)
  {
    this.metadata.setInterfaceName(serviceInterface.trim());
  }

  public void setServiceInterfaceClass(Class<?> serviceInterfaceClass)
  {
    this.metadata.setIfClazz(serviceInterfaceClass);
  }

  public void setServiceVersion(String serviceVersion) {
    this.metadata.setVersion(serviceVersion);
  }

  public void setSupportAsynCall(String supportAsynCall)
  {
    this.metadata.setSupportAsyncall(supportAsynCall);
  }

  public void setTarget(Object target)
  {
    this.metadata.setTarget(target);
  }

  public void unregister()
  {
    // Unregisters only when setReadyToPublish(false) returns true.
    if (this.metadata.setReadyToPublish(false))
      HSFServiceContainer.getInstance(MetadataService.class).unregister(this.metadata);
  }

  public ServiceMetadata getMetadata()
  {
    return this.metadata;
  }

  public AtomicBoolean getInited() {
    return this.inited;
  }

  /**
   * Checks in order: name, target, _SERIALIZETYPE, the _p range, the interface class, the target's
   * type, then unit route rules. The first failure throws IllegalArgumentException, so later
   * checks never run; a null target, for example, stops before target.getClass() is reached.
   */
  public void checkConfig()
  {
    // An interface class given without a name supplies the name.
    if ((StringUtil.isEmpty(this.metadata.getInterfaceName())) && (this.metadata.getIfClazz() != null)) {
      this.metadata.setInterfaceName(this.metadata.getIfClazz().getName());
    }

    StringBuilder errorMsg = new StringBuilder();

    Object target = this.metadata.getTarget();
    if (null == target) {
      errorMsg.append("HSFApiProviderBean.metadata.target is null service:").append(this.metadata.getUniqueName());

      errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0005", "Biz-Problem", errorMsg.toString()));

      invalidDeclaration(errorMsg.toString());
    }

    int serializeType = HSFServiceTargetUtil.convertSerializeType(this.metadata.getProperty("_SERIALIZETYPE"));
    // Only converted values 1 and 2 pass.
    if ((serializeType != 1) && (serializeType != 2)) {
      errorMsg.append("Property error [_SERIALIZETYPE=").append(serializeType).append("].");

      errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0006", "Biz-Problem", errorMsg.toString()));

      invalidDeclaration(errorMsg.toString());
    }

    int preferSerializeType = HSFServiceTargetUtil.convertSerializeType(this.metadata.getProperty("_p"));
    // _p must convert to a value from 0 through 7 inclusive.
    if ((preferSerializeType > 7) || (preferSerializeType < 0)) {
      errorMsg.append("Property error [_p=").append(preferSerializeType).append("].");

      invalidDeclaration(errorMsg.toString());
    }

    String serviceInterface = this.metadata.getInterfaceName();
    Class interfaceClass = null;
    try {
      interfaceClass = this.metadata.getIfClazz();
      // When no class is set, it is loaded from the name and stored on the metadata.
      if (interfaceClass == null) {
        interfaceClass = Class.forName(serviceInterface);
        this.metadata.setIfClazz(interfaceClass);
      }

      if (!(interfaceClass.isInterface())) {
        errorMsg.append("HSFApiProviderBean.metadata.ifClazz is not a interface[");
        errorMsg.append(serviceInterface).append("].");

        errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0008", "Biz-Problem", errorMsg.toString()));

        invalidDeclaration(errorMsg.toString());
      }

      if (!(interfaceClass.isAssignableFrom(target.getClass()))) {
        errorMsg.append("Target class [").append(target.getClass().getName());
        errorMsg.append("] must implements [").append(serviceInterface).append("].");

        errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0009", "Biz-Problem", errorMsg.toString()));

        invalidDeclaration(errorMsg.toString());
      }

      // With route check on and write mode unit, route is a parameter index that every declared
      // method must fill with long or Long, except the method named for consumer IP injection.
      // Route 1 needs at least two parameters with a long at index 1, while route 2 on a
      // two-parameter method throws HSF-0012.
      if (this.metadata.getRouteCheck()) {
        String writeMode = this.metadata.getWriteMode();
        if ((writeMode != null) && (writeMode.equals("unit"))) {
          int route = this.metadata.getRoute();
          if (route < 0) {
            throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0012", "Biz-Problem", "invalid route while WriteMode=unit, route : "));
          }

          String methodToInjectConsumerIp = this.metadata.getProperty("METHOD_TO_INJECT_CONSUMERIP_PROP_KEY");

          for (Method m : interfaceClass.getDeclaredMethods()) {
            if (!(m.getName().equals(methodToInjectConsumerIp))) {
              int len = m.getParameterTypes().length;
              if (route >= len) {
                throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0012", "Biz-Problem", "invalid route while WriteMode=unit, route : "));
              }

              if ((m.getParameterTypes()[route] != Long.TYPE) && (m.getParameterTypes()[route] != Long.class))
                throw new IllegalArgumentException(LoggerHelper.getErrorCodeStr("hsf", "HSF-0013", "Biz-Problem", "invalid route while WriteMode=unit, route : " + route + ", route parameter should be : long"));
            }
          }
        }
      }
    } catch (ClassNotFoundException cnfe) {
      // Reached only when Class.forName fails on the interface name; the IllegalArgumentExceptions
      // thrown above pass through untouched.
      errorMsg.append("Class HSFApiProviderBean.metadata.");
      errorMsg.append(serviceInterface).append(" not found.");

      errorMsg.append(LoggerHelper.getErrorCodeStr("hsf", "HSF-0014", "Biz-Problem", errorMsg.toString()));

      invalidDeclaration(errorMsg.toString());
    }
  }

  /**
   * Always throws; checkConfig relies on this to stop at the first failure.
   */
  private void invalidDeclaration(String msg)
  {
    throw new IllegalArgumentException(msg);
  }

  public void publish()
  {
    // The flag is set before publishing. A failed attempt, or one blocked by the unit check, is
    // not retried by a later call. Errors are logged and rethrown wrapped in RuntimeException.
    if (!this.isPublished.compareAndSet(false, true)) {
      return;
    }
    try
    {
      boolean pub = true;
      if (unitService != null) {
        pub = unitService.beforePublish(this.metadata);
      }
      if (pub) {
        HSFServiceContainer.getInstance(ProcessService.class).publish(this.metadata);
      }
    } catch (Exception e) {
      LOGGER.error("HSF publish [{}:{}] failed.", this.metadata.getInterfaceName(), this.metadata.getVersion(), e);

      throw new RuntimeException(e);
    }
  }

  public void setConfigserverCenter(List<String> configserverCenter) {
    this.metadata.setConfigserverCenter(configserverCenter);
  }
}
