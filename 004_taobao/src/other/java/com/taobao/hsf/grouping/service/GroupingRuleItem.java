/*
 * Single grouping rule entry with group, ips, services and type accessors plus an accept check;
 * every member throws a RuntimeException naming this class and its class loader. The class is not
 * final, but a subclass constructor must chain to the constructor here, which throws, so no
 * instance of this type or any subtype can be made. No field exists, so setters keep nothing and
 * getters have nothing to hand back.
 */
package com.taobao.hsf.grouping.service;

import com.taobao.hsf.rule.Rule;

import java.util.List;

public class GroupingRuleItem implements Rule {
    /**
     * The message is built fresh on each call from the class name and getClassLoader(), so it
     * reports whichever loader actually defined this copy of the class.
     */
    public GroupingRuleItem() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes a service name, ip and type, but throws before comparing anything, so no input, nulls
     * included, yields true or false.
     */
    public boolean accept(String serviceName, String ip, String type) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No group string is returned; the throw comes first.
     */
    public String getGroup() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a list, so callers cannot iterate the ips or test them for
     * emptiness.
     */
    public List<String> getIps() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Rule.getName is reached here only to throw, so code that lists rule names gets an exception
     * from this entry.
     */
    @Override
    public String getName() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The raw rule text is never produced.
     */
    @Override
    public String getRawRule() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same as getIps, but for services: no list is returned.
     */
    public List<String> getServices() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Setting the group stores nothing, and a later getGroup would throw as well, so no value set
     * here can be read back.
     */
    public void setGroup(String group) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes the ips list without keeping a reference, since the throw comes before any assignment.
     */
    public void setIps(List<String> ips) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Behaves like setIps, for the services list.
     */
    public void setServices(List<String> services) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than returning a type.
     */
    public String getType() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The throw drops the given type, whatever its value.
     */
    public void setType(String type) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A throwing toString means string concatenation, debugger views or log formatting of such an
     * object fail with this exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Validation gives no result; the exception replaces both true and false.
     */
    @Override
    public boolean validate() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.service.GroupingRuleItem was loaded by ").append(GroupingRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
