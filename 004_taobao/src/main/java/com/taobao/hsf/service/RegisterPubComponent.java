/*
 * Declares a ServiceComponent annotated with the "provider" tag and order 50, but its constructor,
 * init and name all throw a RuntimeException that reports the class loader that loaded it.
 */
package com.taobao.hsf.service;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag("provider")
@Order(50)
public class RegisterPubComponent implements ServiceComponent {

    /**
     * This is the only constructor and it throws, so no instance exists on which init or name
     * could be called.
     */
    public RegisterPubComponent() {
        throw new RuntimeException("com.taobao.hsf.service.RegisterPubComponent was loaded by "
                + RegisterPubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * init never reads metadata, and the exception is raised whatever is passed, null included.
     */
    @Override
    public void init(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.service.RegisterPubComponent was loaded by "
                + RegisterPubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * name yields no string, and every call ends in the same exception.
     */
    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.service.RegisterPubComponent was loaded by "
                + RegisterPubComponent.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
