/*
 * Declares a checked exception type, but each of its three constructors calls the no-argument
 * super constructor and then throws a RuntimeException naming the class and its class loader. No
 * RouteRuleParserException object can be created from this class, so code that tries to throw one
 * gets the RuntimeException instead.
 */
package com.taobao.hsf.route.service;

public class RouteRuleParserException
        extends Exception
{
    public RouteRuleParserException()
    {
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append(RouteRuleParserException.class.getName()).append(" was loaded by ").append(RouteRuleParserException.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
        }
    }
    public RouteRuleParserException(String message) {
        // The message is not passed to super and is never read; the constructor throws before
        // anything could use it.
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append(RouteRuleParserException.class.getName()).append(" was loaded by ").append(RouteRuleParserException.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
        }
    }

    public RouteRuleParserException(String message, Throwable cause) {
        // Both message and cause are dropped, so the thrown RuntimeException carries neither of
        // them.
        super();
        if (true) {
            throw new RuntimeException(new StringBuilder().append(RouteRuleParserException.class.getName()).append(" was loaded by ").append(RouteRuleParserException.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
        }
    }
}
