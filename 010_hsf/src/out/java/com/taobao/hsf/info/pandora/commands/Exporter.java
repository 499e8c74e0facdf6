/*
 * Publishes and withdraws all services the application provides: all at once, with a pause after
 * each, or in batches with load checks between them. Each bulk command walks ApplicationModel's
 * provided services and hands each one to exportSingle or unExportSingle. Those two set the
 * metadata's ready-to-publish flag and call the metadata and meta-support services only when that
 * call reports true. All commands share collaborators that are looked up once from
 * HSFServiceContainer when the class is initialised.
 */
package com.taobao.hsf.info.pandora.commands;

import com.taobao.hsf.load.ExportBlocker;
import com.taobao.hsf.load.LoadExportBlocker;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.metadata.service.dubbo.MetaSupportService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.service.ProviderServer;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Commands to export/unexport services
 */
public class Exporter {
  private static MetadataService metadataService = (MetadataService)HSFServiceContainer.getInstance(MetadataService.class);
  private static MetaSupportService metaSupportService = (MetaSupportService)HSFServiceContainer.getInstance(MetaSupportService.class);
  private static ProviderServer server = (ProviderServer)HSFServiceContainer.getInstance(ProviderServer.class);
  private static UnitService unitService = (UnitService)HSFServiceContainer.getInstance(UnitService.class);
  private static Logger log = LoggerInit.LOGGER;

  /**
   * A failed publish is only logged, and the loop carries on with the next service.
   */
  public static void exportNow(){
    for(ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
      if (!exportSingle(serviceModel.getMetadata())){
        log.warn("Publish Service : "
                + serviceModel.getServiceName() + " failed.");
      }
    }
  }

  public static void exportInterval(int interval){
    for(ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
      // The pause follows every publish, and an interrupt just ends that pause early.
      if (!exportSingle(serviceModel.getMetadata())){
        log.warn("Publish Service : "
                + serviceModel.getServiceName() + " failed.");
      }
      try {
        // Thread.sleep takes milliseconds and throws IllegalArgumentException for a negative
        // interval, which this catch does not handle.
        Thread.sleep(interval);
      } catch (InterruptedException e) {
      }
    }
  }

  /**
   * Returns false only when a unit service exists and its beforePublish check rejects the
   * metadata. A true result does not prove a publish happened, because publish is skipped when
   * setReadyToPublish(true) reports false.
   */
  public static boolean exportSingle(ServiceMetadata metadata){
    if (null != unitService
            && !unitService.beforePublish(metadata)) {
      return false;
    }
    if(metadata.setReadyToPublish(true)) {
      metadataService.publish(metadata);
    }
    return true;
  }

  public static void unExportNow(){
    for(ProviderServiceModel serviceModel : ApplicationModel.instance().allProvidedServices()) {
      if (!unExportSingle(serviceModel.getMetadata())) {
        log.warn("UnPublish service : "
                + serviceModel.getServiceName() + " failed.");
      }
    }
    // Runs after the loop whatever each service's result was, so the server is signalled even if
    // some services are still published.
    server.signalClosingServer();
  }

  /**
   * Unregisters from both the metadata and meta-support services only when clearing the flag
   * reports true. Otherwise it touches nothing and returns false.
   */
  public static boolean unExportSingle(ServiceMetadata metadata) {
    if(metadata.setReadyToPublish(false)) {
      metadataService.unregister(metadata);
      metaSupportService.unregister(metadata);
      return true;
    } else{
      return false;
    }
  }

  public static boolean isServerStarted() {
    return server.isStarted();
  }

  public static boolean exportStratified() {
    // The batch counter is decremented before the test, so the load is checked after the 10th,
    // 20th and later publishes. With 25 services, checks follow services 10 and 20, and the last 5
    // rely on the check after the pass.
    int publishOneTimeNum = 10;
    boolean exportDone = false;

    LoadExportBlocker blocker = new LoadExportBlocker(3);

    List<ProviderServiceModel> exportedServices = new ArrayList<ProviderServiceModel>();
    List<ProviderServiceModel> lastExportServices = new ArrayList<ProviderServiceModel>();
    List<ProviderServiceModel> allProviderServices = new ArrayList<ProviderServiceModel>();

    allProviderServices.addAll(ApplicationModel.instance().allProvidedServices());
    // Each round publishes the services still in allProviderServices. The loop ends when a full
    // round passes the final load check, or when the blocker is no longer active, in which case
    // false is returned.
    while(blocker.isActive() && !exportDone) {
      // Export all server one by one
      for(ProviderServiceModel serviceModel : allProviderServices) {
        if (!exportSingle(serviceModel.getMetadata())) {
          log.warn("Publish Service : "
                  + serviceModel.getServiceName() + " failed.");
        }
        exportedServices.add(serviceModel);

        if (--publishOneTimeNum > 0) {
          continue;
        }
        publishOneTimeNum = 10;

        //for every 10 service publish check the load
        try {
          // Under high load, this round's batch is withdrawn and parked in lastExportServices, so
          // it is retried only after the remaining services. block() is then called before the
          // next round starts.
          if(blocker.isNeedBlocked()){
            log.warn("Smart online trigger.Unpublish all services and retry.");
            for(ProviderServiceModel exportedService : exportedServices) {
              unExportSingle(exportedService.getMetadata());
            }
            lastExportServices.addAll(exportedServices);
            allProviderServices.removeAll(exportedServices);
            exportedServices.clear();

            blocker.block();
            break;
          }
        }
        catch (Throwable t) {
          log.error("Smart online failed.", "",t);
          // Any failure while checking the load returns false, and services already published stay
          // published.
          return false;
        }
      }

      // An empty list means the round was cut short by a block, so the parked services are not
      // restored yet.
      if(exportedServices.size() != 0) {
        // Parked services are republished 100 ms apart and put back in the main list, so a later
        // failed check withdraws them too.
        for(ProviderServiceModel serviceModel : lastExportServices) {
          exportSingle(serviceModel.getMetadata());
          allProviderServices.add(serviceModel);
          try {
            Thread.sleep(100L);
          } catch (InterruptedException e) {
          }
        }
        lastExportServices.clear();

        // One more load check covers the whole set, including the tail that followed the last
        // batch check. If it fails, every service is withdrawn and the loop tries again.
        if(blocker.isNeedBlocked()) {
          for(ProviderServiceModel serviceModel : allProviderServices) {
            unExportSingle(serviceModel.getMetadata());
          }
          exportDone = false;
        }
        else {
          exportDone = true;
        }
      }
    }

    return exportDone;
  }
}
