/*
 * Extends Spring's AbstractClassTestingTypeFilter, whose match decides from a scanned class's
 * metadata whether the filter applies. Here the constructor and match each throw a
 * RuntimeException naming this class and its class loader.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.filter.AbstractClassTestingTypeFilter;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class ExcludeClassMatchFilter extends AbstractClassTestingTypeFilter {

     /**
      * AbstractClassTestingTypeFilter's implicit no-argument constructor completes first; the
      * throw follows whatever set of class names is passed, null included.
      */
     public ExcludeClassMatchFilter(Set<String> classNames) {
        if(true) {
            throw new RuntimeException(ExcludeClassMatchFilter.class.getName() + " was loaded by "
                    + ExcludeClassMatchFilter.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws for any metadata, so no class is ever matched.
     */
    @Override
    protected boolean match(ClassMetadata metadata) {
        throw new RuntimeException(ExcludeClassMatchFilter.class.getName() + " was loaded by "
                + ExcludeClassMatchFilter.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
