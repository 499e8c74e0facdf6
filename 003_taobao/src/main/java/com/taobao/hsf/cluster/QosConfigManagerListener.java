/*
 * Implements the ManagerListener callbacks, but the constructor, getExecutor and receiveConfigInfo
 * each throw a RuntimeException naming this class and its class loader.
 */
package com.taobao.hsf.cluster;

import com.taobao.diamond.manager.ManagerListener;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.concurrent.Executor;

public class QosConfigManagerListener implements ManagerListener {
    /**
     * The serviceMetadata argument is not kept, and the throw here means normal construction never
     * produces a listener that could be registered.
     */
    public QosConfigManagerListener(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(QosConfigManagerListener.class.getName()).append(" was loaded by ").append(QosConfigManagerListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning an executor, so no executor, and not null either, is handed back
     * to the caller.
     */
    @Override
    public Executor getExecutor() {
        throw new RuntimeException(new StringBuilder().append(QosConfigManagerListener.class.getName()).append(" was loaded by ").append(QosConfigManagerListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The config string is not parsed into the map shape that QosConfigManagerListenerTypeRef
     * describes, and any input, null or empty included, reaches the same throw.
     */
    @Override
    public void receiveConfigInfo(String config) {
        throw new RuntimeException(new StringBuilder().append(QosConfigManagerListener.class.getName()).append(" was loaded by ").append(QosConfigManagerListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
