/*
 * Implements the Registry and ApplicationModelAware interfaces so that every operation, from
 * register to setApplicationModel, and every nested helper fails at once with a RuntimeException.
 * Each message names the binary class name, such as ConfigServerRegistry$MergeDataSource, together
 * with the class loader that loaded it. No state is shared and no call order matters, since no
 * call completes. The nested classes are inner rather than static, so each needs an enclosing
 * instance, which the throwing outer constructor never yields through ordinary construction.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.Publisher;
import com.taobao.config.client.PublisherRegistration;
import com.taobao.config.client.SubMetaDataObserver;
import com.taobao.config.client.SubWeightDataObserver;
import com.taobao.config.client.Subscriber;
import com.taobao.config.client.bean.ObserverData;
import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.RawAddressListener;
import com.taobao.hsf.registry.Registry;

import java.util.List;
import java.util.Map;

@Name("cs")
public class ConfigServerRegistry implements Registry, ApplicationModelAware {
    /**
     * Ordinary construction always ends here: the exception escapes, so new ConfigServerRegistry()
     * never returns an instance to the caller.
     */
    public ConfigServerRegistry() {
            // getClassLoader may return null for the bootstrap loader, and
            // StringBuilder.append(Object) then writes the text null into the message.
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for every metadata and URL list, empty or null included, before reading either
     * argument, so nothing is registered.
     */
    @Override
    public void register(ServiceMetadata serviceMetadata, List<ServiceURL> serviceURLs) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws without reading serviceMetadata, so unregister ends the same way whether or not
     * register was called first.
     */
    @Override
    public void unregister(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The listener is never called back, because the method throws before protocolHint,
     * serviceMetadata or listener is used.
     */
    @Override
    public void subscribe(Protocol protocolHint, ServiceMetadata serviceMetadata, RawAddressListener listener) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like subscribe, throws at once; there is no subscription state to remove, so the order of
     * subscribe and unsubscribe calls makes no difference.
     */
    @Override
    public void unsubscribe(Protocol protocolHint, ServiceMetadata serviceMetadata, RawAddressListener listener) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws rather than storing the ApplicationModel, so no model is kept on the registry for
     * later calls.
     */
    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Inner class tied to an enclosing ConfigServerRegistry; creating one needs that outer
     * instance, and its own constructor and methods throw the same way under the $MergeDataSource
     * name.
     */
    class MergeDataSource {
        /**
         * Takes a Registry, a protocol hint, service metadata and a listener, but throws before
         * keeping any of them.
         */
        public MergeDataSource(Registry cs, Protocol protocolHint, ServiceMetadata serviceMetadata,
                               RawAddressListener listener) {
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource was loaded by ").append(MergeDataSource.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Throws for any dataId and csCluster, so no MySubscriberDataObserver is created through
         * this method.
         */
        public MySubscriberDataObserver createSubscriberDataObserver(String dataId, String csCluster) {
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource was loaded by ").append(MergeDataSource.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Returns no map: the lookup by csCluster throws whether the cluster name is known, empty
         * or null.
         */
        public Map<String, MySubscriberDataObserver> getSubscriberDataObserver(String csCluster) {
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource was loaded by ").append(MergeDataSource.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * Extends SubMetaDataObserver and also implements SubWeightDataObserver, so it is declared
         * to receive both metadata and weight callbacks; each callback below throws under the
         * $MergeDataSource$MySubscriberDataObserver name.
         */
        class MySubscriberDataObserver extends SubMetaDataObserver implements SubWeightDataObserver {

            /**
             * No Subscriber is held, so the getter throws instead of returning one.
             */
            public Subscriber getSubscriber() {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * As an inner class of an inner class, constructing it needs a MergeDataSource, which
             * in turn needs a ConfigServerRegistry.
             */
            public MySubscriberDataObserver(String csCluster) {
                // Java requires the super() call first, so the SubMetaDataObserver constructor
                // runs before this constructor throws.
                super();
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Throws before storing the subscriber, so nothing is kept for getSubscriber to
             * return.
             */
            public void setSubscriber(Subscriber subscriber) {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Receives a data id with a metadata map keyed by string; throws for any input, an
             * empty map included, without reading it.
             */
            public void handleDataWithMeta(String dataId, Map<String, List<ObserverData>> metaData) {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Throws for any dataList, empty or null, so the received data items are not
             * processed.
             */
            public void handleData(String dataId, List<Object> dataList) {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Throws instead of detaching anything, so calling it ends like every other method
             * here.
             */
            public void unhitch() {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Weight callback from SubWeightDataObserver; the map of weights is not read before
             * the throw, whatever its values.
             */
            public void handleWeight(String dataId, Map<String, Double> weights) {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * No cluster name is stored, since the constructor taking csCluster throws, and this
             * getter throws too.
             */
            public String getCsCluster() {
                throw new RuntimeException(
                        new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }
        }

    }

    /**
     * Private inner class whose constructor takes a Publisher of String and its
     * PublisherRegistration; only code inside ConfigServerRegistry can reach it.
     */
    private class PublisherRegistrationPair {
        /**
         * Throws before keeping either argument, with the message naming
         * ConfigServerRegistry$PublisherRegistrationPair and its loader.
         */
        public PublisherRegistrationPair(Publisher<String> publisher, PublisherRegistration publisherReg) {
            throw new RuntimeException(
                    new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$PublisherRegistrationPair was loaded by ").append(PublisherRegistrationPair.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
