/*
 * Implementation of the container's service interface, with a private inner health indicator. The
 * constructor, the three life-cycle callbacks, getName and the indicator's health check each throw
 * a RuntimeException naming the class loader that loaded the class. Because the outer constructor
 * always fails, no service object exists for init, start or stop to be called on. The inner
 * indicator needs an enclosing instance, so it cannot be created in the normal way either.
 */
package com.taobao.hsf.pandora;

import com.alibaba.middleware.health.AbstractHealthIndicator;
import com.alibaba.middleware.health.Health;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.common.exception.PandoraException;

public class HSFPandoraServiceImpl implements PandoraService
{

    public HSFPandoraServiceImpl()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.HSFPandoraServiceImpl was loaded by " + HSFPandoraServiceImpl.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * init, start and stop declare a checked exception but raise an unchecked RuntimeException, so
     * handlers written only for the declared type let it propagate.
     */
    @Override
    public void init(Context context) throws PandoraException
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.HSFPandoraServiceImpl was loaded by " + HSFPandoraServiceImpl.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void start(Context context) throws PandoraException
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.HSFPandoraServiceImpl was loaded by " + HSFPandoraServiceImpl.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void stop(Context context) throws PandoraException
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.HSFPandoraServiceImpl was loaded by " + HSFPandoraServiceImpl.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getName never returns a value, so looking this service up by name fails with the exception.
     */
    @Override
    public String getName()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.HSFPandoraServiceImpl was loaded by " + HSFPandoraServiceImpl.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A non-static inner class, so each instance is tied to an outer service object; the message
     * names it with the $ form the JVM uses for inner classes.
     */
    private class MonitorHealthIndicator extends AbstractHealthIndicator {

        /**
         * doHealthCheck declares Exception, so a caller catching Exception does catch this
         * RuntimeException; nothing is added to the builder before the throw.
         */
        @Override
        protected void doHealthCheck(Health.Builder builder) throws Exception
        {
            throw new RuntimeException(
                    "com.taobao.hsf.pandora.HSFPandoraServiceImpl$MonitorHealthIndicator was loaded by " + MonitorHealthIndicator.class
                            .getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
