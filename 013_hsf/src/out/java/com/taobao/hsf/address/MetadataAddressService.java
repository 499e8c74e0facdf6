package com.taobao.hsf.address;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.Set;

/**
 * MetaData服务，负责订阅服务地址
 * 
 * 
 */
public interface MetadataAddressService {

    /**
     * 服务提供者模式<br>
     * 发布一个地址到地址服务器
     * 
     * @param serviceMetadata 要发布的服务Matadata
     */
    void publish(ServiceMetadata serviceMetadata) throws HSFException;

    /**
     * 服务提供者模式<br>
     * 取消发布一个地址
     * 
     * @param serviceMetadata 要取消发布的服务Matadata
     */
    void unregisterProvider(ServiceMetadata serviceMetadata);

    /**
     * 服务消费者模式<br>
     * 订阅一个服务的地址列表
     * 
     * @param serviceMetadata 要注册的服务Metadata
     * @param listener 变更监听反馈接口
     * @throws HSFException
     */
    void subscribe(ServiceMetadata serviceMetadata, AddressSubscribeListener listener) throws HSFException;

    /**
     * 获取当前订阅中的ServiceMetadata
     * 
     * @return ServiceMetadata集合
     */
    Set<ServiceMetadata> getMetaDatas();

    /**
     * Consumer-side counterpart of subscribe. It stops the subscription for the given service
     * metadata, just as unregisterProvider undoes publish.
     */
    void unregisterConsumer(ServiceMetadata serviceMetadata);
}
