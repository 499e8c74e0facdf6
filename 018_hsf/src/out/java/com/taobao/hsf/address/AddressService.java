/*
 * Declares the address operations for a service, keyed by its unique name. Callers look up one
 * address or a filtered list for a particular call from the method name, parameter type names and
 * arguments, or read all addresses, the bucket and the address pool. The other operations store
 * addresses, route, flow-control, weighting and response-time weight rules and a global rule, and
 * drop one address from use.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.List;
import java.util.Map;

public abstract interface AddressService
{
  /**
   * Takes the method name, parameter type names and argument values, so an implementation can
   * choose per call.
   */
  public abstract String getServiceAddress(String serviceUniqueName, String methodName, String[] parameterTypes, Object[] args);

  public abstract List<String> getServiceAddresses(String serviceUniqueName);

  /**
   * Returned as Object, so callers must know the bucket's concrete type to use it.
   */
  public abstract Object getServiceAddressBucket(String serviceUniqueName);

  public abstract void setServiceAddresses(String serviceUniqueName, List<String> addresses);

  public abstract void setServiceRouteRule(String serviceUniqueName, RouteRule routeRule);

  public abstract void setFlowControlRule(String serviceUniqueName, FlowControlRule flowControlRule);

  public abstract void setGlobalRule(GlobalRule globalRule);

  public abstract void setWeightRule(String serviceUniqueName, WeightingRule weightingRule);

  public abstract void setRtWeightMap(String serviceUniqueName, Map<String, Integer> rtWeightMap);

  /**
   * Prepares the bucket for a service in the given configuration style.
   */
  public abstract void initAddressBucket(String serviceUniqueName, EnumConfigStyle configStyle);

  public abstract List<String> getServiceAddressFiltered(String serviceUniqueName, String methodName, String[] parameterTypes, Object[] args);

  public abstract AddressPool getServiceAddressPool();

  public abstract void invalidateAddress(String serviceUniqueName, String address);

  /**
   * Resolves an address for the service from an ip.
   */
  public abstract String getAddressByIp(String serviceUniqueName, String ip);
}
