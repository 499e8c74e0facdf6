/*
 * Declares a field annotation, kept at runtime so reflection can read it, that gathers the
 * settings for subscribing to one remote service, with per-method overrides in a nested annotation
 * type. It is itself annotated with Spring's @Autowired, so that meta-annotation is present on
 * every field that carries this annotation.
 */
package com.taobao.hsf.app.spring.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务订阅注解
 *
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Autowired
public @interface HSFConsumer {

    String serviceGroup() default "";

    String serviceVersion() default "";

    /**
     * 客户端超时时间，-1 表示未设置
     * */
    int clientTimeout() default -1;

    /**
     * 是否泛化调用
     * */
    boolean generic() default false;

    /**
     * 是否单例
     * */
    boolean singleton() default true;

    /**
     * 等待地址推送的时间
     * */
    int addressWaitTime() default 3000;

    /**
     * 代理方式
     * */
    String proxyStyle() default "jdk";

    /**
     * 以 future 方式异步调用的方法
     * */
    String[] futureMethods() default {};

    /**
     * 安全密钥
     * */
    String secureKey() default "";

    /**
     * consumer bean 名称
     * */
    String consumerBeanName() default "";

    /**
     * 配置方法维度参数
     * */
    ConsumerMethodSpecial[] methodSpecials() default {};

    /**
     * 建联前 filter
     * */
    String[] includeFilters() default {};

    /**
     * 启用round_robin loadbalancer
     * */
    String enableRRLoadLoadbalancer() default "";

    /**
     * 建联前 router
     * */
    String[] includeRouters() default {};

    /**
     * 使用Server Center获取地址
     */
    String[] configServerCenters() default {};

    // Nested in an annotation type, so it is implicitly public and static. methodName has no
    // default, so every entry listed in methodSpecials must give it, while clientTimeout falls
    // back to -1 and retries to 0.
    @interface ConsumerMethodSpecial {

        /**
         * 方法超时时间
         * */
        int clientTimeout() default -1;

        /**
         * 方法重试次数
         * */
        int retries() default 0;

        /**
         * 方法名
         * */
        String methodName();
    }

}
