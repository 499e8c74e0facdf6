/*
 * Every constructor and method of BaseLevel throws a RuntimeException instead of doing work, so
 * code compiled against these signatures fails at the first call whenever this copy of the class
 * is the one loaded. The message names the class and the loader that loaded it, and points to the
 * container that is expected to supply the class instead. Subclasses that want their own class
 * name in the message must throw before this constructor runs.
 */
package com.taobao.hsf.tps.model.whitelist;

import java.util.Collection;

public abstract class BaseLevel {

    public BaseLevel(String name) {
        // The result of BaseLevel.class.getClassLoader() is concatenated into the text, so a class
        // loaded by the bootstrap loader, whose getClassLoader() returns null, reports "loaded by
        // null".
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.BaseLevel was loaded by "
                + BaseLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void addConsumer(String appName) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.BaseLevel was loaded by "
                + BaseLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Collection<String> getAppNameList() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.BaseLevel was loaded by "
                + BaseLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getName() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.BaseLevel was loaded by "
                + BaseLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
