/*
 * Stand-in for the Spring support library's registrar behind EnableConfigurationBeanBinding:
 * registers a bean of the annotation's type whose properties are the Environment's properties
 * "prefix.name" (the first source that holds a name wins, as in the Environment).
 */
package com.alibaba.spring.beans.factory.annotation;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.annotation.AnnotationAttributes;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.env.PropertySource;
import org.springframework.core.type.AnnotationMetadata;

public class ConfigurationBeanBindingRegistrar implements ImportBeanDefinitionRegistrar, EnvironmentAware {

    private ConfigurableEnvironment environment;

    public void setEnvironment(Environment environment) {
        this.environment = (ConfigurableEnvironment) environment;
    }

    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        AnnotationAttributes attributes = AnnotationAttributes.fromMap(
                metadata.getAnnotationAttributes(EnableConfigurationBeanBinding.class.getName()));
        String prefix = attributes.getString("prefix") + ".";
        Class<?> type = attributes.getClass("type");
        RootBeanDefinition bean = new RootBeanDefinition(type);
        for (PropertySource<?> source : environment.getPropertySources()) {
            if (!(source instanceof EnumerablePropertySource)) {
                continue;
            }
            for (String name : ((EnumerablePropertySource<?>) source).getPropertyNames()) {
                if (!name.startsWith(prefix)) {
                    continue;
                }
                String property = name.substring(prefix.length());
                PropertyDescriptor descriptor = BeanUtils.getPropertyDescriptor(type, property);
                // Only a name that is a direct writable property of the type binds; a dotted rest
                // such as "a.b" finds no descriptor and is dropped, where the library's binder
                // also sets nested properties.
                if (descriptor != null && descriptor.getWriteMethod() != null
                        && !bean.getPropertyValues().contains(property)) {
                    bean.getPropertyValues().add(property, environment.getProperty(name));
                }
            }
        }
        registry.registerBeanDefinition(type.getName(), bean);
    }
}
