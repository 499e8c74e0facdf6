/*
 * Server-side export interceptor: in co-deploy mode, for an application that is not the main one,
 * it turns off registry publishing on the service metadata, then hands the export to the wrapped
 * protocol.
 */
package com.taobao.hsf.process.component;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 合并部署协议 拦截器(server 端)
 * 如果为 CODEPLOY && !Main， 不发布到注册中心
 */
@Order(200)
public class CodeployProtocolInterceptor extends AbstractDelegateProtocolInterceptor implements ApplicationModelAware {

    /**
     * Must be injected before export runs in co-deploy mode; it is only read when isCodeploy is
     * true.
     */
    private ApplicationModel applicationModel;

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler serverHandler) {
        if (ApplicationModelFactory.isCodeploy() && !applicationModel.isMain()) {
            // Set in place before delegating, so the wrapped protocol sees the changed flag.
            serviceMetadata.setRegistryPub(false);
        }
        return protocol.export(serviceMetadata, serverHandler);
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
