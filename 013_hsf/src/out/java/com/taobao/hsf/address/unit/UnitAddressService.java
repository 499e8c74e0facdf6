/*
 * Declares a pluggable address service for remote calls. The three lookups take a service's
 * interface name, version, group, method signature and arguments, and return one address, a list
 * or a filtered list. The setters push in rules and address lists per interface name, while
 * addInvalidAddress and removeInvalidAddressesAndRefresh mark and clear addresses per interface.
 * How each of these affects lookups is left to implementations.
 */
package com.taobao.hsf.address.unit;

import com.taobao.hsf.HSFPluggable;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.List;

public interface UnitAddressService extends HSFPluggable {

    String getServiceAddress(String interfaceName, String version, String group, String[] methodSignature, Object[] argument);

    List<String> getServiceAddressList(String interfaceName, String version, String group, String[] methodSignature, Object[] argument);

    List<String> getServiceAddressFiltered(String interfaceName, String version, String group, String[] methodSignature, Object[] argument);

    void setFlowControlRule(String dataId, FlowControlRule newRule);

    void setGlobalRule(GlobalRule newRule);

    void setServiceAddresses(String interfaceName, List<String> addresses);

    void setDubboServiceAddresses(String interfaceName, List<String> addresses);

    void setServiceRouteRule(String interfaceName, RouteRule newRule);

    void addInvalidAddress(String interfaceName, String ip);

    void removeInvalidAddressesAndRefresh(String interfaceName, List<String> existedProviders);

    void setMetadataService(MetadataService metadataService);

    void setWeightRule(String interfaceName, WeightingRule weightRule);
}
