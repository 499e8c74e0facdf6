/*
 * Serializable holder whose constructor and every accessor throw a RuntimeException naming the
 * class loader that loaded the class and saying a container loader was expected. It declares no
 * fields, so a serialized form would carry no state of its own. Because construction always fails,
 * no instance ever reaches the accessors.
 */
package com.taobao.hsf.ndi.model;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class ObjectDataWrapper implements Serializable {

    /**
     * The className argument is never stored, because the throw comes first, whether the name is
     * null, empty or a real class name.
     */
    public ObjectDataWrapper(String className) {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.model.ObjectDataWrapper was loaded by " + ObjectDataWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String className() {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.model.ObjectDataWrapper was loaded by " + ObjectDataWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Set<Map.Entry<String, Object>> properties() {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.model.ObjectDataWrapper was loaded by " + ObjectDataWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * set would return the holder itself so calls could chain, but it throws before any key is
     * checked, so null keys and duplicate keys behave no differently from any others.
     */
    public ObjectDataWrapper set(String key, Object value) {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.model.ObjectDataWrapper was loaded by " + ObjectDataWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object get(String key) {
        throw new RuntimeException(
                "com.taobao.hsf.ndi.model.ObjectDataWrapper was loaded by " + ObjectDataWrapper.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
