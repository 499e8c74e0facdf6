/*
 * Sets up a consumer without building a proxy. init() registers a ConsumerServiceModel under the
 * unique name, creates its address bucket and subscribes the metadata. invoke() then hands the
 * method name, parameter type names and arguments straight to RPCProtocolTemplateService. Defaults
 * are version "1.0.0", group "HSF" and property serializetype "3". Async descriptions are parsed
 * as soon as they are set and are not checked against any interface methods.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.service.RPCProtocolTemplateService;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.List;

/**
 * HSF服务调用接口定义
 */
public class HSFApiConsumerBeanTop {

  private static final Logger LOGGER = LoggerInit.LOGGER;

  /**
   * Resolved once per instance at construction and used by every invoke().
   */
  private final RPCProtocolTemplateService rpcProtocolService = HSFServiceContainer
      .getInstance(RPCProtocolTemplateService.class);

  /**
   * 所有的服务元数据
   */
  private final ServiceMetadata metadata = new ServiceMetadata(false, true);


  public HSFApiConsumerBeanTop() {
    metadata.setVersion("1.0.0");
    metadata.setGroup("HSF");
    // Every instance carries this serializetype property unless it is later overwritten.
    metadata.addProperty("serializetype", "3");
  }

  public String getGroup() {
    return metadata.getGroup();
  }

  public String getInterfaceName() {
    return metadata.getInterfaceName();
  }

  public String getTarget() {
    return metadata.getProperty("target");
  }

  public String getVersion() {
    return metadata.getVersion();
  }

  /**
   * There is no guard against repeated calls. Exceptions are logged and rethrown as unchecked
   * exceptions, so the caller sees that init failed.
   */
  public void init() {
    // App name and unique name come first because the registration, the address bucket and the
    // subscription below are all keyed by the unique name.
    try {
      LoggerInit.initHSFLog();

      AppInfoUtils.initAppName(metadata);

      metadata.initUniqueName();

      ApplicationModel.instance().initConsumerService(
          metadata.getUniqueName(), new ConsumerServiceModel(metadata, null, true));

      AddressService addressService = HSFServiceContainer
          .getInstance(AddressService.class);

      addressService
          .initAddressBucket(metadata.getUniqueName(), metadata.getConfigStyle());

      MetadataService metadataService = HSFServiceContainer.getInstance(MetadataService.class);

      // Subscribing is the last step, so a failure anywhere above stops init before the
      // subscription.
      metadataService.subscribe(metadata);
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append("TOP成功设置对服务接口[").append(metadata.getInterfaceName());
      logBuilder.append("]服务版本[").append(metadata.getVersion())
          .append("]服务的调用");
      LOGGER.warn(logBuilder.toString());

    } catch (Exception e) {
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append("TOP设置对接口[").append(metadata.getInterfaceName()).append("]");
      logBuilder.append("版本[").append(metadata.getVersion());
      logBuilder.append("]的服务的调用失败");
      LOGGER.error("", logBuilder.toString(), e);
      throw new RuntimeException(logBuilder.toString(), e);
    }
  }

  public Object invoke(String methodName, String[] parameterTypes,
      Object[] args) throws HSFException, Throwable {

    // Works from the same metadata that init() registered and subscribed.
    return rpcProtocolService.invokeWithMethodInfos(metadata, methodName, parameterTypes, args);
  }

  public void setGroup(String group) {
    metadata.setGroup(group);
  }

  public void setInterfaceName(String interfaceName) {
    metadata.setInterfaceName(interfaceName);
  }

  public void setMethodSpecials(MethodSpecial[] methodSpecials) {
    metadata.setMethodSpecials(methodSpecials);
  }

  public void setAsyncallMethods(List<String> asyncallMethods)
      throws Exception {
    // Each entry is parsed immediately, whether or not init() has run; a null list throws
    // NullPointerException.
    for (String asyncFuncDesc : asyncallMethods) {
      parseAsyncFunc(asyncFuncDesc);
    }
  }

  public void setTarget(String target) {
    // Null or whitespace-only values are ignored; other values are stored untrimmed.
    if (target != null && !"".equals(target.trim())) {
      metadata.addProperty("target", target);
    }
  }

  public void setVersion(String version) {
    metadata.setVersion(version);
  }

  @Deprecated
  public void setCallbackInvoker(Object callbackInvoker) {
    metadata.setCallbackInvoker(callbackInvoker);
  }

  /**
   * <p>
   * 异步方法参数解析 例如: async =
   * "name:method1;type:future;listener:com.taobao.top.mybiz.HSFListenerImpl"
   * ,(采用Listener模式)
   * </p>
   *
   * @param desc
   */
  private void parseAsyncFunc(String desc) {
    ServiceMetadata.AsyncallMethod amethod = metadata.new AsyncallMethod();

    // There is no bare-name form here, so a part without ":" throws
    // ArrayIndexOutOfBoundsException. For example, "name:foo;type:future" sets name foo and type
    // future, and later keys overwrite earlier ones.
    String[] methodDescs = desc.split(";");
    for (String methodDesc : methodDescs) {
      String[] methodDescProps = methodDesc.split(":");
      String propName = methodDescProps[0];
      String propValue = methodDescProps[1];

      if ("name".equalsIgnoreCase(propName)) {
        amethod.setName(propValue);
      } else if ("type".equalsIgnoreCase(propName)) {
        amethod.setType(propValue);
      } else if ("listener".equalsIgnoreCase(propName)) {
        amethod.setCallback(propValue);
        amethod.setType("callback");
      }
    }
    // The listener is built with its no-argument constructor and is not checked against any
    // callback type. A callback without a class name skips this step.
    if (amethod.isCallback() && amethod.getCallback() != null) {
      try {
        // 使用默认构造函数创建Listener实例
        Class<?> callbackClazz = Class.forName(amethod.getCallback());
        Object callback = callbackClazz.newInstance();
        amethod.setCallbackInstance(callback);
      } catch (Exception e) {
        throw new RuntimeException("创建回调Listener类实例出现错误,需要创建的Listener的类名为："
            + amethod.getCallback(), e);
      }
    }
    // Every parsed description is added, with no lookup of the named method.
    metadata.addAsyncallMethod(amethod);
  }
}
