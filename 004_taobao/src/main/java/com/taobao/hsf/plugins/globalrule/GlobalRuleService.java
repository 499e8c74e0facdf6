/*
 * Contract for handlers that claim, parse and apply one XML rule.
 */
package com.taobao.hsf.plugins.globalrule;

import org.w3c.dom.Node;

public interface GlobalRuleService {

    boolean accept(Node node);

    void parse(Node node);

    boolean isRuleChanged();

    void action();

}
