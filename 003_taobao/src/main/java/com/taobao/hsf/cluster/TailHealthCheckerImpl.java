/*
 * Implements TailHealthChecker with bodies that only throw, so neither construction nor selection
 * can succeed under the class loader that loaded it.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public class TailHealthCheckerImpl implements TailHealthChecker {

    /**
     * Fails at once, and the message includes the actual class loader, which shows which loader
     * picked up this class instead of the expected container.
     */
    public TailHealthCheckerImpl() {
        throw new RuntimeException(TailHealthCheckerImpl.class.getName() + " was loaded by " + TailHealthCheckerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ServiceURL checkAndSelect(List<ServiceURL> globalOptimalList, Invocation invocation) {
        throw new RuntimeException(TailHealthCheckerImpl.class.getName() + " was loaded by " + TailHealthCheckerImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
