package com.taobao.hsf.info.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * HSF cached runtime info model, key is product, value is the product properties map.
 */
public class RuntimeInfo extends HashMap<String, Map<String, String>> {

    private static final long serialVersionUID = -3686343098310488049L;

    public static final String PRODUCT_HSF = "HSF"; /*cached hsf runtime info product name*/

    public static final String COMMON_INFO = "_COMMON";/*common runtime info key*/

    public static final String APP_NAME = "appName";/*appName key*/

    public static final String SERVER_IP = "ip";/*ip key*/

    public static final String SERVER_TYPE = "serverType";/*server runtime environment type key*/

    public static final String HSF_LOG_PATH = "logPath";/*hsf log path key*/

    public static final String HSF_VERSION = "hsfVersion";/*hsf version key*/

    public static final String HSF_SVN_REVISION = "hsfSVNRevision";/*hsf svn revision key*/

    /**
     * Replaces only the COMMON_INFO entry with a fresh map that holds just publishDate. Entries
     * for other products are kept, and the method returns this.
     */
    public Map<String, Map<String, String>> initOrReset() {
        Map<String, String> map = new HashMap<String, String>();
        // Formats local time ending in a numeric zone offset such as +0800.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
        map.put("publishDate", format.format(new Date()));
        put(COMMON_INFO, map);
        return this;
    }
}
