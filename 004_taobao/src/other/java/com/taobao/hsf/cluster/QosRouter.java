/*
 * Declares a router with order 501 that extends AbstractSingleTargetRouter and implements
 * SyncInitRouter, plus a nested IsolationContext, but every constructor and method body throws a
 * RuntimeException whose message names the class loader that loaded the class. The public
 * constructor throws, and a subclass constructor has to reach it through super, so no instance can
 * be made and the instance methods cannot be reached in normal use. The only member that can be
 * used without a failure is the constant SUB_ROUTER_NAME. The signatures still let code compile
 * against the router, its isolation context and the list, map and array types it exposes.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.qos.QosConfig;

import java.util.List;
import java.util.Map;

/**
 * Reading this annotation through reflection needs no instance, so it never runs the throwing
 * constructor.
 */
@Order(501)
public class QosRouter extends AbstractSingleTargetRouter implements SyncInitRouter {

    /**
     * A compile-time constant, so Java inlines it into callers: reading QosRouter.SUB_ROUTER_NAME
     * neither initializes the class nor reaches any of the throwing bodies.
     */
    public static final String SUB_ROUTER_NAME = "qos";

    /**
     * Throws on every call and builds its message at throw time; under the bootstrap loader
     * getClassLoader returns null, and string concatenation then prints null.
     */
    public QosRouter() {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like every instance method below, this throws before it touches its argument, so a null or
     * empty list gets the same RuntimeException as any other list.
     */
    @Override
    public void setServiceURLs(List<ServiceURL> list) {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a map of names to sub-routers, but it never returns, so callers get the
     * loader message instead of a map.
     */
    @Override
    public Map<String, Router> getSubRouterMap() {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to throw the checked HSFException, yet the body throws only an unchecked
     * RuntimeException, so a caller that catches only HSFException will not catch this.
     */
    @Override
    public ServiceURL getServiceURL(Invocation invocation) throws HSFException {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Protected hook overridden from AbstractSingleTargetRouter; it throws like the rest, so no
     * router is ever selected here.
     */
    @Override
    protected Router selectRouter(Invocation invocation) {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not an override; its result type is the nested IsolationContext, whose own constructor also
     * throws.
     */
    public IsolationContext tryGetIsolationContext(ServiceURL serviceURL){
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Stores nothing, because the body throws before the factory argument is used.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The metadata argument is never read, and the call fails with the same message.
     */
    @Override
    public void setServiceMetadata(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getDetailMessage() {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * initServiceURLs and setServiceURLs both take a list and fail in the same way, so the order
     * in which they are called makes no difference here.
     */
    @Override
    public void initServiceURLs(List<ServiceURL> list) {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public QosConfig getQosConfig() {
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return an array of candidate URLs, but it throws instead; getIsolatedURLs below
     * behaves the same way.
     */
    public ServiceURL[] getCandidateURLs(){
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ServiceURL[] getIsolatedURLs(){
        throw new RuntimeException("com.taobao.hsf.cluster.QosRouter was loaded by " + QosRouter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * A static nested type, so it can be referenced without a QosRouter instance, and its message
     * names QosRouter$IsolationContext; its own constructor still throws.
     */
    public static class IsolationContext{

        public IsolationContext(){
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Declared to return an int, but it never returns a multiple; like the getter and setter
         * after it, it throws with the IsolationContext message.
         */
        public int resetIsolationTimeMultiple(){
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public int getIsolationTimeMultiple(){
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public void setIsolationTimeMultiple(int isolationTimeMultiple){
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }


        /**
         * Recover and start times are declared as long values, but the getters and the setter
         * throw instead of reading or storing one.
         */
        public long getRecoverTime() {
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public void setRecoverTime(long recoverTime) {
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        public long getStartTime() {
            throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$IsolationContext was loaded by " + IsolationContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
