/*
 * The constructor and both id getters of this IdService throw a RuntimeException built from the
 * class name and its loader, so no local id or id group is ever returned.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.node.IdService;

public class DPathIdServiceImp implements IdService {
    /**
     * Any attempt to build it, directly or by reflection, ends in this exception.
     * Constructor.newInstance wraps it in an InvocationTargetException.
     */
    public DPathIdServiceImp() {
        throw new RuntimeException(new StringBuilder()
                .append(DPathIdServiceImp.class.getName())
                .append(" was loaded by ")
                .append(DPathIdServiceImp.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public String getLocalId() {
        throw new RuntimeException(new StringBuilder()
                .append(DPathIdServiceImp.class.getName())
                .append(" was loaded by ")
                .append(DPathIdServiceImp.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Like getLocalId, gives no value, not even null or an empty string; the caller gets the
     * exception.
     */
    @Override
    public String getLocalIdGroup() {
        throw new RuntimeException(new StringBuilder()
                .append(DPathIdServiceImp.class.getName())
                .append(" was loaded by ")
                .append(DPathIdServiceImp.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
