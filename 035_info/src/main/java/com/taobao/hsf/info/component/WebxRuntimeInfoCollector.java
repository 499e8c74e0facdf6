/*
 * Supplies the WebX entry of the runtime report: collect returns a one-entry map holding the
 * version from WebxVersionUtil under the webxVersion key.
 */
package com.taobao.hsf.info.component;

import com.taobao.hsf.info.service.RuntimeInfoCollector;
import com.taobao.hsf.util.WebxVersionUtil;

import java.util.HashMap;
import java.util.Map;

public class WebxRuntimeInfoCollector implements RuntimeInfoCollector {
  public static final String WEBX_VERSION = "webxVersion";

  @Override
  public Map<String, String> collect() {
    Map<String, String> map = new HashMap<String, String>();
    String version = WebxVersionUtil.getWebxVersion();
    map.put(WEBX_VERSION, version);

    return map;
  }

  @Override
  public String getProductName() {
    return "WebX";
  }
}
