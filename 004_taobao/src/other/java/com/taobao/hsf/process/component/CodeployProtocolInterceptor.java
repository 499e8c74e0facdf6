/*
 * CodeployProtocolInterceptor fails on construction and in each method with a RuntimeException
 * naming the class and its class loader. It extends AbstractDelegateProtocolInterceptor, whose
 * constructor also throws. The implicit super() call therefore fails first, so the message that
 * surfaces at construction names the parent class rather than this one.
 */
package com.taobao.hsf.process.component;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(200)
public class CodeployProtocolInterceptor extends AbstractDelegateProtocolInterceptor implements ApplicationModelAware {

	/**
	 * This body is never reached, because Java runs the superclass constructor before it and that
	 * constructor throws.
	 */
	public CodeployProtocolInterceptor() {
	    throw new RuntimeException(new StringBuilder().append(CodeployProtocolInterceptor.class.getName()).append(" was loaded by ").append(CodeployProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
	    // This overrides the parent's export with its own throw, so the message raised here names
	    // this class rather than the parent.
	    throw new RuntimeException(new StringBuilder().append(CodeployProtocolInterceptor.class.getName()).append(" was loaded by ").append(CodeployProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        // setApplicationModel from ApplicationModelAware throws too, and no application model is
        // kept.
        throw new RuntimeException(new StringBuilder().append(CodeployProtocolInterceptor.class.getName()).append(" was loaded by ").append(CodeployProtocolInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
