/*
 * Decoder callback that never converts a value; decode declares IOException but only ever fails
 * with an unchecked exception.
 */
package com.alibaba.dubbo.common.json;

import java.io.IOException;

final class GenericJSONConverter$34 implements GenericJSONConverter.Decoder {

    /**
     * Throws a RuntimeException naming this class and its loader; value is never read, so null is
     * no special case.
     */
    public Object decode(Object value) throws IOException {
        throw new RuntimeException(new StringBuilder("com.alibaba.dubbo.common.json.GenericJSONConverter$34 was loaded by ").append(GenericJSONConverter$34.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
