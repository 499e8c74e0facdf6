/*
 * Declares a component container with a parent link, a component map and an abstract init, while
 * its constructor and its lookup both throw a RuntimeException naming the loading class loader.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.XComponent;

import java.util.Map;

public abstract class ContainerBase {

    /**
     * Never assigned here, since the constructor throws before any field could be set.
     */
    protected ContainerBase parent;
    protected Map<String, XComponent> componentMap;

    public ContainerBase(ContainerBase parent) {

        throw new RuntimeException("com.taobao.hsf.model.ContainerBase was loaded by "
                +ContainerBase.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws whatever the name, including null.
     */
    public XComponent getComponent(String name){
        throw new RuntimeException("com.taobao.hsf.model.ContainerBase was loaded by "
                +ContainerBase.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public abstract void init();

}
