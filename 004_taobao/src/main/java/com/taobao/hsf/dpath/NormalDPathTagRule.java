/*
 * Declares a DPathCommonTagRule subclass for ordinary, non-generic calls, built from a parent
 * rule, a tag key and a type. Like GenericDPathTagRule, it runs the parent constructor with null
 * and false arguments and then throws. doGetDPathTag and getName also throw, so no tag is ever
 * read from an invocation.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.invocation.Invocation;

/**
 * 普通调用时DPath tag key规则, 泛化调用不在这里处理, 具体访问 {@link GenericDPathTagRule}
 *
 */
public class NormalDPathTagRule extends DPathCommonTagRule {

    /**
     * A compile-time constant inlined where it is used, so code comparing rule names against it
     * reads the value without executing any member of this class.
     */
    public static final String NAME = "NormalDPathTagRule";

    public NormalDPathTagRule(DPathCommonTagRule dPathCommonTagRule, String dPathTagKey, Class<?> dPathType) {
        super(null, false, null, null, null);
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.NormalDPathTagRule was loaded by ")
                    .append(NormalDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public String doGetDPathTag(Invocation invocation) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.NormalDPathTagRule was loaded by ")
                    .append(NormalDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

    @Override
    public String getName() {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.NormalDPathTagRule was loaded by ")
                    .append(NormalDPathTagRule.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }

}
