package com.taobao.hsf.app.spring.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * 服务发表注解
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface HSFProvider {

    /**
     * @Deprecated 兼容target
     * */
    @Deprecated
    String value() default "";

    /**
     * @Deprecated 请使用 serviceInterface() 进行替换
     * */
    @Deprecated
    String target() default "";

    /**
     * 服务接口
     * */
    Class<?> serviceInterface() default Object.class;

    /**
     * 服务版本
     * */
    String serviceVersion() default "";

    /**
     * 服务分组
     * */
    String serviceGroup() default "";

    /**
     * 服务名
     * */
    String serviceName() default "";

    /**
     * 客户端超时时间
     */
    int clientTimeout() default 3000;

    /** 
     * 建联超时时间
     * */
    int connectTimeout() default 1000;

    /**
     * 写模式
     * */
    String writeMode() default "";

    /**
     * 单元类型
     * */
    String unitType() default "";

    /**
     * 路由
     * */
    int route() default -1;

    /**
     * 核心线程池大小
     * */
    int corePoolSize() default 0;

    /**
     * 最大线程池大小
     * */
    int maxPoolSize() default 0;

    /**
     * 设置provider是否延迟发布，默认为否
     */
    boolean delayedPublish() default false;

    /**
     * 已废弃，不再作为注解配置项
     * */
    @Deprecated
    String[] configServerCenters() default {};

    /**
     * 是否支持异步调用
     * */
    boolean supportAsynCall() default false;

    /**
     * 服务描述
     * */
    String serviceDesc() default "";

    /**
     * 配置序列化方式
     * */
    String serializeType() default "hessian";

    /**
     * 配置服务级filter
     * */
    String[] includeFilters() default {};

    /**
     * 配置是否开启 txc（默认不开启）
     * */
    boolean enableTXC() default false;

    /**
     * 是否需要鉴权，默认不需要
     * */
    boolean needAuth() default false;
}
