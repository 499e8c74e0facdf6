/*
 * Scans the configured packages for classes annotated with HSFProvider. For each class found, it
 * registers an extra HSFSpringProviderBean definition whose properties are copied from that
 * annotation. The scanned class keeps its own bean name. The generated definition points back at
 * it through a runtime bean reference, so the container resolves the annotated bean when it
 * creates the provider bean.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.spring.util.annotation.HSFProvider;
import com.taobao.hsf.app.spring.util.scanner.ExcludeClassMatchFilter;
import com.taobao.hsf.app.spring.util.scanner.HSFProviderBeanDefinitionScanner;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.core.annotation.AnnotationAttributes;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * 按包扫描带 {@link HSFProvider} 注解的类, 为每个类注册一个发布它的 {@link HSFSpringProviderBean}
 */
public class HSFSpringProviderPackageScanner extends HSFSpringBaseProcessor {

    /**
     * Each match yields two definitions: the scanned class itself, and a provider bean whose
     * target refers to it by name.
     */
    protected void doScan(DefaultListableBeanFactory beanFactory) throws BeansException {
        HSFProviderBeanDefinitionScanner scanner = new HSFProviderBeanDefinitionScanner(beanFactory, false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(HSFProvider.class));
        scanner.addExcludeFilter(new ExcludeClassMatchFilter(null));

        for (BeanDefinitionHolder bdh : scanner.doScan(getPackageList().toArray(new String[0]))) {
            // Attributes are read with class values turned into strings, so serviceInterface and
            // target can be read with getString. The cast assumes that every definition the
            // scanner returns is an AnnotatedBeanDefinition.
            AnnotationAttributes provider = AnnotationAttributes.fromMap(((AnnotatedBeanDefinition) bdh
                    .getBeanDefinition()).getMetadata().getAnnotationAttributes(HSFProvider.class.getName(), true));
            String serviceInterface = provider.getString("serviceInterface");
            // An interface left at java.lang.Object falls back to target, then to value. For
            // example, with serviceInterface Object, target empty and value "com.demo.Foo", the
            // result is "com.demo.Foo".
            if (Object.class.getName().equals(serviceInterface)) {
                serviceInterface = provider.getString("target").isEmpty() ? provider.getString("value") : provider
                        .getString("target");
            }

            RootBeanDefinition beandef = new RootBeanDefinition(HSFSpringProviderBean.class);
            addStringProperty(beandef, "serviceInterface", serviceInterface);
            addStringProperty(beandef, "serviceVersion", provider.getString("serviceVersion"));
            addStringProperty(beandef, "serviceGroup", provider.getString("serviceGroup"));
            addStringProperty(beandef, "serviceName", provider.getString("serviceName"));
            addStringProperty(beandef, "serviceDesc", provider.getString("serviceDesc"));
            addStringProperty(beandef, "serializeType", provider.getString("serializeType"));
            addStringProperty(beandef, "writeMode", provider.getString("writeMode"));
            addProperty(beandef, "clientTimeout", provider.getNumber("clientTimeout"));
            // Pool sizes are added only when positive, so 0 or a negative value leaves the
            // property unset on the provider definition.
            if (provider.<Integer>getNumber("corePoolSize") > 0) {
                addStringProperty(beandef, "corePoolSize", String.valueOf(provider.getNumber("corePoolSize")));
            }
            if (provider.<Integer>getNumber("maxPoolSize") > 0) {
                addStringProperty(beandef, "maxPoolSize", String.valueOf(provider.getNumber("maxPoolSize")));
            }
            addStringProperty(beandef, "delayedPublish", String.valueOf(provider.getBoolean("delayedPublish")));
            addStringProperty(beandef, "supportAsynCall", String.valueOf(provider.getBoolean("supportAsynCall")));
            // The target is a reference by name, which the container resolves when the provider
            // bean is created, not when it is registered.
            addProperty(beandef, "target", new RuntimeBeanReference(bdh.getBeanName()));
            // The suffix keeps the provider's name apart from the scanned bean's name, which the
            // target reference above depends on.
            beanFactory.registerBeanDefinition(bdh.getBeanName() + Constants.GENERATE_HSFPROVIDERBEAN_SUFFIX, beandef);
        }
    }
}
