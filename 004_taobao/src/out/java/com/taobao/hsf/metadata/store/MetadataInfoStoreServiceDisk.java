/*
 * Declares the MetadataInfoStoreService registered under the name disk, with a nested
 * ServiceDefinition subtype and three Runnable inner classes, none of which does work. Every
 * declared constructor and method, outer and nested alike, throws a RuntimeException naming the
 * class by its binary name, the loader that loaded it and the container meant to load it. Because
 * the outer constructor throws, it yields no instance on which to call publishRuntimeInfo,
 * deleteRuntimeInfo, store or removeInvalidMetadataFile. The private inner runnables each need
 * such an enclosing instance.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.jaket.model.ServiceDefinition;

@Name("disk")
public class MetadataInfoStoreServiceDisk implements MetadataInfoStoreService {
    /**
     * Throws unconditionally, which also blocks the private inner classes below, since a
     * non-static inner class instance can only be made from an enclosing instance.
     */
    public MetadataInfoStoreServiceDisk() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk was loaded by "
                + MetadataInfoStoreServiceDisk.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Publishes nothing and starts no RuntimeInfoPublisher; it throws the same exception as the
     * constructor.
     */
    @Override
    public void publishRuntimeInfo() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk was loaded by "
                + MetadataInfoStoreServiceDisk.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws without deleting anything, whether or not a publish was attempted before.
     */
    @Override
    public void deleteRuntimeInfo() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk was loaded by "
                + MetadataInfoStoreServiceDisk.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws before reading metadata, so a null argument gives this RuntimeException rather than a
     * NullPointerException, and nothing is written or queued.
     */
    @Override
    public void store(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk was loaded by "
                + MetadataInfoStoreServiceDisk.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    public void removeInvalidMetadataFile(String protocol) {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk was loaded by "
                + MetadataInfoStoreServiceDisk.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Static nested, so it can be constructed without an outer instance, yet its constructor
     * throws too. It is a distinct type from
     * com.taobao.hsf.metadata.service.ExtendServiceDefinition despite the same simple name and
     * accessors, so a value of one cannot be cast to the other. The message spells its binary name
     * with a dollar sign, as the JVM does for nested classes.
     */
    public static class ExtendServiceDefinition extends ServiceDefinition {
        public ExtendServiceDefinition() {
            // ServiceDefinition's constructor completes before the throw; an exception from it
            // would reach the caller in place of this one.
            super();
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * No field backs this accessor; it throws instead of returning a group.
         */
        public String getGroup() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        public void setGroup(String group) {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * Throws rather than returning an address, so callers never see a value here.
         */
        public String getIp() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * Stores nothing; throws before the ip argument is used, whatever its value.
         */
        public void setIp(String ip) {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        public String getHsfVersion() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * Discards hsfVersion by throwing; a later getHsfVersion call throws as well.
         */
        public void setHsfVersion(String hsfVersion) {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ExtendServiceDefinition was loaded by "
                    + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }
    }

    /**
     * Has no explicit constructor, so its implicit one does not throw; only run does. Being
     * private and non-static, it still needs an enclosing MetadataInfoStoreServiceDisk, which the
     * outer constructor does not return.
     */
    private class RuntimeInfoPublisher implements Runnable {

        /**
         * When handed to a Thread or executor, the exception is raised on that worker thread, not
         * in the code that scheduled it; a direct call to run throws to the caller.
         */
        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$RuntimeInfoPublisher was loaded by "
                    + RuntimeInfoPublisher.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }
    }

    /**
     * Offers two constructors, one with and one without a protocol string. Both throw before
     * storing anything, and run throws as well.
     */
    private class ClassInfoRunner implements Runnable {
        public ClassInfoRunner(ServiceMetadata metadata) {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ClassInfoRunner was loaded by "
                    + ClassInfoRunner.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * The protocol argument is not read; null or any other value ends in the same exception.
         */
        public ClassInfoRunner(ServiceMetadata metadata, String protocol) {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ClassInfoRunner was loaded by "
                    + ClassInfoRunner.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * Throws regardless of which constructor would have supplied metadata or protocol.
         */
        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ClassInfoRunner was loaded by "
                    + ClassInfoRunner.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }
    }

    /**
     * Takes only ServiceMetadata. Like ClassInfoRunner, its constructor and run both throw, and as
     * a private inner class it also needs an enclosing instance.
     */
    private class ClassInfoRunnerByMemProvider implements Runnable {

        public ClassInfoRunnerByMemProvider(ServiceMetadata metadata) {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ClassInfoRunnerByMemProvider was loaded by "
                    + ClassInfoRunnerByMemProvider.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }

        /**
         * Throws on whichever thread runs it; nothing is collected.
         */
        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceDisk$ClassInfoRunnerByMemProvider was loaded by "
                    + ClassInfoRunnerByMemProvider.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. please refer to "
                    + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                    + "for the solution.");
        }
    }
}
