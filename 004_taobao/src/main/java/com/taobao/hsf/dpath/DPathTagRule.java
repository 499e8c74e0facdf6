package com.taobao.hsf.dpath;

import com.taobao.hsf.invocation.Invocation;

/**
 * DPath 透传标记规则的执行接口.
 * <p>
 * 没规则存在的时候, 不会有 DPathTagRule 实例
 * </p>
 * 
 */
public interface DPathTagRule {

    /**
     * 获取规则的唯一标识
     * 
     * @return 规则名称
     */
    public String getName();

    /**
     * 获得满足当前规则的源调用的 DPath 标记值.
     * 
     * @param invocation 待检测的源调用.
     * @param tag 已存在的 DPath 标记
     * @return 指定的 DPath 标记, 如果不存在或者不匹配这个规则, 则返回空
     */
    public String getDPathTag(Invocation invocation, String tag);

    /**
     * True means the rule's result replaces any tag already carried; false leaves an existing tag
     * untouched.
     */
    boolean isOverwrite();

    /**
     * 获取生成规则的原始内容.
     * 
     * @return 原始内容
     */
    public String getRawRule();
}
