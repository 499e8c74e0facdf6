/*
 * Receives the global rule text from the governance service, parses it as XML and updates the
 * GlobalRuleService handlers in two passes. init collects the handlers from the application's
 * service container and subscribes this object as listener. process first offers every element
 * child of the root to each handler, and only then asks each handler whether its rule changed and
 * runs its action. The handler list is the state shared by the two methods, so init has to run
 * before any rule is processed.
 */
package com.taobao.hsf.plugins.globalrule;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Subscribes the application to the global rule (data id {@link #GLOBAL_RULE_DATAID}, group
 * {@link #GLOBAL_RULE_GROUP}) and hands each element under its root {@code <rules>} to the
 * {@link GlobalRuleService}s that accept it; then each whose rule changed acts on it. A rule that
 * is no XML or has another root is refused and nothing acts.
 */
public class GlobalRuleComponent implements ApplicationComponent, GovernanceListener {

    /**
     * The fully qualified class name; name() returns it.
     */
    public static final String NAME = GlobalRuleComponent.class.getName();

    public static final String GLOBAL_RULE_DATAID = "HSF.GLOBAL.CONFIGURATION";
    public static final String GLOBAL_RULE_GROUP = "HSF";

    private static final Logger LOGGER_CONFIG = LoggerInit.LOGGER_CONFIG;

    /**
     * Set once by init. Both passes of process walk it in the container's order, so handlers act
     * in that order.
     */
    private List<GlobalRuleService> globalRuleServices;

    @Override
    public void init(ApplicationModel applicationModel) {
        // Looked up before subscribing, so the list is already in place when the listener can be
        // called.
        globalRuleServices = applicationModel.getServiceContainer().getInstances(GlobalRuleService.class);
        // The governance implementation is chosen by the name configured under
        // HSF_GOVERNANCE_TYPE_KEY. If none is found, nothing is subscribed and process is not
        // triggered from here.
        GovernanceService governanceService = HSFServiceContainer.getInstance(GovernanceService.class,
                HSFServiceContainer.getInstance(ConfigService.class).getConfig().getString(GovernanceService.HSF_GOVERNANCE_TYPE_KEY));
        if (governanceService != null) {
            governanceService.getConfig(GLOBAL_RULE_DATAID, GLOBAL_RULE_DATAID, GLOBAL_RULE_GROUP, this,
                    "[GlobalRule Component] Process global rule failed");
        }
    }

    public List<GlobalRuleService> getGlobalRuleServices() {
        return globalRuleServices;
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void process(String dataId, String data) {
        LOGGER_CONFIG.info("[GlobalRule Component] Global rule received: " + data);
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // A rule that carries a DOCTYPE declaration then fails to parse and lands in the catch
            // below.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Null data also ends in the catch: getBytes throws before any parsing, the error is
            // logged, and no handler is touched.
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data.getBytes("UTF-8"))).getDocumentElement();
        } catch (Exception e) {
            LOGGER_CONFIG.error("HSF-0074", "[GlobalRule Component] Global rule parsed failed: " + data, e);
            return;
        }
        // For example, a well-formed document whose root is <config> is rejected here.
        if (!"rules".equals(root.getNodeName())) {
            LOGGER_CONFIG.error("HSF-0074", "[GlobalRule Component] Invalid global rule: 'rules' node needed.");
            return;
        }
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Text and comment nodes between elements are skipped. One element can be parsed by
            // several handlers. A handler given two elements with its name keeps whichever it
            // parsed last, since the handlers shown overwrite newRule.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                for (GlobalRuleService globalRuleService : globalRuleServices) {
                    if (globalRuleService.accept(node)) {
                        globalRuleService.parse(node);
                    }
                }
            }
        }
        // Runs only after every element has been parsed, so each action sees the whole document.
        // For the handlers shown, one that received no element this time keeps its earlier pending
        // rule and reports no change.
        for (GlobalRuleService globalRuleService : globalRuleServices) {
            if (globalRuleService.isRuleChanged()) {
                globalRuleService.action();
                LOGGER_CONFIG.info("[GlobalRule Component] Global rule applied: " + globalRuleService);
            }
        }
    }
}
