/*
 * Reads the optimized Hessian switches once, at construction, from the shared configuration. It
 * does so only when SerializerSelector supports the optimized Hessian2 type. Otherwise all three
 * getters return false, so the server never advertises support and the client flag stays off. The
 * getters just return the values cached here.
 */
package com.taobao.hsf.feature.optimized.hessian.impl;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.feature.optimized.hessian.OptimizedHessianSupport;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.SerializerSelector;
import com.taobao.hsf.util.HSFServiceContainer;

public class OptimizedHessianSupportImpl implements OptimizedHessianSupport {

    private Config config = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig();

    private boolean serverSupport;

    private boolean clientConfigDeclared;

    private boolean clientEnable;

    public OptimizedHessianSupportImpl() {
        // When this check fails, the fields keep their Java default of false.
        if (SerializerSelector.getInstance().isSupported(
                SerializeType.OPTIMIZED_HESSIAN2.getName())) {

            // 是否开启serverSupport 端开关
            serverSupport = config.getBoolean(SERVER_ENABLE_IMPROVED_HESSIAN2, true);

            // 配置文件中是否声明了_enable_optimized_hessian
            clientConfigDeclared = config.containsKey(
                    "_enable_optimized_hessian");

            // 如果配置中声明了_enable_optimized_hessian，则取其布尔值
            clientEnable = config.getBoolean(
                    "_enable_optimized_hessian", false);
        }
    }

    @Override
    public boolean serverSupport() {
        return serverSupport;
    }

    @Override
    public boolean clientConfigDeclared() {
        return clientConfigDeclared;
    }

    @Override
    public boolean clientEnable() {
        return clientEnable;
    }

}
