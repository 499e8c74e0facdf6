/*
 * ApplicationModel extends ContainerBase and declares an application-level API over provided and
 * consumed service models, server invocation handlers, consumer metadata lists, an attribute map
 * and main/biz flags. Every constructor and method throws a RuntimeException on entry. The message
 * names the class loader that loaded the class and says a different container loader is expected.
 * The constructor passes a null FrameworkModel to the superclass before throwing, and the static
 * instance() throws as well, so no ApplicationModel can be obtained here. Only the two public
 * static fields can be read or written without an exception.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AppServiceContainer;
import com.taobao.hsf.util.AttributeMap;
import com.taobao.hsf.util.AttributeNamespace;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public class ApplicationModel extends ContainerBase {
  /**
   * This field is public, static and not final, so any code can reassign it. Nothing in this class
   * sets it, so it holds null until assigned elsewhere, and reading it runs none of the throwing
   * members.
   */
  static public FrameworkModel frameworkModel;
  /**
   * The name looks like a constant, but the field is not final and starts as null. Static fields
   * belong to one Class object, so if two loaders each load ApplicationModel, each copy has its
   * own value.
   */
  static public AttributeNamespace APPLICATION_ATTRIBUTE_NAMESPACE;

  /**
   * synchronized locks this instance. The monitor is released when the exception leaves the
   * method, so a failed call does not leave the lock held for other threads.
   */
  public synchronized void addDirectServiceSupplier(DirectServiceSupplierInterface supplier) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Java requires the super call first, so ContainerBase's constructor runs with a null
   * FrameworkModel before the throw. The cast fixes which ContainerBase constructor gets the null,
   * so a later overload with another single reference argument can't make this call ambiguous.
   * appName, appClassLoader and flag are never read.
   */
  public ApplicationModel(String appName, ClassLoader appClassLoader, boolean flag) {
    super((FrameworkModel)null);
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * This static accessor throws before it returns. Callers that fetch the shared model through it
   * fail here and never receive a null they could test for.
   */
  static public ApplicationModel instance() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }


  /**
   * This overrides ContainerBase.init() and is synchronized. Code that drives initialization
   * through a ContainerBase reference dispatches to this override and gets the exception.
   */
  @Override
  public synchronized void init() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * No AppServiceContainer is created or cached, so repeated calls never share one container; each
   * call throws.
   */
  public AppServiceContainer getServiceContainer() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public boolean isMain() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * setMain takes a flag, but no field exists to hold it, so isMain could never observe a value
   * set here.
   */
  public void setMain(boolean isMain) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * isBiz has no input and reads no state, so the flag it names has no value to report.
   */
  public boolean isBiz(){
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public String getName() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * setName ignores appName, null or not, so getName has nothing to return after it.
   */
  public void setName(String appName) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Callers that would switch the thread context class loader to this value fail before any
   * switch, so the current context loader stays unchanged.
   */
  public ClassLoader getAppContextClassLoader() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * The interfaceName key is never looked up, so known and unknown names behave the same, with no
   * null result to test for.
   */
  public ProviderServiceModel getProvidedServiceModel(String interfaceName) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * serviceKey is ignored, so no InvocationHandler is resolved for any key, including an empty or
   * duplicate one.
   */
  public InvocationHandler getServerInvocationHandler(String serviceKey) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public ConsumerServiceModel getConsumedServiceModel(String interfaceName) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Callers expecting an empty collection when nothing is consumed get the exception instead. A
   * loop over allConsumedServices() or allProvidedServices() fails before its first iteration.
   */
  public Collection<ConsumerServiceModel> allConsumedServices() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public Collection<ProviderServiceModel> allProvidedServices() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * No boolean is ever produced, so a caller branching on whether initialization succeeded reaches
   * neither branch.
   */
  public boolean initConsumerService(String serviceKey, ConsumerServiceModel serviceModel) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * The ConcurrentMap return type suggests a map shared across threads, but no map is created, so
   * nothing is shared or updated.
   */
  public ConcurrentMap<String, List<ServiceMetadata>> getConsumerServiceMetadataMap() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public void initProviderService(String serviceKey, ProviderServiceModel serviceModel) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * initProviderService and removeProviderService both throw before touching any state. An add
   * followed by a remove therefore changes nothing except raising two exceptions.
   */
  public void removeProviderService(String serviceKey, ProviderServiceModel serviceModel) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Neither the key nor the model is compared, so the check yields neither true nor false, even
   * for a pair just passed to initProviderService.
   */
  public boolean isProviderServiceRegistered(String serviceKey, ProviderServiceModel smodel) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public ConcurrentMap<String, ProviderServiceModel> getProvidedServices() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public ConcurrentMap<String, ConsumerServiceModel> getConsumedServices() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Like getProvidedServices and getConsumedServices, this map getter throws on every call. No
   * reference can be obtained and kept as a live view of the registered handlers.
   */
  public ConcurrentMap<String, InvocationHandler> getProviderService2Invoker() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * appName and metadata are ignored and nothing is released, so a teardown sequence that calls
   * destroyConsumer stops at this exception.
   */
  public void destroyConsumer(String appName, ServiceMetadata metadata) {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * getAttributeMap throws like every other member, so APPLICATION_ATTRIBUTE_NAMESPACE has no
   * attribute map from this class to apply to.
   */
  public AttributeMap getAttributeMap() {
    throw new RuntimeException(
        "com.taobao.hsf.model.ApplicationModel was loaded by "
            + ApplicationModel.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }
}
