/*
 * Serializes a message to JSON bytes in the default remoting charset. Repeated references are
 * written out in full rather than as reference markers, and map entries whose value is null are
 * kept.
 */
package com.taobao.hsf.remoting.serialize;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.taobao.hsf.remoting.RemotingConstants;

public class FastJsonHttpEncoder implements Encoder {

    @Override
    public byte[] encode(Object msg) throws Exception {
        String text = JSON.toJSONString(msg, SerializerFeature.DisableCircularReferenceDetect,
                SerializerFeature.WriteMapNullValue);
        return text.getBytes(RemotingConstants.DEFAULT_CHARSET);
    }
}
