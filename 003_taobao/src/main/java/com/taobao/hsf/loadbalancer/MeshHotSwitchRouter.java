/*
 * Declares a router that extends AbstractSingleTargetRouter and implements MeshRouter, and is
 * tagged @Order(50). It exposes a ServiceURL list with a getter and setter, a name-to-Router
 * sub-router map, URL selection for each Invocation, a protected selectRouter step and a
 * RouterFactory setter. The constructor and every method throw a RuntimeException that names this
 * class's loader, so the router can never be built or consulted. Only SUB_ROUTER_NAME can be used
 * without an instance.
 */
package com.taobao.hsf.loadbalancer;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.MeshRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.Map;

@Order(50)
public class MeshHotSwitchRouter extends AbstractSingleTargetRouter implements MeshRouter {
  /**
   * This is a static final String initialized with a constant, so the compiler inlines it into
   * callers. Reading it therefore does not call the throwing constructor.
   */
  public static final String SUB_ROUTER_NAME = "meshHotSwitch";

  /**
   * The thrown message joins getClassLoader() into its text, so the failure shows which loader
   * picked up the class. Because this always throws, every override below is unreachable on a real
   * instance.
   */
  public MeshHotSwitchRouter() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * The getter and setter for the URL list take and return List<ServiceURL>, but both throw, so no
   * list is ever stored or returned.
   */
  @Override
  public List<ServiceURL> getServiceURLs() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  @Override
  public void setServiceURLs(List<ServiceURL> serviceURLs) {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * The map is keyed by String; SUB_ROUTER_NAME above is a String constant of the same kind. Here
   * the map is never built, because the method throws.
   */
  @Override
  public Map<String, Router> getSubRouterMap() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * This method declares the checked HSFException but throws an unchecked RuntimeException
   * instead. A caller that catches only HSFException will not catch this failure.
   */
  @Override
  public List<ServiceURL> getServiceURLs(Invocation invocation) throws HSFException {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * This single-URL lookup fails the same way as the list lookup above, with a RuntimeException
   * rather than HSFException.
   */
  @Override
  public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * selectRouter is protected and not an override, and it throws like the rest, so no Router is
   * ever chosen for an Invocation.
   */
  protected Router selectRouter(Invocation invocation) {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * The RouterFactory passed in is never kept, because the method throws before using it.
   */
  public void setRouterFactory(RouterFactory routerFactory) {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter was loaded by " +
            MeshHotSwitchRouter.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
