/*
 * Runs as a BeanFactoryPostProcessor before ordinary beans are created. It walks the type of every
 * bean definition for @HSFConsumer fields and registers one HSFSpringConsumerBean definition per
 * distinct derived name. It records each field's bean name in consumerBeanNames, then wraps the
 * factory's autowire candidate resolver. That resolver reads the same map later, during injection.
 * setEnvironment must have run first, because the names embed resolved placeholders.
 */
package com.taobao.hsf.app.spring.util.consumer;

import com.taobao.hsf.app.spring.util.AsyncMethod;
import com.taobao.hsf.app.spring.util.HSFSpringConsumerBean;
import com.taobao.hsf.app.spring.util.annotation.HSFConsumer;
import com.taobao.hsf.model.metadata.MethodSpecial;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.FatalBeanException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.AutowireCandidateResolver;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.util.ReflectionUtils;

/**
 * Gives each @HSFConsumer field of the application's beans a consumer built from the annotation: an
 * {@link HSFSpringConsumerBean} per interface, version and group (or per consumerBeanName; singleton = false
 * gives the field its own). The field stays an @Autowired injection point; it is resolved to that consumer bean
 * only, and the consumer beans take no part in other autowiring.
 */
public class HSFConsumerSpringPostProcessor  implements EnvironmentAware, BeanFactoryPostProcessor {
    /**
     * Property names of the consumer bean.
     */
    public static final String INCLUDE_FILTERS = "includeFilters";
    public static final String ENABLE_RR_LOADBALANCER = "enableRRLoadbalancer";

    /**
     * Read by registerConsumerBean; if it is still null, the first annotated field throws a
     * NullPointerException.
     */
    private Environment environment;

