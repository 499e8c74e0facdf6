/*
 * Overrides three PrintUtils.MapViewCallback hooks, each of which throws a RuntimeException whose
 * message names the loader of this class, so any call to one of them fails.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

/**
 * No constructor is declared, so the default one runs and creating an instance succeeds; only the
 * overridden methods throw.
 */
class AppsMapViewCallback extends PrintUtils.MapViewCallback {
    @Override
    public Object processValue(String key, Object value) {
        // The message is built at throw time, and a null loader prints as null.
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Apps$1 was loaded by "
                        + AppsMapViewCallback.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String[] keys() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Apps$1 was loaded by "
                        + AppsMapViewCallback.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int column(String asIn) {
        // No int is ever returned; the throw takes the place of any column value.
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.Apps$1 was loaded by "
                        + AppsMapViewCallback.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
