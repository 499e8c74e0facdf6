/*
 * Holds runtime statistics as a map from a section name, such as the HSF product or the common
 * section, to a map of values. initOrReset writes the shared common section with a fresh publish
 * timestamp and a version marker.
 */
package com.taobao.hsf.info.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 存放HSF运行时相关统计数据
 */
public class RuntimeInfo extends HashMap<String,Map> {

    private static final long serialVersionUID = -3686343098310488049L;

    public static final String PRODUCT_HSF = "HSF";

    public static final String COMMON_INFO = "_COMMON";

    public static final String APP_NAME = "appName";

    public static final String SERVER_IP = "ip";

    public static final String SERVER_TYPE = "serverType";

    public static final String HSF_LOG_PATH = "logPath";

    public static final String HSF_VERSION = "hsfVersion";

    public static final String HSF_SVN_REVISION = "hsfSVNRevision";

    /**
     * Replaces only the COMMON_INFO entry with a new map and leaves other sections untouched. It
     * returns this so a call can be chained.
     */
    public Map<String,Map> initOrReset() {
        Map<String,String> map = new HashMap<>();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // pattern ends with the numeric zone offset, such as +0800.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
        map.put("publishDate", dateFormat.format(new Date()));
        map.put("v", "2.2");
        this.put(COMMON_INFO, map);
        return this;
    }

}
