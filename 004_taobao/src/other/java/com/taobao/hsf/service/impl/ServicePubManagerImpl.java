/*
 * Implements the service publish manager so that the constructor and every method, isExport and
 * clear included, throw a RuntimeException naming the class loader that loaded this class. No
 * publishing, querying or clearing is ever carried out, and none of the methods returns a value or
 * changes state. Two of the methods are synchronized, which only adds taking the instance monitor
 * before the throw.
 */
package com.taobao.hsf.service.impl;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.service.ExportBlockMode;
import com.taobao.hsf.service.PubMenu;
import com.taobao.hsf.service.ServicePubManager;

/**
 * Holds no fields, so there is no shared state for the synchronized methods to guard.
 */
public class ServicePubManagerImpl implements ServicePubManager {

    /**
     * The message concatenates the fully qualified class name with
     * ServicePubManagerImpl.class.getClassLoader(); the reader sees the loader's toString, or null
     * for the bootstrap loader.
     */
    public ServicePubManagerImpl() {
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public PubMenu getPubMenu(ApplicationModel app) {
        // Gives no publish menu for the application; throws the shared message instead.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public synchronized PubMenu registerApplication(ApplicationModel app) {
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public synchronized PubMenu unregisterApplication(ApplicationModel app) {
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public PubMenu exportAll(ApplicationModel app, long timeout) {
        // The timeout is never read; the call throws before any export starts.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void exportOne(ApplicationModel app, String serviceKey) {
        // Fails for the given service key without checking whether the application provides it.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public PubMenu exportAllOnBlock(ApplicationModel app, ExportBlockMode mode, long blockTime) {
        // Neither the block mode nor the block time is used before the throw.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public PubMenu unExportAll(ApplicationModel app, long timeout) {
        // Unexporting all services with a timeout fails immediately, ignoring the timeout.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void unExportOne(ApplicationModel app, String serviceKey) {
        // Throws for the key regardless of which application is passed.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean isExport(ApplicationModel app, String serviceKey) {
        // Unlike a lookup that could return false, this check throws, so callers get no published
        // state at all.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void exportAll(long timeout) {
        // The overloads that take no application throw just like the ones above that take one.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void exportOne(String serviceKey) {
        // No export of the single key happens.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void exportAllOnBlock(ExportBlockMode mode, long blockTime) {
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void unExportOne(String serviceKey) {
        // Fails before touching the key.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void unExportAll(long timeout) {
        // The timeout is ignored; the call throws.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void clear() {
        // clear throws too, so even a cleanup path that calls it will raise this exception.
        throw new RuntimeException("com.taobao.hsf.service.impl.ServicePubManagerImpl was loaded by " + ServicePubManagerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
