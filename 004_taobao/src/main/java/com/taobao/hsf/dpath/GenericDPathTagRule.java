/*
 * Declares a DPathCommonTagRule subclass for generic invocations, as its Javadoc says, with a
 * factory, a tag lookup and a name accessor. The constructor hands null and false to the parent
 * and then throws. create, doGetDPathTag and getName throw the same RuntimeException, so no rule
 * object is produced and no tag is derived.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.invocation.Invocation;

/**
 * 泛化调用时DPath tag key规则
 *
 */
public class GenericDPathTagRule extends DPathCommonTagRule {

    /**
     * As a compile-time constant it is inlined at each use site, so callers can read the value
     * $invoke without running any of this class's throwing code.
     */
    public static final String GENERIC_INVOKE_METHOD = "$invoke";

    public GenericDPathTagRule(DPathCommonTagRule dPathCommonTagRule, String dPathTagKey) {
        // Java requires the super call first, so the parent constructor runs with null and false
        // arguments before the exception is thrown, and any side effect it has still happens.
        super(null, false, null, null, null);
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.GenericDPathTagRule was loaded by ")
                    .append(GenericDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    /**
     * This static factory throws too, so neither it nor the constructor yields a
     * GenericDPathTagRule.
     */
    public static GenericDPathTagRule create(DPathCommonTagRule dPathTagRule, String dPathTagKey) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.GenericDPathTagRule was loaded by ")
                    .append(GenericDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public String doGetDPathTag(Invocation invocation) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.GenericDPathTagRule was loaded by ")
                    .append(GenericDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public String getName() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.GenericDPathTagRule was loaded by ")
                    .append(GenericDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

}
