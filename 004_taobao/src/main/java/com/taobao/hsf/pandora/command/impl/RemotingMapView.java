/*
 * Supplies a map-view callback for printing remoting maps whose three overrides (value processing,
 * key listing and column lookup) each throw a RuntimeException. A printing routine handed this
 * view stops at whichever of these it calls first. The message is assembled on each call from a
 * fixed name and this class's loader.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.utils.PrintUtils;

class RemotingMapView
        extends PrintUtils.MapViewCallback {
    @Override
    public Object processValue(String key, Object value) {
        // The message names InspectRemotingMap$1 rather than RemotingMapView, so a log search for
        // this class's name will not match. A null bootstrap loader is appended as the text null.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingMap$").append("1").append(" was loaded by ").append(RemotingMapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String[] keys() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingMap$").append("1").append(" was loaded by ").append(RemotingMapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int column(String key) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.pandora.command.impl.InspectRemotingMap$").append("1").append(" was loaded by ").append(RemotingMapView.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
