/*
 * Serializes an object to JSON text and returns its bytes in the default remoting charset.
 */
package com.taobao.hsf.remoting.serialize;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.taobao.hsf.remoting.RemotingConstants;

public class FastJsonEncoder implements Encoder {

    /**
     * WriteClassName records type names in the JSON, and SkipTransientField leaves transient
     * fields out.
     */
    private static SerializerFeature[] features = new SerializerFeature[]{
            SerializerFeature.WriteClassName, SerializerFeature.SkipTransientField};

    @Override
    public byte[] encode(Object arg) throws Exception {
        String text = JSON.toJSONString(arg, features);
        return text.getBytes(RemotingConstants.DEFAULT_CHARSET);
    }
}
