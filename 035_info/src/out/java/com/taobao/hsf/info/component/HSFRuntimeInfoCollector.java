/*
 * Builds the HSF section of the runtime report. activate must run first: it scans the installed
 * OSGi bundles once to fix the HSF bundle version and the highest revision header, which collect
 * later reads. collect adds the app name, IP, server type and log path to these. It also
 * summarizes the service lists that RuntimeInfoProcessHookComponent keeps in the data store under
 * "_runtime_info". A data store service must be bound before collect runs, because each helper
 * calls it directly.
 */
package com.taobao.hsf.info.component;

import com.google.gson.Gson;
import com.taobao.hsf.datastore.service.DataStoreService;
import com.taobao.hsf.info.service.RuntimeInfoCollector;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.InetAddressUtil;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.component.ComponentContext;

public class HSFRuntimeInfoCollector implements RuntimeInfoCollector {
  private static Log LOGGER = LoggerInit.LOGGER;

  private static final String SVN_REVISION_HEADER = "revision";

  private String hsfVersion = null;
  private String svnVersion = null;

  private BundleContext bundleContext = null;

  private DataStoreService dataStoreService = null;

  public void activate(ComponentContext context) {
    bundleContext = context.getBundleContext();
    Bundle[] bundles = bundleContext.getBundles();
    for (Bundle bundle : bundles) {
      String symbolicName = bundle.getSymbolicName();
      Dictionary<?, ?> headers = bundle.getHeaders();
      // A bundle whose symbolic name starts with hsf.services and has a Bundle-Version sets the
      // version; if several match, the last one in getBundles order wins.
      if (symbolicName.startsWith("hsf.services")
          && headers.get("Bundle-Version") != null) {
        hsfVersion = (String) headers.get("Bundle-Version");
        LOGGER.info("HSF Version: " + hsfVersion);
      }

      // Revisions from every bundle whose name starts with hsf. are considered, so svnVersion ends
      // as the greatest one among them, or null if no bundle has the header.
      if (bundle.getSymbolicName().startsWith("hsf.")
          && headers.get(SVN_REVISION_HEADER) != null) {
        String revision = (String) headers.get(SVN_REVISION_HEADER);

        // Revisions are compared by length first, then as strings, so "10" counts as greater than "9".
        if (svnVersion == null || revision.length() > svnVersion.length()
            || (revision.length() == svnVersion.length() && revision.compareTo(svnVersion) > 0)) {
          svnVersion = revision;
        }
      }
    }

    LOGGER.info("HSF SVN REVISION: " + svnVersion);
  }

  @Override
  public Map<String, String> collect() {
    String appName = AppInfoUtils.getAppName();
    ServiceMetadata metadata = getaMetadata();
    // When AppInfoUtils gives no app name directly, the name is taken from a recorded service's
    // metadata; if neither gives one, appName goes into the map as null.
    if (appName == null && metadata != null) {
      appName = AppInfoUtils.getAppName(metadata);
    }

    String ip = InetAddressUtil.getIP();
    // A missing IP is only logged; the ip entry is still put, as null.
    if (ip == null) {
      LOGGER.warn("[RuntimeInfo] Get server IP failed.");
    }

    Map<String, String> map = new HashMap<String, String>();
    map.put("appName", appName);
    map.put("ip", ip);
    map.put("serverType", AppInfoUtils.getServerType());
    map.put("logPath", AppInfoUtils.getHSFLogPath());
    map.put("hsfVersion", hsfVersion);
    map.put("hsfSVNRevision", svnVersion);
    map.put("services_provided", listServicesProvided());
    map.put("services_consumed", listServicesConsumed());

    return map;
  }

  @Override
  public String getProductName() {
    return "HSF";
  }

  public void setDataStoreService(DataStoreService dataStoreService) {
    this.dataStoreService = dataStoreService;
  }

  public void unsetDataStoreService(DataStoreService dataStoreService) {
    if (this.dataStoreService == dataStoreService) {
      this.dataStoreService = null;
    }
  }

  /**
   * Picks one service for the app-name lookup: the first provided service, else the first consumed
   * one, or null when both lists are absent or empty.
   */
  private ServiceMetadata getaMetadata() {
    @SuppressWarnings("unchecked")
    List<ServiceMetadata> metadatas =
        (List<ServiceMetadata>) dataStoreService.get("_runtime_info", "services_provided");
    if (metadatas == null || metadatas.isEmpty()) {
      metadatas = (List<ServiceMetadata>) dataStoreService.get("_runtime_info", "services_consumed");
    }

    if (metadatas != null && !metadatas.isEmpty()) {
      return metadatas.get(0);
    }

    return null;
  }

  private String listServicesConsumed() {
    @SuppressWarnings("unchecked")
    List<ServiceMetadata> metadatas =
        (List<ServiceMetadata>) dataStoreService.get("_runtime_info", "services_consumed");
    // Unique names are joined with commas and the trailing comma is removed below, so services A
    // and B give "A,B"; with no consumed services the result is the empty string.
    if (metadatas != null && !metadatas.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      for (ServiceMetadata metadata : metadatas) {
        sb.append(metadata.getUniqueName()).append(",");
      }

      sb.deleteCharAt(sb.length() - 1);
      return sb.toString();
    }

    return "";
  }

  private String listServicesProvided() {
    @SuppressWarnings("unchecked")
    List<ServiceMetadata> metadatas =
        (List<ServiceMetadata>) dataStoreService.get("_runtime_info", "services_provided");

    if (metadatas != null && !metadatas.isEmpty()) {
      try {
        // Maps each provided service's unique name to the names of the public methods of its
        // interface class, serialized as JSON.
        Map<String, List<String>> data = new HashMap<String, List<String>>();
        Map<String, Map<String, String>> logMethods =
            (Map<String, Map<String, String>>) dataStoreService.get("_nio_provider_server",
                "_log_methods");
        for (ServiceMetadata metadata : metadatas) {
          String serviceUniqueName = metadata.getUniqueName();
          List<String> methods = new ArrayList<String>();
          Map<String, String> methodsSameName = logMethods.get(serviceUniqueName);
          for (Method method : metadata.getIfClazz().getMethods()) {
            if (methodsSameName == null || methodsSameName.isEmpty()) {
              methods.add(method.getName());
            } else {
              // When the _log_methods entry for this service is non-empty, each method is looked
              // up by its name followed by its parameter type names with no separator, e.g.
              // say(String) becomes sayjava.lang.String; a hit puts the stored value in place of
              // the plain name, a miss keeps the plain name.
              StringBuilder methodKey = new StringBuilder(method.getName());
              for (Class<?> paramType : method.getParameterTypes()) {
                methodKey.append(paramType.getName());
              }
              if (methodsSameName.containsKey(methodKey.toString())) {
                methods.add(methodsSameName.get(methodKey.toString()));
              } else {
                methods.add(method.getName());
              }
            }
          }
          data.put(serviceUniqueName, methods);
        }

        return new Gson().toJson(data);

      } catch (Throwable t) {
        String msg =
            MessageFormat.format("[RuntimeInfo] list services provided error: {0}", t.getMessage());
        LOGGER.error(msg);
        return msg;
      }
    }

    return "";
  }
}
