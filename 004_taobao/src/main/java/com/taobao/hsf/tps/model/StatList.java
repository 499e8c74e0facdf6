/*
 * StatList extends CopyOnWriteArrayList of StatNode, but its constructor throws a RuntimeException
 * naming the class and its loader, so no list is ever built; append, which takes an HSFRequest,
 * throws the same way before adding anything.
 */
package com.taobao.hsf.tps.model;

import com.taobao.hsf.domain.HSFRequest;

import java.util.concurrent.CopyOnWriteArrayList;

public class StatList extends CopyOnWriteArrayList<StatNode> {

    public StatList() {
        throw new RuntimeException(StatList.class.getName()
                + " was loaded by " + StatList.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any request, so no node is added.
     */
    public void append(HSFRequest request) {
        throw new RuntimeException(StatList.class.getName()
                + " was loaded by " + StatList.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
