/*
 * Declares an export blocker registered under the name "load", yet every member, the constructor
 * included, throws a RuntimeException, so no instance can be built and none of the blocker's
 * queries or actions return.
 */
package com.taobao.hsf.service.impl;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.service.ExportBlocker;

@Name("load")
public class LoadExportBlocker implements ExportBlocker {

    /**
     * Fails before the object is handed out; the message joins the fully qualified class name with
     * the class loader that defined this class, which prints as null when that loader is the
     * bootstrap loader.
     */
    public LoadExportBlocker() {
        throw new RuntimeException("com.taobao.hsf.service.impl.LoadExportBlocker was loaded by " + LoadExportBlocker.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isActive() {
        // Throws the same message as the constructor rather than reporting whether blocking is
        // active.
        throw new RuntimeException("com.taobao.hsf.service.impl.LoadExportBlocker was loaded by " + LoadExportBlocker.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isNeedBlocked() {
        // Throws instead of answering whether export must be blocked.
        throw new RuntimeException("com.taobao.hsf.service.impl.LoadExportBlocker was loaded by " + LoadExportBlocker.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void inActive() {
        throw new RuntimeException("com.taobao.hsf.service.impl.LoadExportBlocker was loaded by " + LoadExportBlocker.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void block() {
        // Blocking never happens here; the call throws.
        throw new RuntimeException("com.taobao.hsf.service.impl.LoadExportBlocker was loaded by " + LoadExportBlocker.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
