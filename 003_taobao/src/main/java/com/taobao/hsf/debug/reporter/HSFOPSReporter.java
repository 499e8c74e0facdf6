/*
 * Declares a reporter API that takes ReportDataDTO objects through collectInvoke, accepts a
 * CollectService, and exposes a flow-control check with aquirePermit and releasePermit calls, but
 * gives none of them behaviour. The constructor and every method throw a RuntimeException naming
 * this class, its class loader and Pandora Container, so no instance can be built through this
 * constructor.
 */
package com.taobao.hsf.debug.reporter;

import com.taobao.hsf.debug.data.ReportDataDTO;
import com.taobao.hsf.debug.services.CollectService;

public class HSFOPSReporter
{
    /**
     * Public, static and mutable; nothing in this class assigns it, so it holds the default null
     * until other code sets it.
     */
    public static HSFOPSReporter instant;
    
    public HSFOPSReporter() {
        throw new RuntimeException("com.taobao.hsf.debug.reporter.HSFOPSReporter was loaded by " + HSFOPSReporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public boolean isFlowControl() {
        throw new RuntimeException("com.taobao.hsf.debug.reporter.HSFOPSReporter was loaded by " + HSFOPSReporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void aquirePermit() {
        throw new RuntimeException("com.taobao.hsf.debug.reporter.HSFOPSReporter was loaded by " + HSFOPSReporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void releasePermit() {
        throw new RuntimeException("com.taobao.hsf.debug.reporter.HSFOPSReporter was loaded by " + HSFOPSReporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The signature declares the checked Exception, so callers must catch or declare it at compile
     * time even though this body raises an unchecked RuntimeException.
     */
    public void collectInvoke(final ReportDataDTO reportDataDTO) throws Exception {
        throw new RuntimeException("com.taobao.hsf.debug.reporter.HSFOPSReporter was loaded by " + HSFOPSReporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The collectService argument is discarded; the throw happens first.
     */
    public void setCollectService(final CollectService collectService) {
        throw new RuntimeException("com.taobao.hsf.debug.reporter.HSFOPSReporter was loaded by " + HSFOPSReporter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
