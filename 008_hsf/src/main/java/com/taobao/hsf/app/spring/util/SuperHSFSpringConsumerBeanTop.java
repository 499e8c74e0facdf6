package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.List;

/**
 * 泛化调用
 */
public class SuperHSFSpringConsumerBeanTop {
   /**
    * One delegate per bean, created when this bean is constructed, so it captures the application
    * current at that moment. Every setter has to be called before init(), because afterwards the
    * delegate may hold cached metadata shared with other beans.
    */
   private HSFApiConsumerBeanTop consumerBeanTop = new HSFApiConsumerBeanTop();
   /**
    * 获取group
    *
    * @return group
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#getGroup()
    */
   public String getGroup() {
       return consumerBeanTop.getGroup();
   }

   /**
    * 获取接口名称
    *
    * @return 接口名
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#getInterfaceName()
    */
   public String getInterfaceName() {
       return consumerBeanTop.getInterfaceName();
   }

   /**
    * 获取target
    *
    * @return target
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#getProperty(java.lang.String)
    */
   public String getTarget() {
       return consumerBeanTop.getTarget();
   }

   /**
    * 获取版本号
    *
    * @return 版本号
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#getVersion()
    */
   public String getVersion() {
       return consumerBeanTop.getVersion();
   }

   /**
    * The delegate logs init failures instead of throwing. Callers see no exception even when
    * referencing the service failed.
    */
   public void init() {
       consumerBeanTop.init();
   }

   /**
    * Runs under the application model captured when this bean was constructed, not the caller's
    * current one.
    */
   public Object invoke(String methodName, String[] parameterTypes, Object[] args)
           throws HSFException, Throwable {
       return consumerBeanTop.invoke(methodName, parameterTypes, args);
   }

   /**
    * 设置服务分组，缺省为HSF
    *
    * @param group
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#setGroup(java.lang.String)
    */
   public void setGroup(String group) {
       consumerBeanTop.setGroup(group);
   }

   /**
    * @param interfaceName 接口全名
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#setInterfaceName(java.lang.String)
    */
   public void setInterfaceName(String interfaceName) {
       consumerBeanTop.setInterfaceName(interfaceName);
   }

   /**
    * 设置方法特殊处理
    *
    * @param methodSpecials 方法特殊处理
    */
   public void setMethodSpecials(MethodSpecial[] methodSpecials) {
       consumerBeanTop.setMethodSpecials(methodSpecials);
   }

   /**
    * 设置接口方法的异步调用,通过Future 接口获取结果
    *
    * @param asyncallMethods 异步方法描述列表
    * @throws Exception
    */
   public void setAsyncallMethods(List<String> asyncallMethods) throws Exception {
       // Each entry uses the "name:x;type:future" form. A malformed entry or a null list throws
       // here.
       consumerBeanTop.setAsyncallMethods(asyncallMethods);
   }

   /**
    * 指定调用的目标地址
    *
    * @param target 目标地址
    * @see com.taobao.hsf.model.metadata.ServiceMetadata#addProperty(java.lang.String, java.lang.String)
    */
   public void setTarget(String target) {
       // A null or blank target leaves any earlier target unchanged.
       consumerBeanTop.setTarget(target);
   }

   /**
    * 设置服务版本，缺省为1.0.0
    *
    * @param version
    */
   public void setVersion(String version) {
       consumerBeanTop.setVersion(version);
   }

   /**
    * 异步调用设置回调的Listener
    *
    * @param callbackInvoker
    */
   @Deprecated
   public void setCallbackInvoker(Object callbackInvoker) {
       consumerBeanTop.setCallbackInvoker(callbackInvoker);
   }

   /**
    * 设置链接数
    *
    * @param num
    */
   public void setConnectionNum(int num) {
       consumerBeanTop.setConnectionNum(num);
   }

}
