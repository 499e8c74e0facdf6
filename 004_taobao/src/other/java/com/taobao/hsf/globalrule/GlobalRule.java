/*
 * Declares GlobalRule with only a public constructor, which throws a RuntimeException naming the
 * class, its loader and the container meant to load it, so no GlobalRule object can be made.
 */
package com.taobao.hsf.globalrule;

public class GlobalRule {
    
    public GlobalRule() {
        throw new RuntimeException(new StringBuilder(128)
                .append(GlobalRule.class.getName())
                .append(" was loaded by ")
                .append(GlobalRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
