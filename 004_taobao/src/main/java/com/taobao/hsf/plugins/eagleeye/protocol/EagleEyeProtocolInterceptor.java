/*
 * Joins the delegate protocol chain with an order of 250 but can't take part in it. Its
 * constructor and export both throw a RuntimeException naming this class and the loader that
 * loaded it, so no service is exported through it.
 */
package com.taobao.hsf.plugins.eagleeye.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(250)
public class EagleEyeProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    /**
     * The only constructor; its message shows which loader loaded the class, so a log makes the
     * mismatch visible.
     */
    public EagleEyeProtocolInterceptor(){
        if (true) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.protocol.EagleEyeProtocolInterceptor was loaded by ")
                .append(EagleEyeProtocolInterceptor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * No list of ServiceURL is returned, and the metadata and handler are not passed on to any
     * delegate: exporting ends here with the exception.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.plugins.eagleeye.protocol.EagleEyeProtocolInterceptor was loaded by ")
            .append(EagleEyeProtocolInterceptor.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


}
