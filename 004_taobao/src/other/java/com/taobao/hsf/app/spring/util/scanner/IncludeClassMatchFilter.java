/*
 * Has the type-filter shape that Spring's scanners accept, through AbstractClassTestingTypeFilter.
 * Yet constructing it or calling match throws a RuntimeException that names this class and the
 * class loader it came from.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.filter.AbstractClassTestingTypeFilter;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class IncludeClassMatchFilter extends AbstractClassTestingTypeFilter {

     /**
      * The superclass's implicit constructor runs, then the throw; an empty, null or full
      * classNames set all end the same way.
      */
     public IncludeClassMatchFilter(Set<String> classNames) {
        if(true) {
            throw new RuntimeException(IncludeClassMatchFilter.class.getName() + " was loaded by "
                    + IncludeClassMatchFilter.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Never returns true or false; any call ends in the exception.
     */
    @Override
    protected boolean match(ClassMetadata metadata) {
        throw new RuntimeException(IncludeClassMatchFilter.class.getName() + " was loaded by "
                + IncludeClassMatchFilter.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
