/*
 * Declares a pluggable address lookup that takes a unit name beside the service name, method,
 * parameter type names and arguments. It also takes addresses, route, flow-control, weighting and
 * global rules, and a MetadataService. Invalid addresses are marked one at a time and later
 * removed as a batch with a refresh.
 */
package com.taobao.hsf.address.unit;

import com.taobao.hsf.HSFPluggable;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.List;

public abstract interface UnitAddressService extends HSFPluggable
{
  /**
   * Same inputs as AddressService's lookup, plus a unit name that narrows the choice.
   */
  public abstract String getServiceAddress(String serviceUniqueName, String methodName, String unit, String[] parameterTypes, Object[] args);

  public abstract List<String> getServiceAddressFiltered(String serviceUniqueName, String methodName, String unit, String[] parameterTypes, Object[] args);

  public abstract void setFlowControlRule(String serviceUniqueName, FlowControlRule flowControlRule);

  public abstract void setGlobalRule(GlobalRule globalRule);

  public abstract void setServiceAddresses(String serviceUniqueName, List<String> addresses);

  public abstract void setServiceRouteRule(String serviceUniqueName, RouteRule routeRule);

  /**
   * Marks a single address of a service as invalid.
   */
  public abstract void addInvalidAddress(String serviceUniqueName, String address);

  /**
   * Removes the given invalid addresses for a service and refreshes its addresses.
   */
  public abstract void removeInvalidAddressesAndRefresh(String serviceUniqueName, List<String> addresses);

  public abstract void setMetadataService(MetadataService metadataService);

  public abstract void setWeightRule(String serviceUniqueName, WeightingRule weightingRule);
}
