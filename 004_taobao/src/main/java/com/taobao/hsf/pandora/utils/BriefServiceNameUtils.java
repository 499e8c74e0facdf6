/*
 * Holds one static method that takes a service name, but both it and the constructor only throw a
 * RuntimeException. The message names this class's loader and says the class should be loaded by a
 * container, so any call through this copy fails.
 */
package com.taobao.hsf.pandora.utils;

public class BriefServiceNameUtils {

    public BriefServiceNameUtils() {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.BriefServiceNameUtils was loaded by " + BriefServiceNameUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Being static, the call fails without needing an instance, and the serviceName argument is
     * never read.
     */
    public static final String briefServiceName(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.pandora.utils.BriefServiceNameUtils was loaded by " + BriefServiceNameUtils.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}
