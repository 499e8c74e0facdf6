/*
 * Encoder callback for the converter whose encode call never writes JSON and always fails.
 */
package com.alibaba.dubbo.common.json;

import org.apache.dubbo.common.json.JSONWriter;

import java.io.IOException;

final class GenericJSONConverter$8 implements GenericJSONConverter.Encoder {

    /**
     * Throws a RuntimeException naming this class and the class loader that loaded it; data and
     * out are never read.
     */
    public void encode(Object data, JSONWriter out) throws IOException {
        throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.json.GenericJSONConverter$8 was loaded by ").append(GenericJSONConverter$8.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
