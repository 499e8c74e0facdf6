/*
 * Every entry point throws a RuntimeException whose message names the class and the class loader
 * that loaded it, so neither building a factory nor calling getEncoder with any key, null
 * included, ever returns an encoder.
 */
package com.taobao.hsf.tps.component.encode;

public class KeyEncoderFactory {
    public KeyEncoderFactory() {
        throw new RuntimeException(KeyEncoderFactory.class.getName()
                + " was loaded by " + KeyEncoderFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static KeyEncoder getEncoder(String key) {
        throw new RuntimeException(KeyEncoderFactory.class.getName()
                + " was loaded by " + KeyEncoderFactory.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
