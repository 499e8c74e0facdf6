/*
 * Wraps a delegate protocol so that exporting or unexporting any service subscribes to or drops
 * the application-wide white-list rule. The rule is keyed by the current application name and the
 * fixed group HSF, not by the exported service.
 */
package com.taobao.hsf.edas.tps.component;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.tps.service.WhiteListConfiguration;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.List;

@Order(601)
public class WhiteListTPSRuleProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    private final static Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Every service of the application uses this single group, so each export registers the same
     * application-level key.
     */
    private static final String GLOBAL_RULE_GROUP = "HSF";
    private WhiteListConfiguration whiteListConfiguration =
            HSFServiceContainer.getInstance(WhiteListConfiguration.class);
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        String appName = AppInfoUtils.getAppName();
        // A missing or blank name is only logged. registerRule then skips it, because it requires
        // a non-blank name and group, so no rule is subscribed but the export still proceeds.
        if(appName == null || "".equals(appName.trim())) {
            LOGGER.info(MessageFormat.format("[WhiteList Component] set appId empty ,appId [{0}].", appName));
        }
        whiteListConfiguration.registerRule(appName, GLOBAL_RULE_GROUP);
        return protocol.export(serviceMetadata, invocationHandler);
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        // Unlike export, the protocol is unexported before the rule is unregistered, and a blank
        // name again makes unregisterRule do nothing.
        protocol.unexport(serviceMetadata);
        String appName = AppInfoUtils.getAppName();
        if(appName == null || "".equals(appName.trim())) {
            LOGGER.info(MessageFormat.format("[WhiteList Component] set appId empty ,appId [{0}].", appName));
        }
        whiteListConfiguration.unregisterRule(appName, GLOBAL_RULE_GROUP);
    }
}
