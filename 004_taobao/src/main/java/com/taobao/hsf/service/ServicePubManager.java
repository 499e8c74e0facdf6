package com.taobao.hsf.service;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.model.ApplicationModel;

/**
 * One shared instance holds the PubMenu of each registered application. ServicePubComponent
 * registers an application on init and then looks up its menu on every export and unexport. The
 * overloads without an ApplicationModel take no application argument, and exportAllOnBlock accepts
 * only the LOAD mode.
 */
@Shared
@Scope(value = Scope.Option.SINGLETON)
public interface ServicePubManager {
    /**
     * 分片数key
     */
    String HSF_ONLINE_SEGMENT_COUNT_KEY = "hsf.online.segment.count";

    /**
     * 根据应用模型获取服务发布状态
     *
     * @param applicationModel 应用模型
     * @return 返回应用下的服务发布状态
     */
    PubMenu getPubMenu(ApplicationModel applicationModel);

    /**
     * 注册应用模型，用于管理应用服务的发布
     *
     * @param applicationModel
     * @return
     */
    PubMenu registerApplication(ApplicationModel applicationModel);

    /**
     * 注销应用模型
     *
     * @param applicationModel
     * @return
     */
    PubMenu unregisterApplication(ApplicationModel applicationModel);

    /**
     * 一次性发布应用下所有服务provider
     *
     * @param applicationModel 应用模型
     * @param delay            延时时间
     */
    PubMenu exportAll(ApplicationModel applicationModel, long delay);

    /**
     * 发布指定服务provider
     *
     * @param applicationModel 应用模型
     * @param serviceName      服务唯一标识
     */
    void exportOne(ApplicationModel applicationModel, String serviceName);

    /**
     * 分批次发布应用下所有服务provider
     *
     * @param applicationModel 应用模型
     * @param mode             分片切分模式，固定取值：load（负载因子）
     * @param delay            超时时间
     */
    PubMenu exportAllOnBlock(ApplicationModel applicationModel, ExportBlockMode mode, long delay);

    /**
     * 一次性下线应用下所有服务provider
     *
     * @param applicationModel 应用模型
     * @param delay            延迟时间
     */
    PubMenu unExportAll(ApplicationModel applicationModel, long delay);

    /**
     * 下线应用下指定provider
     *
     * @param applicationModel 应用模型
     * @param serviceName      服务唯一标识
     */
    void unExportOne(ApplicationModel applicationModel, String serviceName);

    /**
     * 判断指定provider是否在线且已发布
     *
     * @param applicationModel 应用模型
     * @param serviceName      服务名
     * @return 是否在线且已发布，true表示在线，false表示已下线，或者provider不存在
     */
    boolean isExport(ApplicationModel applicationModel, String serviceName);

    /**
     * 一次性发布所有服务provider
     *
     * @param delay 延时时间
     */
    void exportAll(long delay);

    /**
     * 发布指定服务provider
     *
     * @param serviceName 服务唯一标识
     */
    void exportOne(String serviceName);

    /**
     * 分批次发布应用下所有服务provider
     *
     * @param mode  分片切分模式，固定取值：load（负载因子）
     * @param delay 超时时间
     */
    void exportAllOnBlock(ExportBlockMode mode, long delay);

    /**
     * 下线指定provider
     *
     * @param serviceName 服务唯一标识
     */
    void unExportOne(String serviceName);

    /**
     * 一次性下线所有服务provider
     *
     * @param delay 超时时间
     */
    void unExportAll(long delay);

    /**
     * 清理
     */
    void clear();
}
