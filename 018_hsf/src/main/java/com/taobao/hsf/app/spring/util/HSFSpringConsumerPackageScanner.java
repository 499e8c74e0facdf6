/*
 * Scans the configured packages for interfaces and registers, for each one found, a bean
 * definition of HSFSpringConsumerBean, so that the interface can be autowired as a remote proxy.
 * doScan is invoked through the parent's postProcessBeanFactory. It runs a component scanner whose
 * candidates are chosen by include and exclude class filters and named by a prefix/suffix name
 * generator. Each interface's definition first receives the shared settings from this scanner's
 * setters, then any per-interface overrides from the InterfaceSpecial entries. The setters must
 * run before the bean factory is post-processed, because their values are read only during doScan.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.spring.util.scanner.ExcludeClassMatchFilter;
import com.taobao.hsf.app.spring.util.scanner.HSFBeanNameGenerator;
import com.taobao.hsf.app.spring.util.scanner.HSFConsumerBeanDefinitionScanner;
import com.taobao.hsf.app.spring.util.scanner.IncludeClassMatchFilter;
import com.taobao.hsf.app.spring.util.scanner.InterfaceSpecial;
import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.beans.FatalBeanException;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionReaderUtils;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.annotation.ScannedGenericBeanDefinition;

/**
 * 按包扫描接口并为其注册HSF消费者Bean
 * 
 */
public class HSFSpringConsumerPackageScanner extends HSFSpringPackageScanner {

    /**
     * Held as a class name rather than a class literal; doScan resolves it through the bean
     * factory's class loader.
     */
    private static final String HSF_CONSUMER_BEAN = "com.taobao.hsf.app.spring.util.HSFSpringConsumerBean";
    public static final String PACKAGE_DELIMITER = ",";
    /**
     * Shared defaults kept as strings and copied into every generated definition. Spring converts
     * them to the consumer bean's setter types, such as int for clientTimeout, when the bean is
     * created.
     */
    private String version;
    private String group;
    private String clientTimeout;
    private String maxWaitTimeForCsAddress;
    private String generic;
    private String secureKey;
    private String proxyStyle;
    /**
     * Per-interface overrides, keyed by fully qualified interface name.
     */
    private final Map<String, InterfaceSpecial> interfaceSpecialMap = new HashMap<String, InterfaceSpecial>();
    private Set<String> includes;
    private Set<String> excludes;
    private String beanNamePrefix;
    private String beanNameSurfix;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setClientTimeout(String clientTimeout) {
        this.clientTimeout = clientTimeout;
    }

    public void setMaxWaitTimeForCsAddress(String maxWaitTimeForCsAddress) {
        this.maxWaitTimeForCsAddress = maxWaitTimeForCsAddress;
    }

    public void setGeneric(String generic) {
        this.generic = generic;
    }

    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey;
    }

    public void setProxyStyle(String proxyStyle) {
        this.proxyStyle = proxyStyle;
    }

    public void setInterfaceSpecials(InterfaceSpecial[] interfaceSpecials) {
        // The array must not be null, since it is iterated directly. When two entries share an
        // interface name, the later one replaces the earlier.
        for (InterfaceSpecial is : interfaceSpecials) {
            interfaceSpecialMap.put(is.getInterfaceName(), is);
        }
    }

    public void setExcludes(Set<String> excludes) {
        this.excludes = excludes;
    }

    public void setIncludes(Set<String> includes) {
        this.includes = includes;
    }

    public void setBeanNamePrefix(String beanNamePrefix) {
        this.beanNamePrefix = beanNamePrefix;
    }

    public void setBeanNameSurfix(String beanNameSurfix) {
        this.beanNameSurfix = beanNameSurfix;
    }

    protected void doScan(final DefaultListableBeanFactory beanFactory) throws BeansException {
        HSFConsumerBeanDefinitionScanner scanner =
                new HSFConsumerBeanDefinitionScanner(beanFactory, false);
        BeanNameGenerator beanNameGenerator = new HSFBeanNameGenerator(beanNamePrefix, beanNameSurfix);
        scanner.setBeanNameGenerator(beanNameGenerator);
        // Clears any registered filters, so the two filters below are the only ones in effect.
        scanner.resetFilters(false);
        scanner.addIncludeFilter(new IncludeClassMatchFilter(includes));
        scanner.addExcludeFilter(new ExcludeClassMatchFilter(excludes));

        List<String> candidataPackages = getPackageList();
        Set<BeanDefinitionHolder> beanDefinitions = scanner.doScan(candidataPackages
                .toArray(new String[0]));

        for (BeanDefinitionHolder bdh : beanDefinitions) {
            ScannedGenericBeanDefinition beandefSource = ((ScannedGenericBeanDefinition) bdh.getBeanDefinition());
            // Only interfaces get consumer definitions; scanned classes are skipped.
            if (!beandefSource.getMetadata().isInterface()) {
                continue;
            }
            String interfaceName = beandefSource.getMetadata().getClassName();

            AbstractBeanDefinition beandef = null;
            try {
                // Loads the consumer bean class with the factory's class loader. If the class
                // cannot be found, the FatalBeanException stops post-processing of the whole
                // factory.
                beandef = BeanDefinitionReaderUtils.createBeanDefinition(null,
                        HSF_CONSUMER_BEAN, beanFactory.getBeanClassLoader());
            } catch (ClassNotFoundException e) {
                throw new FatalBeanException("Failed to load consumer bean", e);
            }
            initConsumerBeanDefinition(beandef, interfaceName);
            // Marks the definition as an autowire candidate, so other beans can have it injected
            // by type.
            beandef.setAutowireCandidate(true);
            // The consumer definition is registered under the name the scanner generated for the
            // interface, using the configured prefix and suffix.
            beanFactory.registerBeanDefinition(bdh.getBeanName(), beandef);
        }
    }

    private void initConsumerBeanDefinition(AbstractBeanDefinition beandef, String interfaceName) {
        // Global values are added first. addStringProperty skips null or empty values, so any
        // unset setting leaves the consumer bean's own default in place.
        addStringProperty(beandef, "interfaceName", interfaceName);
        addStringProperty(beandef, "version", version);
        addStringProperty(beandef, "group", group);
        addStringProperty(beandef, "clientTimeout", clientTimeout);
        addStringProperty(beandef, "maxWaitTimeForCsAddress", maxWaitTimeForCsAddress);
        addStringProperty(beandef, "generic", generic);
        addStringProperty(beandef, "secureKey", secureKey);
        addStringProperty(beandef, "proxyStyle", proxyStyle);
        if (interfaceSpecialMap.containsKey(interfaceName)) {
            InterfaceSpecial interfaceSpecial = interfaceSpecialMap.get(interfaceName);
            if (null != interfaceSpecial) {
                // Adding a property again replaces its earlier value, so overrides win. With a
                // global version "1.0.0" and an override version "2.0.0", the bean gets "2.0.0";
                // an override with a null or empty version leaves "1.0.0".
                addStringProperty(beandef, "version", interfaceSpecial.getVersion());
                addStringProperty(beandef, "group", interfaceSpecial.getGroup());
                addStringProperty(beandef, "clientTimeout", interfaceSpecial.getClientTimeout());
                List<MethodSpecial> methodSpecials = interfaceSpecial.getMethodSpecials();
                if (null != methodSpecials && !methodSpecials.isEmpty()) {
                    // Passed through addProperty as a raw Object array, not as a string value; a
                    // null or empty list adds nothing.
                    addProperty(beandef, "methodSpecials", methodSpecials.toArray());
                }
            }
        }
    }
}
