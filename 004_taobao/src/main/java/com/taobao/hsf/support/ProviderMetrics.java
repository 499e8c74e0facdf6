/*
 * Presents the signatures of a provider-side metrics API: update and read methods keyed by an
 * interface name and a method signature, listener registration and a nested map accessor. Every
 * method body throws a RuntimeException at once, and so does run in both inner Runnable classes.
 * As a result, no state is kept, no value is returned and no order of calls can succeed. Each
 * message joins the class name to whatever getClassLoader() returns, so it reports which loader
 * actually defined the class and says that a different container should have loaded it.
 */
package com.taobao.hsf.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * No fields are declared, so the methods share no state. The implicit public constructor does not
 * throw, so new ProviderMetrics() succeeds while every method call on that instance fails.
 */
public class ProviderMetrics   {

    /**
     * Never hands back an instance, because the throw comes before any object is built. If the
     * class were defined by the bootstrap loader, getClassLoader() returns null and the message
     * would read "com.taobao.hsf.support.ProviderMetrics was loaded by null, ...".
     */
    public static ProviderMetrics getMetrics() {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before touching its arguments, so null or empty names are never checked and nothing
     * is counted.
     */
    public void updateProviderQps(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The rt value is ignored, and the same exception results for any value, zero and negative
     * included.
     */
    public void updateProviderRT(String interfaceName, String methodSignature, long rt) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This method and updateProviderBusinessExceptionRate throw the identical exception, so a
     * caller cannot tell the two apart by their behaviour.
     */
    public void updateProviderHSFExceptionRate(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void updateProviderBusinessExceptionRate(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return AggregationMetrics, but the throw means no value, not even null, ever
     * comes back.
     */
    public AggregationMetrics getAggregationMetrics(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The real-time readers are declared to return long for QPS and both exception rates and
     * double for RT. None of them returns, so a caller's catch block is the only path past these
     * calls.
     */
    public long getProviderRealTimeServiceQps(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public double getProviderRealTimeServiceRT(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public long getProviderRealTimeHsfExceptionRate(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public long getProviderRealTimeBusinessExceptionRate(String interfaceName, String methodSignature) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never reaches a true or false result. The listener is not stored, so unRegisterListener
     * below has nothing it could remove.
     */
    public boolean registerListener(ProviderQosRunInfoListener providerQosRunInfoListener) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean unRegisterListener(ProviderQosRunInfoListener providerQosRunInfoListener) {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ConcurrentHashMap import is used only for this two-level return type, and no map is ever
     * built or returned.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, AggregationMetrics>> getServiceMetricsMap() {
        throw new RuntimeException(ProviderMetrics.class.getName() + " was loaded by " + ProviderMetrics.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Private inner Runnable with no fields. For this class, getName() yields the binary name
     * com.taobao.hsf.support.ProviderMetrics$NotifyWorker, and that is the name its message
     * prints.
     */
    private class NotifyWorker implements Runnable {
        @Override
        public void run() {
            throw new RuntimeException(NotifyWorker.class.getName() + " was loaded by " + NotifyWorker.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * If this Runnable is given to an executor, run throws on the worker thread. The exception
     * then shows up there or in the Future the executor returns, not in the code that submitted
     * it.
     */
    private class ScanWorker implements Runnable {
        @Override
        public void run() {
            throw new RuntimeException(ScanWorker.class.getName() + " was loaded by " + ScanWorker.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
