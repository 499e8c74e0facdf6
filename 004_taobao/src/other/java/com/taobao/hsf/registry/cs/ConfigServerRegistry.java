/*
 * Declares the registry type tagged "cs" with the signatures of a registry that registers,
 * unregisters, subscribes and unsubscribes services, plus nested helper classes, but every
 * constructor and method here only throws a RuntimeException. Each message is built the same way:
 * the fully qualified class name, then " was loaded by ", then the class loader that defined that
 * class, then text naming the container that should load it instead. Because the constructor
 * throws, no instance of this class, and so no instance of its inner classes, can be made. The
 * thrown message is the only thing that reaches a caller.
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
     * Throws on every call, so any new ConfigServerRegistry() ends with the exception instead of
     * an object. A subclass constructor must run this one through super(), so it fails the same
     * way.
     */
    public ConfigServerRegistry() {
        // StringBuilder.append(Object) uses String.valueOf, so a class defined by the bootstrap
        // loader would print as "null"; otherwise the loader's toString() appears between the
        // class name and the rest of the text.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Runs only on an instance, and the constructor lets none be built. The arguments are never
     * read, so null metadata or an empty url list gives the same exception.
     */
    public void register(ServiceMetadata metadata, List<ServiceURL> urls) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Works like register: the metadata argument is ignored, and the call ends in the
     * RuntimeException built from this class's loader.
     */
    public void unregister(ServiceMetadata metadata) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The listener is never called, and the protocol and metadata are never read; the only outcome
     * of a call is the thrown exception.
     */
    public void subscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes the same three parameters as subscribe and gives the same result. This class holds no
     * fields, so pairing subscribe and unsubscribe calls changes no state.
     */
    public void unsubscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Satisfies ApplicationModelAware, but the given model is not stored, because the method
     * throws before any assignment could run.
     */
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry was loaded by ").append(ConfigServerRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Private and not static, so it can only be created with an enclosing ConfigServerRegistry,
     * which cannot exist; its own constructor throws as well.
     */
    private class MergeDataSource {
        public MergeDataSource(Registry registry, Protocol protocol, final ServiceMetadata metadata, final RawAddressListener rawAddressListener) {
            // The message here uses the binary name with '$' and the loader of MergeDataSource
            // itself, which for a nested class is the loader that defined the outer class.
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource was loaded by ").append(MergeDataSource.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * 创建订阅者数据观察者
         */
        public MySubscriberDataObserver createSubscriberDataObserver(String clusterName, String dataId) {
            // Whatever clusterName and dataId are given, no observer is created or returned; the
            // call throws.
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource was loaded by ").append(MergeDataSource.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * 获取订阅者数据观察者
         */
        public Map<String, MySubscriberDataObserver> getSubscriberDataObserver(String dataId) {
            // Declared to return observers keyed by String for a dataId, but no map is built; the
            // exception is the only result.
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource was loaded by ").append(MergeDataSource.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }


        /**
         * Extends SubMetaDataObserver and implements SubWeightDataObserver, so one object can be
         * passed where either type is expected. It is an inner class of MergeDataSource, so
         * building one needs an enclosing MergeDataSource.
         */
        class MySubscriberDataObserver extends SubMetaDataObserver implements SubWeightDataObserver {

            public Subscriber getSubscriber() {
                // The message names the doubly nested binary name, with two '$' separators, and
                // that class's loader.
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            public void setSubscriber(Subscriber subscriber) {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * The appName argument is not kept; construction throws, so no observer object ever
             * exists to receive callbacks.
             */
            public MySubscriberDataObserver(String appName) {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Takes a dataId and a map from String to lists of ObserverData; neither is read
             * before the exception.
             */
            public void handleDataWithMeta(String dataId, Map<String, List<ObserverData>> datas) {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * Throws at once like the other callbacks, so a caller that invokes it gets the
             * exception rather than a no-op.
             */
            public void handleData(String dataId, List<Object> datas) {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * No subscriber is detached or released; the call throws like the rest.
             */
            public void unhitch() {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * The map from String to Double is not read, so empty, null or out-of-range weights
             * all give the same exception.
             */
            public void handleWeight(String dataId, Map<String, Double> hashMap) {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }

            /**
             * No cluster name is looked up, and the String result is never produced.
             */
            public String getCsCluster() {
                throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$MergeDataSource$MySubscriberDataObserver was loaded by ").append(MySubscriberDataObserver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
            }
        }
    }

    /**
     * Private inner class whose constructor takes a publisher of String data and its registration.
     * It keeps neither, since construction throws.
     */
    private class PublisherRegistrationPair {
        public PublisherRegistrationPair(Publisher<String> pubData, PublisherRegistration pubReg) {
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.ConfigServerRegistry$PublisherRegistrationPair was loaded by ").append(PublisherRegistrationPair.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
