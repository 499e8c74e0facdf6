/*
 * Declares a Groovy-based tag rule parser whose constructor and parse method both throw a
 * RuntimeException naming the class loader of this class. Construction always fails, so parse
 * cannot be reached on a normally created instance.
 */
package com.taobao.hsf.dpath.groovy;

import com.taobao.hsf.dpath.AbstractDPathTagRuleParser;
import com.taobao.hsf.dpath.DPathCommonTagRule;
import com.taobao.hsf.dpath.TagRuleParserException;

public class GroovyDPathTagRuleParser extends AbstractDPathTagRuleParser {

    /**
     * The implicit super() call to AbstractDPathTagRuleParser runs first, before the throw below.
     */
    public GroovyDPathTagRuleParser() {
        // The if (true) guard hides the throw from the compiler's reachability check, so
        // statements could follow it without an unreachable-code error; at run time it always
        // throws.
        if (true) {
            throw new RuntimeException(
                    "com.taobao.hsf.dpath.groovy.GroovyDPathTagRuleParser was loaded by " + GroovyDPathTagRuleParser.class.getClassLoader()
                            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
    
    /**
     * parse declares TagRuleParserException but never throws it, so callers that catch only that
     * exception will see the RuntimeException propagate.
     */
    @Override
    public DPathCommonTagRule parse(String rawTagKeyExpression) throws TagRuleParserException {
        throw new RuntimeException(
                "com.taobao.hsf.dpath.groovy.GroovyDPathTagRuleParser was loaded by " + GroovyDPathTagRuleParser.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
