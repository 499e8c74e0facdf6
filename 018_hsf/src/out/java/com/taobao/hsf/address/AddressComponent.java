/*
 * Implements AddressService by delegating to one AddressPool. Change calls (addresses, route,
 * flow-control, weight, rt-weight and global rules) go to the pool, which updates the bucket and
 * signals its refresh thread. A lookup reads the bucket's cached route result, passes it through
 * the shared AppAddressFilterManager, and for a single address lets the configured RouteService
 * choose. Reporting a bad address goes through an AddressProfiler started on first use.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.route.component.AppAddressFilterManager;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AddressComponent implements AddressService {

    private final ConfigurationService configurationService = HSFServiceContainer.getInstance(ConfigurationService.class);
    /**
     * The route service is chosen by configurationService's route type, so the
     * configurationService field must stay declared above this one to be initialized first.
     */
    private final RouteService       routeService           = HSFServiceContainer.getInstance(RouteService.class,configurationService.getRouteType());

    private final AtomicBoolean      addressProfilerStarted = new AtomicBoolean(false);
    private final AddressProfiler    addressProfiler        = new AddressProfiler();

    private final AddressPool        addressPool            = new AddressPool();

    private AppAddressFilterManager filterManager = AppAddressFilterManager.instance;
    public AddressComponent() {

    }

    @Override
    public void initAddressBucket(String serviceName, EnumConfigStyle configStyle) {
    	addressPool.initAddressBucket(serviceName, configStyle);
    }
    
    @Override
    public String getServiceAddress(final String serviceUniqueName, final String methodName, final String[] paramTypeStrs,
                                    final Object[] args) {

        // The pipeline runs in this order: cached route result for the call, then app-level
        // address filtering, then the route service picks one address from what remains.
        List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName, methodName, paramTypeStrs, args);
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        return routeService.getServiceAddress(addresses);
    }

	@Override
	public List<String> getServiceAddresses(String serviceUniqueName) {
		// getAddressBucket creates a bucket when none exists, so an unknown service yields an
		// empty list rather than null.
		return this.addressPool.getAddressBucket(serviceUniqueName)
				.getAllAddresses();
	}

    @Override
    public List<String> getServiceAddressFiltered(final String serviceUniqueName, final String methodName, final String[] paramTypeStrs,
            final Object[] args) {
    	List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName, methodName, paramTypeStrs, args);
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        return addresses;
    }

    @Override
    public Object getServiceAddressBucket(final String serviceUniqueName) {
        // The object returned is the service's AddressBucket, created on demand if the service had
        // none.
        return addressPool.getAddressBucket(serviceUniqueName);
    }

    @Override
    public void setServiceAddresses(final String serviceUniqueName, final List<String> addresses) {
        addressPool.changeAddressList(serviceUniqueName, addresses);
    }
    
    
    @Override
    public void setServiceRouteRule(String serviceUniqueName, RouteRule rawRouteRuleObj) {
        addressPool.changeRouteRule(serviceUniqueName, rawRouteRuleObj);
    }
    
    @Override
    public void setFlowControlRule(String serviceUniqueName,FlowControlRule rawRule) {
    	addressPool.changeFlowcontrolRule(serviceUniqueName, rawRule);
    }
    
    @Override
    public void setGlobalRule(GlobalRule globalRule) {
    	this.addressPool.changeGlobalRule(globalRule);
    }


    @Override
    public AddressPool getServiceAddressPool() {
        return addressPool;
    }


	@Override
	public void setWeightRule(String serviceUniqueName, WeightingRule weightRule) {
		this.addressPool.changeWeightRule(serviceUniqueName, weightRule);
		
	}

	@Override
	public void setRtWeightMap(String serviceUniqueName,
			Map<String, Integer> rtWeightMap) {
		this.addressPool.changeRtWeightMap(serviceUniqueName, rtWeightMap);
	}

	/**
	 * The profiler thread starts lazily on the first invalid address. The lock ensures it starts
	 * only once, and that no call adds an address before it has started.
	 */
	@Override
	public void invalidateAddress(String serviceUniqueName, String targetURL) {
		if (!addressProfilerStarted.get()) {
			synchronized (addressProfilerStarted) {
				if (!addressProfilerStarted.get()) {
					addressProfiler.startProfiler();
					addressProfilerStarted.set(true);
				}
			}
		}
		// The profiler records the address in the pool's bucket and, when present, in the unit
		// address service; the pool then signals a refresh.
		addressProfiler.addInvalidAddress(serviceUniqueName, targetURL);
	}

	@Override
	public String getAddressByIp(String serviceUniqueName, String ip) {
		// Yields null when the IP is not in the service's current list; a missing bucket is
		// created first.
		return this.addressPool.getAddressBucket(serviceUniqueName).getAddressByIp(ip);
	}


}
