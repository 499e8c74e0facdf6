/*
 * Supplies provider addresses to consumers from plain text files, one file per service unique name
 * and group, found under the configured registry address or, if that is empty, an address folder
 * in the user's home. subscribe reads the file once, passes the list to the listener, then starts
 * a per-service reader that repeats this; unregisterConsumer stops that reader. publish and
 * unregisterProvider only change an in-memory set that getMetaDatas returns.
 */
package com.taobao.hsf.file.metadata.component;

import com.alibaba.dubbo.common.utils.NamedThreadFactory;
import com.taobao.hsf.address.AddressSubscribeListener;
import com.taobao.hsf.address.MetadataAddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.middleware.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class FileMetadataAddressService implements MetadataAddressService {

    private static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Maps each service unique name to its file reader executor; subscribe replaces an entry and
     * unregisterConsumer removes it.
     */
    private final ConcurrentMap<String, ScheduledExecutorService> map = new ConcurrentHashMap<String, ScheduledExecutorService>();

    /**
     * Ends with a separator so that the file name can be appended directly.
     */
    private static final String DEFAULT_ADDRESS = System.getProperty("user.home") + File.separator + "address"
            + File.separator;

    /**
     * Read once at construction and used as a raw prefix: getUrls appends the file name with no
     * separator added.
     */
    private final String ADDRESS = ((ConfigurationService) HSFServiceContainer
            .getInstance(ConfigurationService.class)).getRegistryAddress();

    /**
     * Entries collapse according to ServiceMetadata equality, so publishing an equal metadata
     * twice keeps one entry.
     */
    private final Set<ServiceMetadata> metadatas = new HashSet<ServiceMetadata>();

    public void publish(ServiceMetadata metadata) {
        metadatas.add(metadata);
    }

    public void unregisterProvider(ServiceMetadata metadata) {
        metadatas.remove(metadata);
    }

    public void subscribe(final ServiceMetadata metadata, final AddressSubscribeListener listener)
            throws HSFException {
        List<String> addresses = null;
        try {
            // A failed first read aborts the subscription before any reader is scheduled, so
            // nothing retries.
            addresses = getUrls(metadata.getUniqueName(), metadata.getGroup());
        } catch (IOException e) {
            LOGGER.error("", "can't open address file", e);
            throw new HSFException("can't open address file", e);
        }
        listener.processAddress(metadata, addresses);

        // re-read the address file every minute and push the result to the listener
        ScheduledExecutorService scheduled = Executors
                .newSingleThreadScheduledExecutor(new NamedThreadFactory(
                        "file-address-read-" + metadata.getUniqueName()));
        // Failures here are only logged, and the listener keeps the last list it was given; the
        // first rerun comes one minute after subscribe.
        scheduled.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> addresses = getUrls(metadata.getUniqueName(), metadata.getGroup());
                    listener.processAddress(metadata, addresses);
                } catch (Exception e) {
                    LOGGER.error("", "can't open address file", e);
                }
            }
        }, 1, 1, TimeUnit.MINUTES);

        // stop a reader left over from an earlier subscription of the same service
        // Only one reader is kept per unique name.
        ScheduledExecutorService scheduledFromMap = map.put(metadata.getUniqueName(), scheduled);
        // The new reader is already running before the old one is stopped, and shutdownNow
        // interrupts a read in progress.
        if (scheduledFromMap != null) {
            scheduledFromMap.shutdownNow();
        }
    }

    /**
     * Builds the file path and returns one formatted URL per non-blank line; for unique name
     * com.foo.Svc:1.0.0 and group HSF the file is com.foo.Svc_1.0.0_HSF. A missing file throws
     * FileNotFoundException, which is an IOException.
     */
    private List<String> getUrls(String uniqueName, String group) throws IOException {
        List<String> urls = new ArrayList<String>();
        String address = ADDRESS;
        if (address == null || address.length() == 0) {
            address = DEFAULT_ADDRESS;
        }
        // file name: <unique name with ':' replaced by '_'>_<group>
        address += uniqueName.replace(':', '_') + "_" + group;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(address)));
            String line = null;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                // Blank lines are skipped, so an empty file gives an empty list rather than an
                // error.
                if (!StringUtils.isBlank(line)) {
                    urls.add(HSFServiceTargetUtil.formatTargetURL(line));
                }
            }
        } finally {
            // Closing in finally releases the file handle even when reading or formatting throws.
            if (br != null) {
                br.close();
            }
        }
        return urls;
    }

    /**
     * Returns the live set, not a copy, so callers see later publish and unregister calls.
     */
    public Set<ServiceMetadata> getMetaDatas() {
        return metadatas;
    }

    public void unregisterConsumer(ServiceMetadata metadata) {
        ScheduledExecutorService scheduledFromMap = map.get(metadata.getUniqueName());
        if (scheduledFromMap != null) {
            scheduledFromMap.shutdownNow();
            map.remove(metadata.getUniqueName());
        }

    }

}
