/*
 * Every constructor and method with a body throws a RuntimeException instead of doing work, so no
 * subclass can be built and no tag rule logic runs through this class. The exception message is
 * the class name, then " was loaded by ", then the defining class loader, then a fixed hint about
 * which loader should supply the class. The abstract hook doGetDPathTag is the only member without
 * a body.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.invocation.Invocation;

public abstract class AbstractDPathTagRule implements DPathTagRule {
    protected AbstractDPathTagRule(String rawRule, boolean overwrite) {
        // StringBuilder.append(Object) writes "null" when getClassLoader() returns null, as it
        // does for the bootstrap loader, so the message is still built. It always names
        // AbstractDPathTagRule, even when a subclass is being constructed.
        throw new RuntimeException(new StringBuilder()
                .append(AbstractDPathTagRule.class.getName())
                .append(" was loaded by ")
                .append(AbstractDPathTagRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public String getRawRule() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractDPathTagRule.class.getName())
                .append(" was loaded by ")
                .append(AbstractDPathTagRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public boolean isOverwrite() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractDPathTagRule.class.getName())
                .append(" was loaded by ")
                .append(AbstractDPathTagRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public String getDPathTag(Invocation invocation, String tag) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractDPathTagRule.class.getName())
                .append(" was loaded by ")
                .append(AbstractDPathTagRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Package-private and abstract, so only classes in com.taobao.hsf.dpath can be concrete
     * subclasses. An override may widen it to protected, as DPathCommonTagRule does.
     */
    abstract String doGetDPathTag(Invocation invocation);
}
