/*
 * Extension point, shared as a singleton with "hsf" as the default, that turns an ApplicationModel
 * into string key-value runtime data labelled by getProductName. It also declares names for
 * consumed and provided services.
 */
package com.taobao.hsf.metadata.service;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.ApplicationModel;

import java.util.Map;

import org.apache.dubbo.common.extension.SPI;

@Shared
@Scope(Scope.Option.SINGLETON)
@SPI("hsf")
public interface RuntimeInfoCollector {

    String SERVICES_CONSUMED = "services_consumed";

    String SERVICES_PROVIDED = "services_provided";

    Map<String,String> collect(ApplicationModel applicationModel);

    String getProductName();

}
