/*
 * Reports the Webx version by locating a known Webx class on the classpath and pulling a version
 * out of the jar file name in its URL. It returns "not webx3" when the class or the version is not
 * found, or when the lookup fails.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.log.LoggerInit;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;

/**
 * 用于获取当前的Webx版本
 * 
 */
public class WebxVersionUtil {
    private static final Log LOGGER = LoggerInit.LOGGER;
    private static final String REVISION = "not webx3";
    private static final Pattern versionPattern = Pattern.compile("webx[^\\d+]*-([^!/]+)\\.\\w+", Pattern.CASE_INSENSITIVE);

    public static String getWebxVersion() {
        try {
            // The thread's context loader is tried first, then this class's own loader when the
            // thread has none.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            if (null == classLoader) {
                classLoader = WebxVersionUtil.class.getClassLoader();
            }

            URL url = classLoader.getResource("com/alibaba/citrus/webx/util/WebxUtil.class");

            return getVersion(url);
        } catch (Throwable t) {
            LOGGER.warn("[WebxVersionUtil] Get Webx version error."
                       + " Ignore it if you are not using Webx.");
            return REVISION;
        }
    }

    private static String getVersion(URL url) {
        String version = REVISION;
        if (url != null) {
            String name = url.getFile();

            Matcher m = versionPattern.matcher(name);
            // For a path containing "webx-framework-1.2.3.jar!/" the pattern captures "1.2.3";
            // without a match the default text is kept.
            if (m.find()) {
                version = m.group(1);
            }
        }
        return version;
    }

}
