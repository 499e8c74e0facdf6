/*
 * Wraps the export step. It first lets the delegate protocol export the service, then hands the
 * service metadata to the store service chosen by the configured datastore type. An AtomicBoolean
 * kept as an attachment on the metadata lets each metadata object be reported only once, even if
 * export runs for it again.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This interceptor reports the metadata of each exported service once to the
 * {@link MetadataInfoStoreService} for storing.
 */
@Order(10)
public class MetadataReportProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    static final String METADATA_REPORT_FLAG_KEY = "metadata.report.flag";

    private MetadataInfoStoreService metadataInfoStoreService;
    private Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    /**
     * Looks up the store implementation by the name held in config under "hsf.datastore.type",
     * such as the one named "redis".
     */
    public MetadataReportProtocolInterceptor() {
        // determines the store type
        metadataInfoStoreService = HSFServiceContainer.getInstance(
                MetadataInfoStoreService.class, config.getString(MetadataInfoStoreService.HSF_DATASTORE_TYPE_KEY));
    }

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        // Export runs first, so an export that throws is never reported.
        List<ServiceURL> serviceURLs = protocol.export(serviceMetadata, invocationHandler);

        AtomicBoolean reportFlag = (AtomicBoolean) serviceMetadata.getAttachment(METADATA_REPORT_FLAG_KEY);

        if (reportFlag == null) {
            serviceMetadata.putAttachment(METADATA_REPORT_FLAG_KEY, new AtomicBoolean());
        }
        // Reads the flag back instead of keeping the new object, so the flag tested is whichever
        // one is stored on the metadata.
        reportFlag = (AtomicBoolean) serviceMetadata.getAttachment(METADATA_REPORT_FLAG_KEY);

        // compareAndSet lets only the first export of this metadata report. A null store skips
        // reporting altogether.
        if (metadataInfoStoreService != null && reportFlag != null && reportFlag.compareAndSet(false, true)) {
            metadataInfoStoreService.store(serviceMetadata);
        }

        return serviceURLs;
    }

}
