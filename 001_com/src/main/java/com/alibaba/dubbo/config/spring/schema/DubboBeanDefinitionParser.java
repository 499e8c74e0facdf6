/*
 * Every constructor and method here throws a RuntimeException at once, so no parser can be built
 * and no element can be parsed. The message is the class name, " was loaded by ", the class
 * loader's string form (or "null" for the bootstrap loader), and then a fixed note about which
 * loader it expects.
 */
package com.alibaba.dubbo.config.spring.schema;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.xml.BeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public class DubboBeanDefinitionParser implements BeanDefinitionParser {

    /**
     * The throw comes before any field is set, so beanClass and required are never stored or read,
     * and no instance ever reaches Spring.
     */
    public DubboBeanDefinitionParser(Class<?> beanClass, boolean required) {
        throw new RuntimeException(new StringBuilder().append(DubboBeanDefinitionParser.class.getName()).append(" was loaded by ").append(DubboBeanDefinitionParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public BeanDefinition parse(Element element, ParserContext parserContext) {
        // It never returns a BeanDefinition, and the exception passes up through Spring's XML
        // parsing.
        throw new RuntimeException(new StringBuilder().append(DubboBeanDefinitionParser.class.getName()).append(" was loaded by ").append(DubboBeanDefinitionParser.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
