/*
 * Declares an application component with order 600 that extends
 * AbstractDelegateProtocolInterceptor and overrides its export and unexport, but the constructor
 * and every method throw a RuntimeException naming the class loader that loaded it. None of the
 * overrides calls the superclass, no fields are kept and no method calls another. As a result, no
 * export ever returns a URL list.
 */
package com.taobao.hsf.service;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(600)
public class ServicePubComponent extends AbstractDelegateProtocolInterceptor
                                 implements ApplicationComponent {

    /**
     * The only constructor throws, so any subclass also fails during construction, because its
     * constructor must run this one first.
     */
    public ServicePubComponent() {
        throw new RuntimeException("com.taobao.hsf.service.ServicePubComponent was loaded by "
                + ServicePubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No component name is produced, and the call throws before returning.
     */
    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.service.ServicePubComponent was loaded by "
                + ServicePubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * applicationModel is never read or stored because init throws first.
     */
    @Override
    public void init(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.service.ServicePubComponent was loaded by "
                + ServicePubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no ServiceURL list, not even an empty one. Neither metadata nor invocationHandler is
     * read, and the inherited export is not invoked.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata metadata, InvocationHandler invocationHandler) {
        throw new RuntimeException("com.taobao.hsf.service.ServicePubComponent was loaded by "
                + ServicePubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * unexport also skips the superclass and throws whatever metadata is given, so calling it
     * after export has nothing to reverse.
     */
    @Override
    public void unexport(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.service.ServicePubComponent was loaded by "
                + ServicePubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
