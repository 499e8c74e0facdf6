package com.taobao.hsf.dpath;

import com.taobao.hsf.invocation.Invocation;

/**
 * DPath 透传标记处理组件. 负责解析透传标记规则变更信息, 在泛化调用、普通调用中根据规则为调用设置指定的透传标记.
 * 
 */
public interface DPathTagService {

    /**
     * 应用规则
     * 
     * @param appName 应用名.
     * @param rawServiceRule 应用级别的规则定义.
     */
    void takeAppRule(String appName, String rawServiceRule);

    /**
     * 接收服务规则.
     * 
     * @param serviceUniqueName 服务名信息.
     * @param rawServiceRule 服务规则内容.
     */
    void takeServiceRule(String serviceUniqueName, String rawServiceRule);

    /**
     * 为调用设置 DPath 标记. 如果调用已携带标记信息, 则针对定制化的标记规则, 不执行处理.
     * 
     * @param invocation 待处理的调用的实例.
     * @param originTag 当前已存在的标记的信息.
     * @return 调用应使用的 DPath 标记, 可能为 null
     */
    public String getDPathTag(Invocation invocation, String originTag);

    /**
     * DPath 标记功能是否启用
     * 
     * @return true - 标记功能启用<br/>
     *         false - 标记功能未启用
     */
    boolean isEnable();
}
