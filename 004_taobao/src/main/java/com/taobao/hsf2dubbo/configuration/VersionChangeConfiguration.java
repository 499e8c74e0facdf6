/*
 * Every constructor and method here, in the outer class and in the nested ServiceModel, does
 * nothing but throw a RuntimeException, so no call into this class ever returns normally. Each
 * message names the class, appends the class loader that loaded it, and says which container is
 * expected to load it instead. There is no state to share and no call order that succeeds: the
 * first use of any member fails. Callers compile against these signatures, but at run time this
 * copy of the class fails at once.
 */
package com.taobao.hsf2dubbo.configuration;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class VersionChangeConfiguration {
    /**
     * Instantiation fails here, so no instance ever exists; the static methods below do not need
     * one and throw on their own.
     */
    public VersionChangeConfiguration() {
        // The loader is joined into the text through its toString; if the class came from the
        // bootstrap loader, getClassLoader returns null and the message reads "null" in that
        // place.
        throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration was loaded by "
                + VersionChangeConfiguration.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }


    /**
     * Neither the metadata nor the default version is read; the call throws before touching
     * serviceMetadata, so passing null makes no difference.
     */
    public static void versionChange(ServiceMetadata serviceMetadata, String defaultVersion) {
        throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration was loaded by "
                + VersionChangeConfiguration.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No String is ever returned; any version passed, including null or an empty string, leads to
     * the same exception.
     */
    public static String uniqueNameChange(String version) {
        throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration was loaded by "
                + VersionChangeConfiguration.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The nested class is static, so it could be created without an outer instance, but its own
     * constructor throws just as the outer one does.
     */
    public static class ServiceModel {
        public ServiceModel() {
            // The message uses the binary name with '$', the form the runtime gives nested
            // classes, and asks ServiceModel's own class for its loader rather than the outer
            // class.
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * Like the group and site accessors below, this never returns or stores a value, and since
         * the constructor throws there is no instance to call it on.
         */
        public String getServiceName() {
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        public void setServiceName(String serviceName) {
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        public String getGroup() {
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        public void setGroup(String group) {
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        public String getSite() {
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }

        /**
         * The last setter behaves as the rest: site is not kept, and the call throws before any
         * assignment.
         */
        public void setSite(String site) {
            throw new RuntimeException("com.taobao.hsf2dubbo.configuration.VersionChangeConfiguration$ServiceModel was loaded by "
                    + ServiceModel.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }
    }
}
