package com.taobao.hsf.dpath;

/**
 * DPath 透传标记规则的解析器定义.
 * <p/>
 * 解析器通过 HSFServiceContainer 加载, 可同时存在多个.
 */
public interface DPathTagRuleParser {

    /**
     * 判定是否可以处理给定的原始配置.
     *
     * @param rawRule 原始配置.
     * @return 是否可以成功解析.
     */
    public boolean accept(String rawRule);

    /**
     * 解析原始配置行.
     *
     * @param rawRule 原始配置行.
     * @return 解析值,可能为 null.
     * @throws TagRuleParserException 解析失败时抛出
     */
    public DPathCommonTagRule parse(String rawRule) throws TagRuleParserException;

}
