/*
 * Implements MetadataInfoStoreService under the name "redis", but stores and publishes nothing.
 * The constructor and every method, including run in both nested Runnables, throw a
 * RuntimeException whose message names the class loader that loaded the class. Because the
 * constructor throws, no instance can be obtained through it. The instance methods and the inner
 * classes, which need an enclosing instance, are therefore never reached that way.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Picking this implementation by the name "redis" and then instantiating it still fails in the
 * constructor.
 */
@Name("redis")
public class MetadataInfoStoreServiceRedis implements MetadataInfoStoreService {

    /**
     * Throws before any setup, so callers get the RuntimeException instead of an object. The
     * message reports the loader that actually loaded the class.
     */
    public MetadataInfoStoreServiceRedis() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by " + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is a non-static inner class, so creating one needs an outer instance, which the
     * throwing constructor never yields.
     */
    private class ClassInfoRunner implements Runnable {
        public void run() { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis$ClassInfoRunner was loaded by " + ClassInfoRunner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
    }

    private class RuntimeInfoPublisher implements Runnable {
        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis$RuntimeInfoPublisher was loaded by " + RuntimeInfoPublisher.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * store, publishClassInfo, deleteRuntimeInfo and publishRuntimeInfo all throw the same
     * outer-class message with no method name. Only the stack trace, not the text, shows which
     * call failed.
     */
    @Override
    public void store(ServiceMetadata serviceMetadata) { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by " + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    public void publishClassInfo(ServiceMetadata serviceMetadata) { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by " + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }


    @Override
    public void deleteRuntimeInfo() { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by " + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    @Override
    public void publishRuntimeInfo() { throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by " + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }
}
