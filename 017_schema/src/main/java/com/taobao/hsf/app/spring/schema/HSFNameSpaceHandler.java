/*
 * Maps the "provider" and "consumer" XML elements of a Spring namespace to one parser type, each
 * given its own bean class.
 */
package com.taobao.hsf.app.spring.schema;

import com.taobao.hsf.app.spring.util.HSFSpringConsumerBean;
import com.taobao.hsf.app.spring.util.HSFSpringProviderBean;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class HSFNameSpaceHandler extends NamespaceHandlerSupport {

    /**
     * Spring calls init before parsing any element of this namespace, so an element not registered
     * here has no parser.
     */
    public void init() {
        //hsf 服务提供者
        this.registerBeanDefinitionParser("provider", new HSFBeanDefinitionParser(HSFSpringProviderBean.class));
        //hsf 服务消费者
        this.registerBeanDefinitionParser("consumer", new HSFBeanDefinitionParser(HSFSpringConsumerBean.class));
    }
}
