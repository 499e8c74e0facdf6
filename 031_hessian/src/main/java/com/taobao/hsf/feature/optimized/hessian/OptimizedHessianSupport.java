/*
 * Contract for the optimized Hessian switches, shared as one singleton: whether the server side is
 * on, whether the application declared the client key, and that key's value.
 */
package com.taobao.hsf.feature.optimized.hessian;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

@Shared
@Scope(Scope.Option.SINGLETON)
public interface OptimizedHessianSupport {


    /**
     * 是否开启服务端性能优化hessian
     */
    public boolean serverSupport();


    /**
     * 是否在应用中配置_enable_optimized_hessian参数了
     */
    public boolean clientConfigDeclared();

    /**
     * 配置项"_enable_optimized_hessian"的值
     */

    public boolean clientEnable();

    /**
     * Config key for the server switch; the implementation reads it with a default of true.
     */
    public static final String SERVER_ENABLE_IMPROVED_HESSIAN2 = "enableImprovedHessian2";

}
