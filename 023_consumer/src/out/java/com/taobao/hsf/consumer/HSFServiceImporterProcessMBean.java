/*
 * Management interface for the importer: object-name constants for importer, async-call and
 * consumer monitor services, plus the start hook and configuration setter.
 */
package com.taobao.hsf.consumer;

import com.taobao.hsf.configuration.HSFConfigurationMBean;

public interface HSFServiceImporterProcessMBean {

	public static final String IMPORTER_SERVICE_PREFIX = "hsf:service=importer,type=";
	public static final String ASYNCALL_SERVICE = "hsf:service=message,type=call";
	public static final String MONITOR_SERVICE = "hsf:service=monitor,type=consumer";


	@SuppressWarnings("all")
    public void start() throws Exception;

	public void setHSFConfiguration(HSFConfigurationMBean configuration);

}
