/*
 * Sends every call made on a consumer-side service proxy to InvocationUtil. Before that, it marks
 * the service's application as current and looks up the ConsumerMethodModel for the Method that
 * was called.
 */
package com.taobao.hsf.proxy;

import com.taobao.hsf.InvocationUtil;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 代理对象的InvocationHandler的实现
 *
 */
public class ProxyInvocationHandler implements InvocationHandler {
    protected final ServiceMetadata serviceMetadata;

    public ProxyInvocationHandler(ServiceMetadata metadata) {
        this.serviceMetadata = metadata;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        //invoke前设置当前是consumer侧的信息
        ApplicationModelFactory.setCurrentApplication(serviceMetadata.getApplicationModel());

        // The method model must be found before invoking. The result, or any exception thrown,
        // goes straight back to the proxy's caller, since nothing is caught here.
        ConsumerMethodModel methodModel = serviceMetadata.getConsumerServiceModel().getMethodModel(method);
        return InvocationUtil.invoke(methodModel, args);
    }
}
