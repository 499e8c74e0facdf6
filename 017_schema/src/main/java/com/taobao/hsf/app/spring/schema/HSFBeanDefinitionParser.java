package com.taobao.hsf.app.spring.schema;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.beans.factory.xml.BeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.StringUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Makes a bean of the given class from an hsf:provider or hsf:consumer element: each attribute sets
 * the property of its name, "ref" sets the target to that bean, each child element is a list (in
 * Spring's own list content) for the property of its name, and "id" names the bean.
 */
public class HSFBeanDefinitionParser implements BeanDefinitionParser {

    private final Class<?> beanClass;

    public HSFBeanDefinitionParser(Class<?> beanClass) {
        this.beanClass = beanClass;
    }

    public BeanDefinition parse(Element element, ParserContext parserContext) {
        RootBeanDefinition beanDefinition = new RootBeanDefinition(beanClass);
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attribute = (Attr) attributes.item(i);
            String name = parserContext.getDelegate().getLocalName(attribute);
            if ("id".equals(name) || attribute.getName().startsWith("xmlns")) {
                continue;
            }
            if ("ref".equals(name)) {
                beanDefinition.getPropertyValues().add("target", new RuntimeBeanReference(attribute.getValue()));
            } else {
                beanDefinition.getPropertyValues().add(name, attribute.getValue());
            }
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                beanDefinition.getPropertyValues().add(parserContext.getDelegate().getLocalName(child),
                        parserContext.getDelegate().parseListElement((Element) child, beanDefinition));
            }
        }
        String id = element.getAttribute("id");
        if (!StringUtils.hasText(id)) {
            id = parserContext.getReaderContext().generateBeanName(beanDefinition);
        }
        parserContext.getRegistry().registerBeanDefinition(id, beanDefinition);
        return beanDefinition;
    }
}
