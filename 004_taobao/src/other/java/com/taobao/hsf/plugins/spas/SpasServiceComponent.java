/*
 * Provider-side service component whose constructor, name and init throw a RuntimeException naming
 * the class and its class loader; only SPAS_ID_KEY can be used.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Tag("provider")
@Order(250)
public class SpasServiceComponent implements ServiceComponent {

    /**
     * A compile-time constant String, so other classes get the value inlined and reading it does
     * not initialize this class and cannot throw.
     */
    public static final String SPAS_ID_KEY = "spas.id.key";

    /**
     * Any attempt to build the component fails here, before name or init can be reached.
     */
    public SpasServiceComponent() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServiceComponent was loaded by " + SpasServiceComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServiceComponent was loaded by " + SpasServiceComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before reading serviceMetadata.
     */
    @Override
    public void init(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.plugins.spas.SpasServiceComponent was loaded by " + SpasServiceComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
