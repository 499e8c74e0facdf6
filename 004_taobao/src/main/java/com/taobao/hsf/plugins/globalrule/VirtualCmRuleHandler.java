/*
 * Follows the same two-field pattern as the log level handler: parse builds a pending
 * VirtualCmRule, and action, when that rule differs from the applied one, makes it current and
 * posts it on a Guava EventBus. Registration and action both lock on the bus. A listener that
 * registers around an update therefore gets the newest rule either from the replay or from the
 * post.
 */
package com.taobao.hsf.plugins.globalrule;

import com.google.common.eventbus.EventBus;
import com.taobao.hsf.cluster.RouterChainBuilder;
import com.taobao.hsf.plugins.globalrule.component.VirtualCmRule;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles {@code <virtualCm>}: each {@code <cmGroup>} holds comma-separated address prefixes of
 * one machine room. A changed rule is posted to the registered listeners (the machine-room
 * routers); a listener that registers later first gets the current rule.
 */
public class VirtualCmRuleHandler implements GlobalRuleService {

    /**
     * Holds the registered listeners and also serves as the lock shared by registerListener and
     * action.
     */
    private final EventBus eventBus = new EventBus();

    private VirtualCmRule virtualCmRule;

    private VirtualCmRule newRule;

    public void registerListener(Object object) {
        synchronized (eventBus) {
            eventBus.register(object);
            if (virtualCmRule != null) {
                // A separate bus delivers the current rule to the new listener alone. Posting on
                // the shared bus would resend it to every listener already registered.
                EventBus replay = new EventBus();
                replay.register(object);
                replay.post(virtualCmRule);
            }
        }
    }

    public void unregisterListener(Object object) {
        // Delegated to RouterChainBuilder; this step does not take the lock used by registration
        // and action.
        RouterChainBuilder.quietlyUnregister(eventBus, object);
    }

    @Override
    public boolean accept(Node globalRuleNode) {
        return "virtualCm".equals(globalRuleNode.getNodeName());
    }

    @Override
    public void parse(Node globalRuleNode) {
        VirtualCmRule rule = new VirtualCmRule();
        NodeList nodes = globalRuleNode.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            String content = node.getTextContent().trim();
            // For example, " 10.1., 10.2.,," gives ["10.1.", "10.2."], because split drops
            // trailing empty strings; "a,,b" keeps an empty entry in the middle. A cmGroup holding
            // only spaces is skipped.
            if (node.getNodeType() == Node.ELEMENT_NODE && "cmGroup".equals(node.getNodeName()) && !content.isEmpty()) {
                List<String> group = new ArrayList<String>();
                for (String prefix : content.split(",")) {
                    group.add(prefix.trim());
                }
                rule.addCmGroup(group);
            }
        }
        newRule = rule;
    }

    @Override
    public boolean isRuleChanged() {
        // Relies on VirtualCmRule equals. After action the two fields hold the same object, so
        // nothing is reposted until a different rule is parsed.
        return newRule != null && !newRule.equals(virtualCmRule);
    }

    @Override
    public void action() {
        synchronized (eventBus) {
            virtualCmRule = newRule;
            eventBus.post(virtualCmRule);
        }
    }

    @Override
    public String toString() {
        return "[VirtualCmRuleHandler] " + virtualCmRule;
    }
}