    /**
     * The consumer bean each @HSFConsumer field receives.
     */
    private final Map<Field, String> consumerBeanNames = new HashMap<Field, String>();

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        // registerBeanDefinition and setAutowireCandidateResolver are not on
        // ConfigurableListableBeanFactory, so any other factory is rejected outright.
        if (!(beanFactory instanceof DefaultListableBeanFactory)) {
            throw new FatalBeanException("@HSFConsumer not supported in this spring container");
        }
        DefaultListableBeanFactory registry = (DefaultListableBeanFactory) beanFactory;
        // One callback is shared by all beans, so a field reached through several beans, for
        // example via a common superclass, is registered once.
        ConsumerFieldCallback callback = new ConsumerFieldCallback();
        for (String beanName : registry.getBeanDefinitionNames()) {
            // false keeps Spring from initializing FactoryBeans just to learn a type; a null type
            // skips the bean along with its fields.
            Class<?> beanType = registry.getType(beanName, false);
            if (beanType != null) {
                ReflectionUtils.doWithFields(beanType, callback);
            }
        }
        for (Field field : callback.getFields()) {
            consumerBeanNames.put(field, registerConsumerBean(registry, field, field.getAnnotation(HSFConsumer.class)));
        }
        // The previous resolver is wrapped, not replaced, so every other injection point keeps its
        // qualifier, @Value and @Lazy handling.
        registry.setAutowireCandidateResolver(new ConsumerFieldResolver(registry.getAutowireCandidateResolver()));
    }

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    /**
     * Example: field svc of type a.b.Api in class a.b.Client, with version 1.0 and group g, gets
     * a.b.Api:1.0:g. With singleton false it gets a.b.Api:1.0:g#a.b.Client.svc. With an empty
     * version and group it gets a.b.Api::.
     */
    private String registerConsumerBean(DefaultListableBeanFactory registry, Field field, HSFConsumer consumer) {
        // resolvePlaceholders leaves unresolvable ${...} text as written instead of failing;
        // consumerBeanName below gets no resolution at all.
        String version = environment.resolvePlaceholders(consumer.serviceVersion());
        String group = environment.resolvePlaceholders(consumer.serviceGroup());
        String beanName = consumer.consumerBeanName();
        if (beanName.isEmpty()) {
            beanName = field.getType().getName() + ":" + version + ":" + group;
        }
        if (!consumer.singleton()) {
            beanName = beanName + "#" + field.getDeclaringClass().getName() + "." + field.getName();
        }
        // The first field to produce a name fixes its settings; later fields sharing that name, or
        // a definition registered elsewhere under it, are reused and their own attributes ignored.
        if (registry.containsBeanDefinition(beanName)) {
            return beanName;
        }

        // Only these three are always set; each property below is added only for a non-empty,
        // positive or true attribute.
        BeanDefinitionBuilder builder = BeanDefinitionBuilder.genericBeanDefinition(HSFSpringConsumerBean.class)
                .addPropertyValue("interfaceClass", field.getType())
                .addPropertyValue("maxWaitTimeForCsAddress", consumer.addressWaitTime())
                .addPropertyValue("proxyStyle", consumer.proxyStyle());
        if (!version.isEmpty()) {
            builder.addPropertyValue("version", version);
        }
        if (!group.isEmpty()) {
            builder.addPropertyValue("group", group);
        }
        if (consumer.clientTimeout() > 0) {
            builder.addPropertyValue("clientTimeout", consumer.clientTimeout());
        }
        if (consumer.generic()) {
            builder.addPropertyValue("generic", "true");
        }
        if (!consumer.secureKey().isEmpty()) {
            builder.addPropertyValue("secureKey", consumer.secureKey());
        }
        // Each future method string goes through AsyncMethod and is stored in its toString form.
        if (consumer.futureMethods().length > 0) {
            List<String> asyncallMethods = new ArrayList<String>();
            for (String method : consumer.futureMethods()) {
                asyncallMethods.add(new AsyncMethod(method).toString());
            }
            builder.addPropertyValue("asyncallMethods", asyncallMethods);
        }
        if (consumer.methodSpecials().length > 0) {
            List<MethodSpecial> methodSpecials = new ArrayList<MethodSpecial>();
            for (HSFConsumer.ConsumerMethodSpecial special : consumer.methodSpecials()) {
                MethodSpecial methodSpecial = new MethodSpecial();
                methodSpecial.setMethodName(special.methodName());
                methodSpecial.setClientTimeout(special.clientTimeout());
                methodSpecial.setRetries(special.retries());
                methodSpecials.add(methodSpecial);
            }
            builder.addPropertyValue("methodSpecials", methodSpecials.toArray(new MethodSpecial[0]));
        }
        if (consumer.includeFilters().length > 0) {
            builder.addPropertyValue(INCLUDE_FILTERS, Arrays.asList(consumer.includeFilters()));
        }
        if (!consumer.enableRRLoadLoadbalancer().isEmpty()) {
            builder.addPropertyValue(ENABLE_RR_LOADBALANCER, consumer.enableRRLoadLoadbalancer());
        }
        if (consumer.includeRouters().length > 0) {
            builder.addPropertyValue("includeRouters", Arrays.asList(consumer.includeRouters()));
        }
        if (consumer.configServerCenters().length > 0) {
            builder.addPropertyValue("configserverCenter", Arrays.asList(consumer.configServerCenters()));
        }
        AbstractBeanDefinition beanDefinition = builder.getBeanDefinition();
        // Marked as no autowire candidate, which Spring's standard resolvers respect for every
        // other injection point; ConsumerFieldResolver accepts the bean for its mapped field
        // without checking this flag.
        beanDefinition.setAutowireCandidate(false);
        // Gives the field's interface as the object type, so type matching can see what this
        // definition produces before it is created.
        beanDefinition.setAttribute(FactoryBean.OBJECT_TYPE_ATTRIBUTE, field.getType());
        registry.registerBeanDefinition(beanName, beanDefinition);
        return beanName;
    }

    /**
     * Resolves an @HSFConsumer field to its consumer bean; every other injection point as before.
     */
    private class ConsumerFieldResolver implements AutowireCandidateResolver {

        private final AutowireCandidateResolver resolver;

        ConsumerFieldResolver(AutowireCandidateResolver resolver) {
            this.resolver = resolver;
        }

        /**
         * Constructor and method parameters have no field and always delegate. A mapped field
         * accepts only the bean with its recorded name, so another bean of the same interface is
         * never chosen for it.
         */
        @Override
        public boolean isAutowireCandidate(BeanDefinitionHolder bdHolder, DependencyDescriptor descriptor) {
            String consumerBeanName = descriptor.getField() == null ? null : consumerBeanNames.get(descriptor.getField());
            if (consumerBeanName != null) {
                return consumerBeanName.equals(bdHolder.getBeanName());
            }
            return resolver.isAutowireCandidate(bdHolder, descriptor);
        }

        /**
         * The remaining methods delegate unchanged, so required=false and lazy proxies behave as
         * before, mapped fields included.
         */
        @Override
        public boolean isRequired(DependencyDescriptor descriptor) {
            return resolver.isRequired(descriptor);
        }

        @Override
        public boolean hasQualifier(DependencyDescriptor descriptor) {
            return resolver.hasQualifier(descriptor);
        }

        @Override
        public Object getSuggestedValue(DependencyDescriptor descriptor) {
            return resolver.getSuggestedValue(descriptor);
        }

        @Override
        public Object getLazyResolutionProxyIfNecessary(DependencyDescriptor descriptor, String beanName) {
            return resolver.getLazyResolutionProxyIfNecessary(descriptor, beanName);
        }
    }
}
