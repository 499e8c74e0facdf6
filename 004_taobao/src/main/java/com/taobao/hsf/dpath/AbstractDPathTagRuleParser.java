/*
 * Every member throws a RuntimeException naming this class and its class loader, so neither a
 * concrete parser nor an accept check can run through it.
 */
package com.taobao.hsf.dpath;

public abstract class AbstractDPathTagRuleParser implements DPathTagRuleParser {

    /**
     * As the only constructor it makes every subclass constructor fail, since each must chain to
     * it.
     */
    public AbstractDPathTagRuleParser() {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractDPathTagRuleParser.class.getName())
                .append(" was loaded by ")
                .append(AbstractDPathTagRuleParser.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Returns no boolean for any ruleStr, null included, because the throw happens before the
     * argument is read.
     */
    @Override
    public boolean accept(String ruleStr) {
        throw new RuntimeException(new StringBuilder()
                .append(AbstractDPathTagRuleParser.class.getName())
                .append(" was loaded by ")
                .append(AbstractDPathTagRuleParser.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
