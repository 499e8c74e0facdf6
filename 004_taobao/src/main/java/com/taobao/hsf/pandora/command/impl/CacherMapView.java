/*
 * Supplies a map-view callback for table printing whose three overrides (value processing, key
 * listing and column lookup) each throw a RuntimeException instead of returning. Any printing
 * routine that calls this view therefore stops at its first call. The message is built fresh on
 * each call from a fixed class name and the loader that loaded this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

class CacherMapView
        extends PrintUtils.MapViewCallback {
    @Override
    public Object processValue(String key, Object value) {
        // The message names InspectRemotingCacher$1 rather than this class, so a log search for
        // CacherMapView will not find it. StringBuilder.append prints a null bootstrap loader as
        // the word null.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingCacher$").append("1").append(" was loaded by ").append(CacherMapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String[] keys() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingCacher$").append("1").append(" was loaded by ").append(CacherMapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int column(String key) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingCacher$").append("1").append(" was loaded by ").append(CacherMapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
