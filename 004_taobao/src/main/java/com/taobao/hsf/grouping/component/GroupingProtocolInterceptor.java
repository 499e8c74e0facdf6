/*
 * Protocol interceptor and governance listener in which every member throws the same
 * RuntimeException. The constructor calls super() and then throws, so creating an instance,
 * directly or through a subclass, always fails. Export, unexport, refer, unrefer and process would
 * each throw on entry too, before reading any argument. No state is kept, and no call order
 * matters, since no call gets past its first statement.
 */
package com.taobao.hsf.grouping.component;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * The order value 400 is only metadata for code that handles the annotation; nothing in this class
 * reads it.
 */
@Order(400)
public class GroupingProtocolInterceptor extends AbstractDelegateProtocolInterceptor implements
        GovernanceListener {

    public GroupingProtocolInterceptor() {
        super();
        // The message appends getClassLoader(); when the class came from the bootstrap loader that
        // value is null, and StringBuilder.append writes the text null in its place.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor was loaded by ").append(GroupingProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to return a list of ServiceURL, but it throws first, so no list, empty or not, is
     * ever returned.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor was loaded by ").append(GroupingProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor was loaded by ").append(GroupingProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns no handler for any metadata, null included, because the throw comes first.
     */
    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor was loaded by ").append(GroupingProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor was loaded by ").append(GroupingProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither directory nor zkClientId is checked; even null values reach the throw unchanged.
     */
    @Override
    public void process(String directory, String zkClientId) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.grouping.component.GroupingProtocolInterceptor was loaded by ").append(GroupingProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
