package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.List;
import java.util.Map;

/**
 * 地址服务，获取到server地址后交给AddressService管理
 * 
 * 
 */
public interface AddressService {

    /**
     * 获取一个服务端地址
     * 
     * @param serviceUniqueName
     *            服务名
     * @param methodName
     *            方法名
     * @param parameterTypes
     *            参数类型列表
     * @param args
     *            参数列表
     * @return 地址
     */
    String getServiceAddress(String serviceUniqueName, String methodName, String[] parameterTypes, Object[] args);

    /**
     * 获取服务端地址列表
     * 
     * @param serviceUniqueName
     *            服务名
     * @param methodName
     *            方法名
     * @param parameterTypes
     *            参数类型列表
     * @param args
     *            参数列表
     * @return 地址列表
     */
    List<String> getServiceAddressList(String serviceUniqueName, String methodName, String[] parameterTypes,
                                       Object[] args);

    /**
     * 获取所有地址，不管可用否
     * 
     * @param serviceUniqueName
     *            服务名
     */
    List<String> getServiceAddresses(String serviceUniqueName);

    /**
     * 获取地址桶
     * 
     * @param serviceUniqueName
     */
    Object getServiceAddressBucket(String serviceUniqueName);

    /**
     * 设置服务端地址，建议全量地址更新，如在此之前已经设置服务端地址，则为覆盖地址
     * 
     * @param serviceUniqueName
     *            服务名
     * @param serviceProviderAddresses
     *            地址列表
     */
    void setServiceAddresses(String serviceUniqueName, List<String> serviceProviderAddresses);

    /**
     * 设置服务端路由规则
     * 
     * @param serviceUniqueName
     *            服务名
     * @param targetRule
     *            服务规则
     */
    void setServiceRouteRule(String serviceUniqueName, RouteRule targetRule);

    /**
     * 设置流量控制规则
     * 
     * @param serviceUniqueName
     *            服务名
     * @param flowRule
     *            流量控制规则
     */
    void setFlowControlRule(String serviceUniqueName, FlowControlRule flowRule);

    /**
     * Applies to every service in the pool, not just one.
     */
    void setGlobalRule(GlobalRule rule);

    /**
     * A weight of w makes an address appear w times in the available list.
     */
    void setWeightRule(String serviceUniqueName, WeightingRule weightingRule);

    /**
     * Maps server IP to weight. It is only used when no weighting rule is set for the service.
     */
    void setRtWeightMap(String serviceUniqueName, Map<String, Integer> rtWeightMap);

    /**
     * 确保服务名在内存中
     * 
     * @param serviceName
     */
    void initAddressBucket(String serviceName, EnumConfigStyle configStyle);
    
    void setDubboServiceAddresses(String serviceUniqueName, List<String> serviceProviderAddresses);
    
    /**
     * 获取过滤后的服务列表
     * @param serviceUniqueName
     * @param methodName
     * @param marshalType
     * @param args
     */
    List<String> getServiceAddressFiltered(String serviceUniqueName, String methodName, String[] marshalType,
                                           Object[] args);

    /**
     * 获取地址池
     */
    AddressPool getServiceAddressPool();

    /**
     * 设置无效的地址
     * 
     * @param serviceKey
     * @param address
     */
    void invalidateAddress(String serviceKey, String address);

    /**
     * Returns the full address recorded for a server IP of this service, or null if none is known.
     */
    String getAddressByIp(String serviceUniqueName, String serverIp);

}
