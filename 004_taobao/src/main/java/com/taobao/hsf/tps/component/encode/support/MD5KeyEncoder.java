/*
 * Both the constructor and encode throw a RuntimeException naming the class and its loader, so no
 * MD5KeyEncoder can be created and no value is ever encoded; a null loader from getClassLoader is
 * printed as null by the string concatenation.
 */
package com.taobao.hsf.tps.component.encode.support;

import com.taobao.hsf.tps.component.encode.KeyEncoder;

public class MD5KeyEncoder implements KeyEncoder {
    public MD5KeyEncoder() {
        throw new RuntimeException(MD5KeyEncoder.class.getName()
                + " was loaded by " + MD5KeyEncoder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String encode(String value) {
        throw new RuntimeException(MD5KeyEncoder.class.getName()
                + " was loaded by " + MD5KeyEncoder.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
