/*
 * Declares a class whose only member, the constructor, throws a RuntimeException naming the class
 * and its loader, so it cannot be instantiated.
 */
package com.taobao.hsf.plugins.octopus;

public class MockUtils {

    @SuppressWarnings("unused")
    public MockUtils(){
        throw new RuntimeException(new StringBuilder().append(MockUtils.class.getName()).append(" was loaded by ").append(MockUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
