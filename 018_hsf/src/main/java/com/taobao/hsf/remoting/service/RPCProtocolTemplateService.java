package com.taobao.hsf.remoting.service;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

/**
 * Offers two ways to invoke a service: by the service metadata with a method name and parameter
 * type names, or through a ConsumerMethodModel.
 */
public interface RPCProtocolTemplateService {
	
	public void registerProvider(ServiceMetadata metadata) throws HSFException;
	
    /**
     * 通过服务元数据和调用方法的名称、参数类型名称信息调用方法
     * @param metadata
     * @param methodName
     * @param paramTypeName
     * @param args
     * @return
     * @throws HSFException
     * @throws Throwable
     */
    public Object invokeWithMethodInfos(ServiceMetadata metadata, String methodName, String[] paramTypeName, Object[] args) throws HSFException, Throwable;
    
    /**
     * 通过方法模型调用方法
     * @param methodModel
     * @param args
     * @return
     * @throws HSFException
     * @throws Throwable
     */
    public Object invokeWithMethodObject(ConsumerMethodModel methodModel, Object[] args) throws HSFException, Throwable;
}
