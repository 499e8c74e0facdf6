/*
 * Declares a machine-room rule as a BaseLocalAddressFilter subclass with addCmGroup, getName,
 * toString, equals and a filterLocalAddresses override. None of these keeps groups or filters any
 * addresses. Each one throws a RuntimeException naming this class and the loader that loaded it.
 * hashCode is not overridden here, so it is inherited from the superclass chain.
 */
package com.taobao.hsf.plugins.globalrule.component;

import com.taobao.hsf.governance.local.BaseLocalAddressFilter;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public class VirtualCmRule extends BaseLocalAddressFilter {
    /**
     * Java runs the BaseLocalAddressFilter constructor before this body. Whatever that constructor
     * does happens first, and then the throw stops the instance from ever being returned.
     */
    public VirtualCmRule() {
        throw new RuntimeException(new StringBuilder().append(VirtualCmRule.class.getName()).append(" was loaded by ")
                .append(VirtualCmRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The group is never read or stored, whether it is null, empty or a duplicate of an earlier
     * one.
     */
    public void addCmGroup(List<String> group) {
        throw new RuntimeException(new StringBuilder().append(VirtualCmRule.class.getName()).append(" was loaded by ")
                .append(VirtualCmRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Overridden to throw, so printing or concatenating an instance raises this exception.
     */
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(VirtualCmRule.class.getName()).append(" was loaded by ")
                .append(VirtualCmRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws instead of returning a name, so no caller can identify the rule this way.
     */
    public String getName() {
        throw new RuntimeException(new StringBuilder().append(VirtualCmRule.class.getName()).append(" was loaded by ")
                .append(VirtualCmRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws for any argument, including null and the instance itself, so two rules are never
     * compared by their groups.
     */
    public boolean equals(Object other) {
        throw new RuntimeException(new StringBuilder().append(VirtualCmRule.class.getName()).append(" was loaded by ")
                .append(VirtualCmRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Overrides the superclass filter to throw. No subset of serviceURLs is ever returned, not
     * even an empty list, and the input list is left untouched.
     */
    @Override
    public List<ServiceURL> filterLocalAddresses(List<ServiceURL> serviceURLs) {
        throw new RuntimeException(new StringBuilder().append(VirtualCmRule.class.getName()).append(" was loaded by ")
                .append(VirtualCmRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
