/*
 * Keeps two process-wide lists of HTTP interceptors and returns the first one that accepts a
 * request. Ordinary interceptors can be added and removed, core ones only added, and accept always
 * checks ordinary ones first.
 */
package com.taobao.hsf.remoting;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * HTTP请求拦截工具类
 */
public class HSFHttpInterceptors {

    /**
     * Copy-on-write lets accept iterate a snapshot while other threads register or unregister,
     * without locking.
     */
    public static CopyOnWriteArrayList<HSFHttpInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public static CopyOnWriteArrayList<HSFHttpInterceptor> coreInterceptors = new CopyOnWriteArrayList<>();

    public static void registerCore(HSFHttpInterceptor interceptor){
        coreInterceptors.add(interceptor);
    }

    /**
     * 注册一个Http拦截器
     * @param interceptor 要注册的拦截器
     */
    public static void register(HSFHttpInterceptor interceptor){
        interceptors.add(interceptor);
    }

    /**
     * 注销一个Http拦截器
     * @param interceptor 要注销的拦截器
     */
    public static void unregister(HSFHttpInterceptor interceptor){
        // Removes only the first matching entry, so an interceptor registered twice stays
        // registered once.
        interceptors.remove(interceptor);
    }

    /**
     * 依次询问已注册的拦截器与核心拦截器是否接受该请求
     * @param hsfHttpRequest http请求
     * @return 被接受返回该HSFHttpInterceptor，否则返回null
     */
    public static HSFHttpInterceptor accept(HSFHttpRequest hsfHttpRequest){
        // Registration order sets priority, so a request both lists would accept goes to the
        // ordinary interceptor.
        for(HSFHttpInterceptor interceptor : interceptors){
            if(interceptor.accept(hsfHttpRequest)) {
                return interceptor;
            }
        }
        for(HSFHttpInterceptor interceptor : coreInterceptors){
            if(interceptor.accept(hsfHttpRequest)) {
                return interceptor;
            }
        }
        // Also reached when both lists are empty.
        return null;
    }
}
