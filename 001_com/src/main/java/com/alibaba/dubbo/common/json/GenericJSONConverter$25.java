/*
 * Decoder callback that never converts a value; decode always fails.
 */
package com.alibaba.dubbo.common.json;

final class GenericJSONConverter$25 implements GenericJSONConverter.Decoder {

    /**
     * Throws a RuntimeException naming this class and its loader; value is never read, so null is
     * no special case.
     */
    public Object decode(Object value) {
        throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.json.GenericJSONConverter$25 was loaded by ").append(GenericJSONConverter$25.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
