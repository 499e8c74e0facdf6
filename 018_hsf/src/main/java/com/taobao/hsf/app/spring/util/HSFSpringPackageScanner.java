/*
 * Base Spring bean-factory post-processor for package scanning. postProcessBeanFactory checks the
 * factory type and hands the factory to the subclass's doScan. doScan uses getPackageList to read
 * the comma-separated packageName, and the two add helpers to fill the property values of the
 * definitions it creates.
 */
package com.taobao.hsf.app.spring.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.PropertyValue;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.TypedStringValue;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

public abstract class HSFSpringPackageScanner implements BeanFactoryPostProcessor {

    public static final String PACKAGE_DELIMITER = ",";
    private String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory)
            throws BeansException {
        // Scanning has to register new definitions, so any factory that is not a
        // DefaultListableBeanFactory, or a subclass of one, is rejected with a RuntimeException.
        if (!DefaultListableBeanFactory.class.isAssignableFrom(beanFactory.getClass())) {
            throw new RuntimeException("package scanner not supported in this spring container");
        }

        doScan((DefaultListableBeanFactory) beanFactory);
    }

    protected abstract void doScan(final DefaultListableBeanFactory beanFactory) throws BeansException;

    protected List<String> getPackageList() {
        List<String> packageList = new ArrayList<String>();
        if (null != packageName && !packageName.isEmpty()) {
            // Splits on commas only, and entries are trimmed. For example, "a.b, c.d" yields
            // "a.b" and "c.d". A null or empty packageName gives an empty list.
            String[] packageNames = packageName.split(PACKAGE_DELIMITER);
            // String.split drops trailing empty pieces but keeps inner ones. So "a.b,,c.d" also
            // yields an empty entry, while "a.b," yields only "a.b".
            for (String name : packageNames) {
                packageList.add(name.trim());
            }
        }

        return packageList;
    }

    protected void addStringProperty(AbstractBeanDefinition beandef, String key, String value) {
        TypedStringValue valueHolder = null;
        PropertyValue propertyValue = null;

        // A null or empty key adds nothing.
        if (key == null || key.isEmpty()) {
            return;
        }
        // A null or empty value adds nothing, so any earlier value for the same key stays.
        // Otherwise the text is wrapped as a TypedStringValue, and Spring converts it to the
        // setter's type when the bean is built.
        if (null != value && !value.isEmpty()) {
            valueHolder = new TypedStringValue(value);
        }
        if (valueHolder != null) {
            propertyValue = new PropertyValue(key, valueHolder);
            beandef.getPropertyValues().addPropertyValue(propertyValue);
        }
    }

    protected void addProperty(AbstractBeanDefinition beandef, String key, Object value) {
        if (key == null || key.isEmpty()) {
            return;
        }
        // Unlike addStringProperty, only null is skipped; empty arrays or strings are added as
        // given.
        if (null == value) {
            return;
        }
        beandef.getPropertyValues().addPropertyValue(new PropertyValue(key, value));
    }
}
