package com.taobao.hsf.app.spring.util.scanner;

import org.springframework.beans.factory.support.BeanDefinitionRegistry;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class HSFProviderBeanDefinitionScanner extends HSFBeanDefinitionScanner {

     public HSFProviderBeanDefinitionScanner(BeanDefinitionRegistry registry,
                                             boolean useDefaultFilters) {
        // Passing this class makes the message name the provider scanner rather than its parent.
        super(notLoadedByPandora(HSFProviderBeanDefinitionScanner.class), false);
    }

}
