/*
 * Interface of string constants for this registry package: a default cluster value, provider and
 * subscriber name prefixes, environment names and one attribute key.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.hsf.util.AttributeKey;

public interface CSConstants {

    String DEFAULT = "DEFAULT_CLUSTER_VALUE";

    String PUBLISHER_PREFIX = "HSFProvider-";

    String SUBSCRIBER_PREFIX = "HSFSubscriber-";

    String LOGIC_ENV_NAME = "dpath";

    String BASE_ENV = "DPathBaseEnv";

    /**
     * Interface fields are implicitly final, so this key stays null.
     */
    AttributeKey DPATH_KEY = null;
}
