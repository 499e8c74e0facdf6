/*
 * Declares a consumer-tagged service component at order 100. It implements DPathTagService,
 * listens for governance updates and accepts the application model. Its methods cover setup (init,
 * setApplicationModel), rule intake per application and per service (takeAppRule,
 * takeServiceRule), key/value processing, tag lookup for an invocation and an enabled check. Every
 * one of them, and the constructor, throws a RuntimeException carrying the class name and its
 * loader. So no rule is stored, no tag is returned, and no state carries over between calls.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag("consumer")
@Order(100)
public class DPathTagServiceImpl
        implements DPathTagService, ServiceComponent, GovernanceListener, ApplicationModelAware {

    /**
     * Failing construction here stops any container that instantiates this component before init
     * or any listener callback can run.
     */
    public DPathTagServiceImpl() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * Receives the ServiceMetadata but throws before reading it, so no per-service setup takes
     * place.
     */
    public void init(ServiceMetadata $serviceMetadata) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    public String name() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public void setApplicationModel(ApplicationModel $applicationModel) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * Unlike takeServiceRule, this method is not synchronized, though both throw at once without
     * touching the application name or the rule.
     */
    public void takeAppRule(String $appName, String $rule) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * Only this method is synchronized. Concurrent callers contend for this instance's monitor,
     * but each holder throws immediately, so the lock is held only while the exception message is
     * built.
     */
    public synchronized void takeServiceRule(String $serviceName, String $rule) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public String getDPathTag(Invocation $invocation, String $dPathTagKey) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public boolean isEnable() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * Both the key and the value are ignored, and the call throws before anything is recorded.
     */
    public void process(String $key, String $value) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.DPathTagServiceImpl was loaded by ")
                    .append(DPathTagServiceImpl.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }


}
