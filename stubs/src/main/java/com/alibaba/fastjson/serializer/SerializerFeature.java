/*
 * Stand-in for the JSON library's SerializerFeature: the switches the callers pass to JSON.toJSONString.
 */
package com.alibaba.fastjson.serializer;

public enum SerializerFeature {
    /**
     * Each object written carries its class name under "@type", so that JSON.parse can make it again.
     */
    WriteClassName,
    /**
     * Transient fields are left out (Gson leaves them out always).
     */
    SkipTransientField
}
