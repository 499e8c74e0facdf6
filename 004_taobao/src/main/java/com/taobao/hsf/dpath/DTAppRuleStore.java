/*
 * Keeps one config-center listener per application that caches the latest app-level tag rule text
 * and forwards it to each subscribed DPathTagService. subscribeAppRule creates the keeper lazily,
 * registers it for the data id built from the prefix plus the app name in a fixed group, then adds
 * the service. A service that subscribes after a rule has arrived gets the cached rule at once.
 * Each later config change overwrites the cache and is pushed to all subscribers in turn.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.logger.LoggerInit;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.dubbo.common.config.configcenter.ConfigChangedEvent;
import org.apache.dubbo.common.config.configcenter.ConfigurationListener;
import org.apache.dubbo.rpc.model.ApplicationModel;

public class DTAppRuleStore {

    private static final DTAppRuleStore INSTANCE = new DTAppRuleStore();

    private static final String GROUP = "DEFAULT_GROUP";
    private static final String DPATH_APP_TAG_RULE_PREFIX = "com.ali.dpath.tag.app.";

    /**
     * Keyed by application name; entries are never removed, so each app is registered with the
     * config center at most once.
     */
    private final ConcurrentMap<String, AppRuleKeeper> listeners = new ConcurrentHashMap<>();

    private DTAppRuleStore() {
    }

    public static DTAppRuleStore getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeAppRule(String app, DPathTagService tagService) {
        AppRuleKeeper previous = listeners.computeIfAbsent(app, k -> {
            AppRuleKeeper listener = new AppRuleKeeper(app);
            String dataId = DPATH_APP_TAG_RULE_PREFIX + app;
            // When no dynamic configuration is present, the keeper is still stored but gets no
            // events, so its subscribers are never given a rule.
            ApplicationModel.getEnvironment().getDynamicConfiguration()
                    .ifPresent(c -> c.addListener(dataId, GROUP, listener));
            return listener;
        });
        previous.subscribe(tagService);
    }

    static class AppRuleKeeper implements ConfigurationListener {

        private final String appName;
        /**
         * Volatile so that subscribe on another thread sees the rule last written by process.
         */
        private volatile String current;

        private Set<DPathTagService> notifiers = new CopyOnWriteArraySet<>();

        AppRuleKeeper(String appName) {
            this.appName = appName;
        }

        void subscribe(DPathTagService tagService) {
            // add returns false for a service already subscribed, so it is not pushed the rule a
            // second time; a null current means no rule has arrived yet.
            if (notifiers.add(tagService) && current != null) {
                tagService.takeAppRule(appName, current);
            }
        }

        @Override
        public void process(ConfigChangedEvent event) {
            try {
                String ruleContent = event.getContent();
                // The cache is updated before notifying, so a service that subscribes later still
                // gets this content even if a notifier below throws.
                current = ruleContent;
                for (DPathTagService notifier : notifiers) {
                    notifier.takeAppRule(appName, ruleContent);
                }
            } catch (Throwable throwable) {
                LoggerInit.LOGGER_CONFIG.error("HSF-0024", "[DPathTagRule Component] Parsing failed",
                        throwable);
            }
        }
    }
}
