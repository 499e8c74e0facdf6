/*
 * A HashMap from string keys to nested maps, with constant key names for the application name,
 * server address, server type, log path, version and revision entries, plus a common-info key and
 * a product name. Both the constructor and initOrReset throw a RuntimeException that names the
 * class loader, so no instance is ever created. The static final String constants are compile-time
 * constants that the compiler inlines into callers, so reading them needs no instance and does not
 * run this code.
 */
package com.taobao.hsf.info.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A map that holds the runtime info.
 */
public class RuntimeInfo extends HashMap<String, Map> {

    /**
     * appName.
     */
    public static final String APP_NAME = "appName";

    /**
     * server ip.
     */
    public static final String SERVER_IP = "ip";

    /**
     * server type.
     */
    public static final String SERVER_TYPE = "serverType";

    /**
     * log path.
     */
    public static final String HSF_LOG_PATH = "logPath";

    /**
     * HSF version.
     */
    public static final String HSF_VERSION = "hsfVersion";
    
    /**
     * HSF svn revision.
     */
    public static final String HSF_SVN_REVISION = "hsfSVNRevision";

    /**
     * key of the common info.
     */
    public static final String COMMON_INFO = "_COMMON";
    
    /**
     * HSF product name.
     */
    public static final String PRODUCT_HSF = "HSF";

    /**
     * Throws before any entry is put into the map. A subclass constructor must call this one, so
     * subclassing cannot produce an instance either.
     */
    @SuppressWarnings("unchecked")
    public RuntimeInfo() {
        if (true)
            throw new RuntimeException(
                    "com.taobao.hsf.info.model.RuntimeInfo"
                            + " was loaded by "
                            + RuntimeInfo.class.getClassLoader()
                            + ", "
                            + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                            + "please refer to "
                            + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a map; any call ends in the same loader-naming exception as the constructor.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Map> initOrReset() {
        throw new RuntimeException(
                "com.taobao.hsf.info.model.RuntimeInfo"
                        + " was loaded by "
                        + RuntimeInfo.class.getClassLoader()
                        + ", "
                        + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                        + "please refer to "
                        + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
}
