package com.taobao.hsf.model;

import com.taobao.hsf.XComponent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds components by name, in the order they were put; a name this container lacks is looked up
 * in the parent.
 */
public abstract class ContainerBase {

    protected ContainerBase parent;
    protected Map<String, XComponent> componentMap;

    public ContainerBase(ContainerBase parent) {
        this.parent = parent;
        this.componentMap = new LinkedHashMap<String, XComponent>();
    }

    public XComponent getComponent(String name){
        XComponent component = componentMap.get(name);
        return component == null && parent != null ? parent.getComponent(name) : component;
    }

    public abstract void init();

}
