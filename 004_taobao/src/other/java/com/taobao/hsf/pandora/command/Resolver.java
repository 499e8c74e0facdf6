/*
 * Declares a package-private resolver type whose constructor and resolve method both throw a
 * RuntimeException naming this class's loader, so no parameter is ever looked up or converted.
 */
package com.taobao.hsf.pandora.command;

import java.util.Map;

class Resolver {
    public Resolver(String paramName, Class<?> clazz) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.Resolver was loaded by "
                        + Resolver.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any map, including null, because the argument is never read.
     */
    public Object resolve(Map<String, String> parameters) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.Resolver was loaded by "
                        + Resolver.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
