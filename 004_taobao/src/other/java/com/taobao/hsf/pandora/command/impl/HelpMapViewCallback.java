/*
 * Overrides the three PrintUtils.MapViewCallback hooks for the help listing, yet each throws a
 * RuntimeException whose text names Help$2 and reports this class's loader. No key names or column
 * numbers are defined here, so any formatting that consults this callback ends at its first call.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

/**
 * Map view callback used to print the command list.
 */
class HelpMapViewCallback extends PrintUtils.MapViewCallback {

    @Override
    public Object processValue(String key, Object value) {
        // Key and value are ignored, and nothing is passed through.
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help$2"
                + " was loaded by " + HelpMapViewCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    @Override
    public String[] keys() {
        // No key array is built, so callers get no column list.
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help$2"
                + " was loaded by " + HelpMapViewCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }

    @Override
    public int column(String str) {
        // No column number exists here for any string.
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.Help$2"
                + " was loaded by " + HelpMapViewCallback.class.getClassLoader()
                + ", it should be loaded by Pandora Container."
                + " Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq"
                + " for the solution.");
    }
}
