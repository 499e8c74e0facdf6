/*
 * Base for tag rules that holds the raw rule text and the overwrite flag; getDPathTag decides
 * whether a rule may replace a tag already on the call and otherwise asks the subclass's
 * doGetDPathTag.
 */
package com.taobao.hsf.dpath;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.rpc.Invocation;

public abstract class AbstractDTRule implements DPathTagRule {

    private final String rawRule;
    private final boolean overwrite;

    AbstractDTRule(String rawRule, boolean overwrite) {
        this.rawRule = rawRule;
        this.overwrite = overwrite;
    }

    @Override
    public String getRawRule() {
        return rawRule;
    }

    @Override
    public boolean isOverwrite() {
        return overwrite;
    }

    @Override
    public String getDPathTag(Invocation invocation, String originTag) {
        // With originTag "blue" and overwrite false the result is null and the existing tag
        // stands; a null or empty originTag always computes.
        if (!StringUtils.isEmpty(originTag) && !isOverwrite()) {
            return null;
        }
        return doGetDPathTag(invocation);
    }

    abstract String doGetDPathTag(Invocation invocation);
}
