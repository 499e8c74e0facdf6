/*
 * Declares an executor rule with nested per-executor items (an id, core and maximum sizes, and
 * validity and default checks), but every constructor and method throws a RuntimeException instead
 * of doing work. Each message is built from the class's binary name, the text " was loaded by ",
 * the class loader that defined the class, and a fixed instruction to load the class through the
 * container. Both constructors throw, so ordinary `new` never yields an ExecutorRule or an
 * ExecutorRuleItem. Code that tries to create either type fails at once, and the message names the
 * loader that picked up this copy.
 */
package com.taobao.hsf.executor;

import com.taobao.hsf.rule.Rule;

import java.util.List;

// Placeholder SDK class: the real implementation is supplied by the Pandora Container, so every member fails here.
public class ExecutorRule implements Rule {

    /**
     * Throws unconditionally, so no ExecutorRule can be created through this constructor, and no
     * subclass can be created either, because its constructor must call this one.
     */
    public ExecutorRule() {
        // StringBuilder.append(Object) writes "null" when getClassLoader() returns null for the
        // bootstrap loader, so the message is still built in that case. For example, under an
        // application loader the message reads com.taobao.hsf.executor.ExecutorRule, then " was
        // loaded by ", then that loader's toString(), then the fixed text.
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static nested, so it can be constructed without an enclosing ExecutorRule; it declares
     * Cloneable, yet every member, clone included, throws the same kind of RuntimeException.
     */
    public static class ExecutorRuleItem implements Cloneable {

        /**
         * Throws before any state is set, so ordinary construction never produces an item on which
         * the accessors below could be called.
         */
        public ExecutorRuleItem() {
            // Uses ExecutorRuleItem.class, so the message names the nested class by its binary
            // name, com.taobao.hsf.executor.ExecutorRule$ExecutorRuleItem, with a dollar sign
            // rather than a dot.
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Getter and setter for the id only in form: neither reads nor stores a value, and each
         * throws.
         */
        public String getId() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        public void setId(String id) {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Core and maximum sizes are plain ints with no range check; the getters and setters throw
         * before any value is read or kept.
         */
        public int getCoreSize() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        public void setCoreSize(int coreSize) {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        public int getMaxSize() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        public void setMaxSize(int maxSize) {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Declared to return a boolean but throws instead, so a caller that branches on validity
         * gets an exception rather than a false result.
         */
        public boolean validate() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Throws rather than reporting whether the item is the default one, so no caller can pick
         * out a default item through this method.
         */
        public boolean isDefault() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Because toString throws, string concatenation or logging that formats an item raises
         * this exception as well.
         */
        @Override
        public String toString() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Returns Object and declares no CloneNotSupportedException; the body throws an unchecked
         * RuntimeException instead of making a copy.
         */
        @Override
        public Object clone() {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }

        /**
         * Throws for every argument, null and the same reference included, so collection lookups
         * that call equals on an item fail too.
         */
        @Override
        public boolean equals(Object obj) {
            throw new RuntimeException(new StringBuilder(ExecutorRuleItem.class.getName()).append(" was loaded by ").append(ExecutorRuleItem.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
        }
    }

    /**
     * Never returns a list, empty or otherwise; callers that iterate over the items fail at this
     * call.
     */
    public List<ExecutorRuleItem> getExecutorRuleItems() {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * The list parameter is never read, so passing null, an empty list or a full one gives the
     * same exception.
     */
    public void setExecutorRuleItems(List<ExecutorRuleItem> executorRuleItems) {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before rawRule is read, so null, empty or malformed text all produce the same
     * exception.
     */
    public void setRawRule(String rawRule) {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Implements the Rule contract by throwing, so a caller holding this type as a Rule sees the
     * same loader message.
     */
    @Override
    public String getName() {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getRawRule() {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of answering, so rule validation never yields true or false through this
     * class.
     */
    @Override
    public boolean validate() {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }

    /**
     * As with the item's toString, formatting or logging an ExecutorRule raises this exception.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder(ExecutorRule.class.getName()).append(" was loaded by ").append(ExecutorRule.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/container/boot/wikis/faq for the solution.").toString());
    }
}
