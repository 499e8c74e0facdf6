package com.taobao.hsf.app.spring.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Annotated to make the class a HSF service.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface HSFProvider {

	/**
	 * 服务接口.
	 */
	public Class<?> serviceInterface();

	/**
	 * 服务版本.
	 */
	public String serviceVersion() default "";

	/**
	 * 请求目标机器.
	 */
	public String target() default "";

	/**
	 * 服务分组.
	 */
	public String serviceGroup() default "";

	/**
	 * 服务别名.
	 */
	public String serviceName() default "";

	/**
	 * 服务描述
	 */
	public String serviceDesc() default "";

	/**
	 * 超时时间 单位（毫秒）.
	 */
	public int clientTimeout() default 3000;

	/**
	 * 是否支持异步调用.
	 */
	public boolean supportAsynCall() default false;

	/**
	 * 写模式.
	 */
	public String writeMode() default "";

	/**
	 * 线程池核心线程数.
	 */
	public int corePoolSize() default 0;

	/**
	 * 线程池最大线程数.
	 */
	public int maxPoolSize() default 0;

	/**
	 * 是否延迟发布.
	 */
	public boolean delayedPublish() default false;

}
