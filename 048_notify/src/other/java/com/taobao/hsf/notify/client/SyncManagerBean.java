/*
 * Subclass of NotifyManagerBean that also declares NotifyManager, overriding only the constructor
 * and setGroupId, and each of these throws a RuntimeException built from the class name and its
 * loader.
 */
package com.taobao.hsf.notify.client;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
public class SyncManagerBean extends NotifyManagerBean implements NotifyManager {

    public SyncManagerBean() {
        throw new RuntimeException(new StringBuilder().append(SyncManagerBean.class.getName()).append(" was loaded by ").append(SyncManagerBean.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Overrides the superclass setter without calling super, so no group id reaches
     * NotifyManagerBean state through this class.
     */
    @Override
    public void setGroupId(String groupId) {
        throw new RuntimeException(new StringBuilder().append(SyncManagerBean.class.getName()).append(" was loaded by ").append(SyncManagerBean.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
