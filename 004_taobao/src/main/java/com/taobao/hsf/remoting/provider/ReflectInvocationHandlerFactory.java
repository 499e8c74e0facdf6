/*
 * Creates invocation handlers for a provider. Each createInvocationHandler call returns a fresh
 * ReflectInvocationHandler, and createSyncInvocationHandler wraps whatever handler it is given in
 * an AsyncToSyncInvocationHandler. The application model arrives through ApplicationModelAware and
 * is stored in a field.
 */
package com.taobao.hsf.remoting.provider;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.invocation.AsyncToSyncInvocationHandler;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.InvocationHandlerFactory;
import com.taobao.hsf.invocation.SyncInvocationHandler;
import com.taobao.hsf.model.ApplicationModel;

/**
 * Makes the reflective end of a provider chain; the target is found per invocation, so the
 * argument is not kept.
 */
public class ReflectInvocationHandlerFactory implements InvocationHandlerFactory, ApplicationModelAware {

    private ApplicationModel applicationModel;

    public ReflectInvocationHandlerFactory() {
    }

    @Override
    public InvocationHandler createInvocationHandler(Object config) {
        return new ReflectInvocationHandler();
    }

    @Override
    public SyncInvocationHandler createSyncInvocationHandler(InvocationHandler handler) {
        // A new wrapper is made on every call, so two calls with the same handler yield two
        // separate wrappers around it.
        AsyncToSyncInvocationHandler syncInvocationHandler = new AsyncToSyncInvocationHandler();
        syncInvocationHandler.setInvocationHandler(handler);
        return syncInvocationHandler;
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
