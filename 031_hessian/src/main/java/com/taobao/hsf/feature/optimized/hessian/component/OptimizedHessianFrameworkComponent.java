/*
 * Startup component that applies the application's optimized Hessian client setting. On init it
 * logs all three switches from the shared support singleton. It then copies the client value into
 * the static flag on RemotingRPCProtocolComponent. The global rule handler may later overwrite
 * that flag, but only when the application did not declare the client key.
 */
package com.taobao.hsf.feature.optimized.hessian.component;

import com.taobao.hsf.FrameworkComponent;
import com.taobao.hsf.feature.optimized.hessian.OptimizedHessianSupport;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.service.RemotingRPCProtocolComponent;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

public class OptimizedHessianFrameworkComponent implements FrameworkComponent {
    private static final Logger logger = LoggerInit.LOGGER_CONFIG;

    private OptimizedHessianSupport optimizedHessianSupport =
            HSFServiceContainer.getInstance(OptimizedHessianSupport.class);

    @Override
    public void init() {
        logger.info("[OptimizedHessian] config [serverSupport={}, clientConfigDeclared={}, clientEnable={}]",
                optimizedHessianSupport.serverSupport(),
                optimizedHessianSupport.clientConfigDeclared(),
                optimizedHessianSupport.clientEnable());
        // If the key was not declared, clientEnable is false, so the flag starts off until a
        // global rule sets it.
        RemotingRPCProtocolComponent.ENABLE_OPTIMIZED_HESSIAN = optimizedHessianSupport.clientEnable();
    }

    @Override
    public String name() {
        return OptimizedHessianFrameworkComponent.class.getName();
    }

}
