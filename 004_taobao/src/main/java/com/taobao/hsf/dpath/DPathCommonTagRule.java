/*
 * This tag rule takes a raw rule, an overwrite flag, two reflective Method objects and a target
 * object, but stores none of them. Construction and getName throw, and the tag hook throws
 * AbstractMethodError.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.invocation.Invocation;

import java.lang.reflect.Method;

public class DPathCommonTagRule extends AbstractDPathTagRule {

    public DPathCommonTagRule(String rawRule, boolean overwrite, Method getTagMethod, Method ruleMethod, Object proxy) {
        // super(null, false) throws before this body runs, so a caller sees the message naming
        // AbstractDPathTagRule, not this class.
        super(null, false);
        throw new RuntimeException(new StringBuilder()
                .append(DPathCommonTagRule.class.getName())
                .append(" was loaded by ")
                .append(DPathCommonTagRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public String getName() {
        throw new RuntimeException(new StringBuilder()
                .append(DPathCommonTagRule.class.getName())
                .append(" was loaded by ")
                .append(DPathCommonTagRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws an Error rather than a RuntimeException, so a catch of RuntimeException or Exception
     * does not stop it.
     */
    @Override
    protected String doGetDPathTag(Invocation invocation) {
        throw new AbstractMethodError();
    }
}
