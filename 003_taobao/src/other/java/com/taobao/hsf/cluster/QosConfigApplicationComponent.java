/*
 * Hooks into the application lifecycle through ApplicationComponent and ServiceMetadataBeforeInit,
 * and declares two inner classes: one handles governance config callbacks and the other reacts to
 * map changes. Every constructor and method in all three classes throws a RuntimeException naming
 * its own class and class loader. The inner classes are non-static, so creating one needs an outer
 * instance, and the outer constructor throws first.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;

import java.util.Map;

public class QosConfigApplicationComponent implements ApplicationComponent, ServiceMetadataBeforeInit {
    /**
     * Normal construction ends with this throw, so init, name and beforeInit cannot be reached on
     * an instance built this way.
     */
    public QosConfigApplicationComponent() {
        throw new RuntimeException(new StringBuilder().append(QosConfigApplicationComponent.class.getName()).append(" was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The applicationModel argument is ignored, and init throws before any component state could
     * be set up.
     */
    @Override
    public void init(ApplicationModel applicationModel) {
        throw new RuntimeException(new StringBuilder().append(QosConfigApplicationComponent.class.getName()).append(" was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a name, so a caller that expects a String gets an exception, not
     * null.
     */
    @Override
    public String name() {
        throw new RuntimeException(new StringBuilder().append(QosConfigApplicationComponent.class.getName()).append(" was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for every ServiceMetadata passed in, so no metadata is adjusted before its
     * initialisation.
     */
    @Override
    public void beforeInit(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(QosConfigApplicationComponent.class.getName()).append(" was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns no rule string, empty or otherwise; the RuntimeException is unchecked, so the
     * signature declares nothing.
     */
    public String getQosConfigRule() {
        throw new RuntimeException(new StringBuilder().append(QosConfigApplicationComponent.class.getName()).append(" was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a map, so callers never see an empty map or null from this
     * method.
     */
    public Map<String, QosConfigFromDiamond> getAppQosConfig() {
        throw new RuntimeException(new StringBuilder().append(QosConfigApplicationComponent.class.getName()).append(" was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The listener has only the implicit constructor, which needs an enclosing
     * QosConfigApplicationComponent. Its message uses the binary name
     * com.taobao.hsf.cluster.QosConfigApplicationComponent$AppQosConfigListener.
     */
    class AppQosConfigListener implements GovernanceListener {
        /**
         * Both dataId and config are ignored, and any pair, nulls included, reaches the throw.
         */
        @Override
        public void process(String dataId, String config) {
            throw new RuntimeException(new StringBuilder().append(AppQosConfigListener.class.getName()).append(" was loaded by ").append(AppQosConfigListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * This is a non-static inner class, so each instance is tied to an outer component, and its
     * messages name QosConfigApplicationComponent$QosConfigChangeSubscriber.
     */
    class QosConfigChangeSubscriber {
        /**
         * The serviceMetadata argument is not stored, and the constructor throws before the object
         * can be used.
         */
        public QosConfigChangeSubscriber(ServiceMetadata serviceMetadata) {
            throw new RuntimeException(new StringBuilder().append(QosConfigChangeSubscriber.class.getName()).append(" was loaded by ").append(QosConfigChangeSubscriber.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Any configMap, empty or null, reaches the same throw, and no entries are read.
         */
        public void onAppQosConfigChanged(Map<String, QosConfigFromDiamond> configMap) {
            throw new RuntimeException(new StringBuilder().append(QosConfigChangeSubscriber.class.getName()).append(" was loaded by ").append(QosConfigChangeSubscriber.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Throws instead of returning the metadata, which the constructor never kept.
         */
        public ServiceMetadata getServiceMetadata() {
            throw new RuntimeException(new StringBuilder().append(QosConfigChangeSubscriber.class.getName()).append(" was loaded by ").append(QosConfigChangeSubscriber.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
