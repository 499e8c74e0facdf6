/*
 * Declares static helpers for building service target strings and splitting them into IP, port,
 * properties and a generic flag, yet the constructor and all seven static methods throw a
 * RuntimeException naming this class and its class loader. No method returns a value, so nothing
 * here parses or builds a target, and a caller that chains getTarget into getTargetIP or
 * getTargetPort fails at the first call.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.Map;
import java.util.Properties;

public class HSFServiceTargetUtil {

    /**
     * Instantiation fails just as the static calls do, so neither a static nor an instance route
     * reaches working code.
     */
    public HSFServiceTargetUtil() {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The timeout and metadata are never read, so a zero or negative timeout makes no difference.
     */
    public static String getTarget(String serviceUniqueName, int timeout, ServiceMetadata metadata) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Two overloads share the name getDirectTarget and differ by argument list; both throw before
     * reading type, timeout, weight, ip or metadata.
     */
    public static String getDirectTarget(String type, int timeout) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getDirectTarget(String type, int weight, String ip,
                                         Map<String, String> metadata) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null or malformed target gets the same exception as a well-formed one, since no argument
     * is examined.
     */
    public static String getTargetIP(String target) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getTargetPort(String target) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No Properties object is created, so callers never receive an empty one in place of the
     * exception.
     */
    public static Properties getTargetProperties(String target) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean result is never produced, so a caller branching on it reaches neither branch.
     */
    public static boolean isGeneric(String target) {
        throw new RuntimeException(HSFServiceTargetUtil.class.getName()
                + " was loaded by " + HSFServiceTargetUtil.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
