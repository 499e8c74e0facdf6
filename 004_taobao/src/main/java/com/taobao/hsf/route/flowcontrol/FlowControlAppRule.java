/*
 * Declares the shape of an application-level flow control rule: an on/off switch string, a float
 * threshold, a map of string keys to FlowControlRule, an exclude set and a list of string sets.
 * Every constructor and method body throws a RuntimeException instead of reading or storing state.
 * The message names the class loader that actually loaded this class and says it must be loaded by
 * the Pandora Container, so use outside that container fails on the first call. Only the two
 * string constants work without an instance.
 */
package com.taobao.hsf.route.flowcontrol;

import com.taobao.hsf.rule.Rule;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements Rule by signature only; getName, getRawRule and validate throw like every other
 * member, so no name, raw text or validation result ever comes back.
 */
public class FlowControlAppRule implements Rule {
    /**
     * Compile-time constants: other classes get these values inlined by the compiler, so reading
     * them neither needs an instance nor reaches any throwing code.
     */
    public static final String SWITCH_ON = "on";
    public static final String SWITCH_OFF = "off";

    /**
     * Construction always fails, so no instance can be made with new and none of the instance
     * methods below can be reached that way.
     */
    public FlowControlAppRule() {
        // The message is built at throw time from getClassLoader(), so it reports the loader
        // really in use; for the bootstrap loader that part prints as null.
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Its values are meant to be SWITCH_ON or SWITCH_OFF, but no value is kept, so nothing is
     * returned.
     */
    public String getLocalPreferredSwitch() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any string is accepted by the signature, none is checked or stored, and the throw happens
     * before the argument is used.
     */
    public void setLocalPreferredSwitch(String preferredSwitchOff) {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is stored, so a setThreshold followed by getThreshold can never give back the value
     * that was set.
     */
    public float getThreshold() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setThreshold(float threshold) {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter's parameter name differs from the getter's, but both throw before any map is read
     * or kept.
     */
    public Map<String, FlowControlRule> getFlowControlRules() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setFlowControlRules(Map<String, FlowControlRule> serviceFlowControlRules) {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Exclude set accessors behave like the rest: the call throws and no set is returned or
     * retained.
     */
    public Set<String> getExcludes() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setExcludes(Set<String> excludes) {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each element is a set of strings; neither accessor keeps or returns a list.
     */
    public List<Set<String>> getVirtualSameSites() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setVirtualSameSites(List<Set<String>> virtualSameSites) {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Rule contract methods throw the same unchecked RuntimeException, not a
     * RuleParseException, so code that catches only rule exceptions will not stop it.
     */
    @Override
    public String getName() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getRawRule() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * validate never returns true or false; the exception goes straight up to its caller.
     */
    @Override
    public boolean validate() {
        throw new RuntimeException("com.taobao.hsf.route.flowcontrol.FlowControlAppRule was loaded by " + FlowControlAppRule.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
