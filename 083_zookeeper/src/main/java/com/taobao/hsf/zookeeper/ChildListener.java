package com.taobao.hsf.zookeeper;

import java.util.List;

/**
 * 
 * @Filename ChildListener.java
 *
 * @Description: 节点变动监听器
 *
 */
public interface ChildListener {

    /**
     * When the child node changes
     *
     * @param path
     * @param children    child node
     */
    void childChanged(String path, List<String> children);
}
