/*
 * Declares an abstract base for local address filters, with a shared env field and an IP-segment
 * filtering helper. Both its constructor and the helper throw a RuntimeException naming the class,
 * its loader and the expected container.
 */
package com.taobao.hsf.governance.local;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public abstract class BaseLocalAddressFilter implements LocalAddressFilter {
    
    protected Env env;

    /**
     * Every concrete subclass constructor runs this through super(), so no subclass instance can
     * be created and env is never reached through one.
     */
    public BaseLocalAddressFilter() {
        throw new RuntimeException(new StringBuilder(128)
                .append(BaseLocalAddressFilter.class.getName())
                .append(" was loaded by ")
                .append(BaseLocalAddressFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    
    /**
     * The helper throws for any list, whether empty, null or full, without filtering or returning
     * it.
     */
    protected List<ServiceURL> filterByIpSegments(List<ServiceURL> urls) {
        throw new RuntimeException(new StringBuilder(128)
                .append(BaseLocalAddressFilter.class.getName())
                .append(" was loaded by ")
                .append(BaseLocalAddressFilter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
