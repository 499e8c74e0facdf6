/*
 * Contract for a registry data source: subscribe to and unsubscribe from a service, and receive
 * versioned address lists and per-cluster weight maps.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;
import java.util.Map;

public interface CSDataSource {

	void subscribe(String serviceName, ServiceMetadata serviceMetadata, String dpath);

	void unsubscribe();

	void notifyAddress(int version, List<String> addresses);

	void notifyWeight(String clusterName, Map<String, Double> weightMap);

}
