/*
 * Serves governance configuration from local files, one file per dataId, in a directory taken from
 * configuration or else a governance folder under the user's home. Listener-based calls read the
 * file once on the calling thread and then start a single-thread scheduler that re-reads it every
 * minute and hands the content to the listener. Schedulers are kept per dataId, so registering the
 * same dataId again stops the earlier poller, and unRegister stops polling. Synchronous calls
 * return the file content directly, or null.
 */
package com.taobao.hsf.file.governance;

import org.apache.dubbo.common.utils.NamedThreadFactory;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FileGovernanceServiceImpl implements GovernanceService {

    private static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Polling scheduler per dataId; only the newest scheduler for a key keeps running, because a
     * replaced one is shut down.
     */
    private final ConcurrentMap<String, ScheduledExecutorService> map = new ConcurrentHashMap<String, ScheduledExecutorService>();

    private static final String DEFAULT_ADDRESS = System.getProperty("user.home") + File.separator + "governance" + File.separator;

    /**
     * Read once when the instance is built. A null or empty value falls back to DEFAULT_ADDRESS.
     * The file name is appended without a separator, so a configured directory must end with one.
     */
    private final String ADDRESS = HSFServiceContainer.getInstance(ConfigService.class).getConfig()
            .getString(HSF_GOVERNANCE_ADDRESS_DIR_KEY);

    @Override
    public void getConfig(final String dataId, final String uniqueName, String group, final GovernanceListener listener, final String errorMsg) {

        try {
            // This first read gives the listener content before any poll runs. If it fails, the
            // error is logged and polling still starts.
            String configInfo = getConfig(dataId);
            listener.process(uniqueName, configInfo);
        } catch (Exception e) {
            LOGGER.error("", errorMsg, e);
        }

        // re-read the file every minute and hand the content to the listener
        ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(
                "file-governance-read-" + uniqueName));
        // Exceptions are caught inside run because an uncaught one would cancel all later runs.
        // The first poll waits one minute, since the read above already ran, and a slow read
        // delays the next poll instead of overlapping it.
        scheduled.scheduleWithFixedDelay(new Runnable() {
                                             public void run() {
                                                 try {
                                                     listener.process(uniqueName, getConfig(dataId));
                                                 } catch (Exception e) {
                                                     LOGGER.error("", errorMsg, e);
                                                 }
                                             }
                                         }, 1, 1, TimeUnit.MINUTES);

        // Keyed by dataId, not uniqueName. The scheduler returned by put was displaced, so it is
        // stopped here.
        ScheduledExecutorService scheduledFromMap = map.put(dataId, scheduled);
        if (scheduledFromMap != null) {
            scheduledFromMap.shutdownNow();
        }
    }

    private String getConfig(String dataId) throws IOException {
        String address = ADDRESS;
        if (address == null || address.length() == 0) {
            address = DEFAULT_ADDRESS;
        }
        // For example, dataId "a:b" under "dir/" reads the file "dir/a_b".
        address = address + dataId.replace(':', '_');

        BufferedInputStream bis = null;
        try {
            File file = new File(address);
            String configInfo = null;
            // A missing file yields null rather than an exception, so listeners receive null
            // content.
            if (file.exists()) {
                bis = new BufferedInputStream(new FileInputStream(address));

                // The buffer is sized from available() and filled by one read, then decoded with
                // the platform default charset.
                byte[] bs = new byte[bis.available()];

                bis.read(bs);

                configInfo = new String(bs);
            }

            return configInfo;
        } finally {
            if (bis != null) {
                bis.close();
            }
        }
    }

    public void unRegister(ServiceMetadata metadata, String suffix) {
        // Finds a scheduler only if it was registered under a dataId equal to uniqueName plus
        // suffix.
        ScheduledExecutorService scheduledFromMap = map.get(metadata.getUniqueName() + suffix);
        if (scheduledFromMap != null) {
            scheduledFromMap.shutdownNow();
            map.remove(metadata.getUniqueName() + suffix);
        }

    }

    @Override
    public String getConfig(String dataId, String uniqueName, String group, long timeoutMs, String errorMsg) {
        try {
            return getConfig(dataId);
        } catch (Exception e) {
            LOGGER.error("", errorMsg, e);
        }

        // Reached after a logged failure, so callers get null both here and when the file is
        // missing.
        return null;
    }

    @Override
    public void register(String dataId, String group, GovernanceListener listener, String errorMsg) {
        // The dataId doubles as the uniqueName that the listener receives.
        getConfig(dataId, dataId, group, listener, errorMsg);
    }

    @Override
    public void unRegister(String dataId, String group) {
        ScheduledExecutorService scheduledFromMap = map.remove(dataId);
        if (scheduledFromMap != null) {
            scheduledFromMap.shutdownNow();
        }
    }

    @Override
    public void unRegister(String dataId, String group, GovernanceListener listener) {
        // The listener is ignored; whatever scheduler is stored for dataId is stopped.
        unRegister(dataId, group);
    }

    @Override
    public void getConfigSync(String dataId, String uniqueName, String group, GovernanceListener listener, String errorMsg) {
        getConfig(dataId, uniqueName, group, listener, errorMsg);
    }

}
