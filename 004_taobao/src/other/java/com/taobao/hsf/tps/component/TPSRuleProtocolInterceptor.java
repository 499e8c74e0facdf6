/*
 * Extends the delegate protocol interceptor base with export and unexport overrides that throw a
 * RuntimeException. The message names the actual class loader and the container expected to load
 * the class, and the constructor throws the same way. The @Order(600) annotation stays on the
 * class, but no instance can be built through the constructor, so these overrides never get to
 * run.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(600)
public class TPSRuleProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    public TPSRuleProtocolInterceptor() {
        // The throw sits inside an always-true condition, so the constructor still ends abruptly
        // on every call.
        if (true) {
            throw new RuntimeException(
                    "com.taobao.hsf.tps.component.TPSRuleProtocolInterceptor was loaded by "
                            + TPSRuleProtocolInterceptor.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * No service URL list is returned; the exception replaces both the list and any call into the
     * delegate.
     */
    public List<ServiceURL> export(ServiceMetadata metadata, InvocationHandler handler) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSRuleProtocolInterceptor was loaded by "
                        + TPSRuleProtocolInterceptor.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * unexport throws the same message, so removing a service's export fails just as exporting
     * does.
     */
    public void unexport(ServiceMetadata metadata) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSRuleProtocolInterceptor was loaded by "
                        + TPSRuleProtocolInterceptor.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
