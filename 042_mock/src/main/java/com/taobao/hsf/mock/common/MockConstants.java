/*
 * Holds the mock plugin's fixed names and switches. Several of them are read from system
 * properties once, when the class initializes, so later property changes have no effect.
 */
package com.taobao.hsf.mock.common;

public class MockConstants {
    public final static String PRODUCT_NAME = "hsf-mock";

    /**
     * A per-host key built from IpUtils.ip, so each machine reads its own rule data, e.g.
     * '10.0.0.5.HSF.MockRule'.
     */
    public final static String MOCK_RULE_DATA_ID = IpUtils.ip + ".HSF.MockRule";
    public final static String MOCK_RULE_GROUP = "HSF";

    public final static String MOCK_SERVICE_NAME = "com.taobao.hsfops.mock.service.MockService";
    /**
     * Falls back to 1.0.0.daily when hsf.mock.version is unset.
     */
    public final static String MOCK_SERVICE_VERSION = System.getProperty("hsf.mock.version") == null ? "1.0.0.daily"
        : System
            .getProperty("hsf.mock.version");

    public final static String MOCK_SERVICE_GROUP = "HSF";
    public final static String MOCK_UNIQUE_SERVICE_NAME = MockConstants.MOCK_SERVICE_NAME + ":" + MOCK_SERVICE_VERSION;
    /**
     * Boolean.valueOf is true only for 'true', ignoring case; an unset property gives false. The
     * same holds for HSF_MOCK_ON_DEMAND below.
     */
    public final static boolean HSF_MOCK_ENABLE = Boolean.valueOf(System
        .getProperty("hsf.mock.enable"));
    
    public final static boolean HSF_MOCK_ON_DEMAND = Boolean.valueOf(System
            .getProperty("hsf.mock.policy.ondemand"));
    
    public final static String EAGLEEYE_TAG = "hm";
    public final static String DEMANDED_EAGLEEYE_VALUE = "1";
}
